/*
 * Inflates or wraps the realty_cadastre_item layout and holds a card, a guideline, two image views
 * and a text view found under its root. Both inflate overloads hand off to bind, which resolves
 * the children one by one and throws on the first missing one. serviceProviderItem is the root
 * itself, so it and getRoot() are the same ConstraintLayout. The guideline is treated as required,
 * like the visible views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class RealtyCadastreItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvRealty;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivDivider;

    /**
     * This is the same object as rootView, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout serviceProviderItem;

    @NonNull
    public final ImageView tvIcon;

    @NonNull
    public final TextView tvItem;

    private RealtyCadastreItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRealty,
            @NonNull Guideline guideline, @NonNull ImageView ivDivider,
            @NonNull ConstraintLayout serviceProviderItem, @NonNull ImageView tvIcon, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.cvRealty = cvRealty;
        this.guideline = guideline;
        this.ivDivider = ivDivider;
        this.serviceProviderItem = serviceProviderItem;
        this.tvIcon = tvIcon;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RealtyCadastreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealtyCadastreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and attached by hand. A null parent with attachToParent
        // true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.realty_cadastre_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealtyCadastreItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The lookup order matters only for the error: if cvRealty and tvItem are both absent,
            // cvRealty is the one named.
            id = com.virtual.VirtualMobile.R.id.cvRealty;
            CardView cvRealty = ViewBindings.findChildViewById(rootView, id);
            if (cvRealty == null) {
                break missingId;
            }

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

            // This value is taken from the root rather than looked up, so it cannot be missing.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout serviceProviderItem = (ConstraintLayout) rootView;

            id = R.id.tvIcon;
            ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvItem;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            return new RealtyCadastreItemBinding((ConstraintLayout) rootView, cvRealty, guideline, ivDivider,
                    serviceProviderItem, tvIcon, tvItem);
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
