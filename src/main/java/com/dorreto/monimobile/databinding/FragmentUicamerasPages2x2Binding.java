/*
 * Wraps the 2x2 pages layout, whose root is a ConstraintLayout, and exposes its ViewPager2 field
 * for callers. Inflating and binding meet in bind, which looks the pager up once and refuses to
 * build a binding without it.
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

public final class FragmentUicamerasPages2x2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 vpPages2x2;
    private FragmentUicamerasPages2x2Binding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpPages2x2) {
        this.rootView = rootView;
        this.vpPages2x2 = vpPages2x2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FragmentUicamerasPages2x2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentUicamerasPages2x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, even with a parent; the parent only supplies layout
        // parameters. The view is added to the parent here only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_uicameras_pages2x2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentUicamerasPages2x2Binding bind(@NonNull View rootView) {
        // Looks for the pager among the root's children. When it is absent, the exception message
        // carries the resource name of the missing id.
        ViewPager2 vpPages2x2 = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.vpPages2x2);
        if (vpPages2x2 == null) {
            final String missingId = rootView.getResources().getResourceName( com.virtual.VirtualMobile.R.id.vpPages2x2);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
        // ClassCastException.
        return new FragmentUicamerasPages2x2Binding((ConstraintLayout) rootView, vpPages2x2);
    }
}
