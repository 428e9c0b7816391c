package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The landscape form of fragment_uicameras_layout_1x1 holds the same views as the portrait one.
 */
public class FragmentUicamerasLayout1x1BindingLandImpl extends FragmentUicamerasLayout1x1BindingImpl {

    public FragmentUicamerasLayout1x1BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
