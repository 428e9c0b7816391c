/*
 * Inflates or wraps the realty_selector_item layout and resolves a guideline, two image views and
 * a description text into final fields. Both inflate overloads pass through bind, which searches
 * the root for each child in a fixed order and throws an exception naming the first missing one.
 * Every public field comes from a lookup, and the root is reached only through getRoot().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class RealtySelectorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final ImageView tvIcon;

    private RealtySelectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView ivDivider, @NonNull TextView tvDescription, @NonNull ImageView tvIcon) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivDivider = ivDivider;
        this.tvDescription = tvDescription;
        this.tvIcon = tvIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RealtySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealtySelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the parent only supplies layout parameters. The explicit addView
        // below then needs a non-null parent.
        View root = inflater.inflate(R.layout.realty_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealtySelectorItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookups run in this order, so if guideline and tvIcon are both absent, the error
            // names guideline.
            id = com.virtual.VirtualMobile.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivDivider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvIcon;
            ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a
            // ConstraintLayout therefore throws ClassCastException only once every child has been
            // found.
            return new RealtySelectorItemBinding((ConstraintLayout) rootView, guideline, ivDivider, tvDescription,
                    tvIcon);
        }
        // getResourceName maps the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
