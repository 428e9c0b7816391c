/*
 * Wraps the 3x3 pages layout with a ConstraintLayout root and holds its ViewPager2, so callers get
 * the pager straight from the binding. Every path, whether inflating or binding an existing view,
 * passes through bind, which validates that the pager exists.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;

public final class FragmentUicamerasPages3x3Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 vpPages3x3;
    private FragmentUicamerasPages3x3Binding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpPages3x3) {
        this.rootView = rootView;
        this.vpPages3x3 = vpPages3x3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FragmentUicamerasPages3x3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentUicamerasPages3x3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to this method, not the inflater. The parent argument only shapes
        // layout parameters until attachToParent asks for addView.
        View root = inflater.inflate(R.layout.fragment_uicameras_pages3x3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentUicamerasPages3x3Binding bind(@NonNull View rootView) {
        // A null result means the layout has no view with the pager id. The resource name is then
        // fetched so the exception says which view is missing.
        ViewPager2 vpPages3x3 = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.vpPages3x3);
        if (vpPages3x3 == null) {
            final String missingId = rootView.getResources().getResourceName( com.virtual.VirtualMobile.R.id.vpPages3x3);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Casting the root assumes a ConstraintLayout root; any other root type throws
        // ClassCastException.
        return new FragmentUicamerasPages3x3Binding((ConstraintLayout) rootView, vpPages3x3);
    }
}
