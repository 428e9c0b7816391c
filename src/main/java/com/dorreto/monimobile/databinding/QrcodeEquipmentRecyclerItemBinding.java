/*
 * Inflates or wraps the qrcode_equipment_recycler_item layout and resolves its views into final
 * fields. Both inflate overloads hand off to bind, which checks each required child in turn and
 * either builds the holder or throws for the first one that is missing. The container field is not
 * looked up: it is the root itself, so clContainer and getRoot() return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class QrcodeEquipmentRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, exposed under a public typed name.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivCurrent;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final TextView tvItemDescription;

    private QrcodeEquipmentRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCurrent, @NonNull ImageView ivDivider,
            @NonNull TextView tvItemDescription) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivCurrent = ivCurrent;
        this.ivDivider = ivDivider;
        this.tvItemDescription = tvItemDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeEquipmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeEquipmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the parent only provides layout parameters. The
        // explicit addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qrcode_equipment_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeEquipmentRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // There is no lookup for the container because the root is the container. A root that
            // is not a ConstraintLayout throws ClassCastException here, before any child is
            // checked.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // Lookups run in this order, so if ivCurrent and tvItemDescription are both absent,
            // the error names ivCurrent.
            id = com.virtual.VirtualMobile.R.id.ivCurrent;
            ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrent == null) {
                break missingId;
            }

            id = R.id.ivDivider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvItemDescription;
            TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDescription == null) {
                break missingId;
            }

            return new QrcodeEquipmentRecyclerItemBinding((ConstraintLayout) rootView, clContainer, ivCurrent,
                    ivDivider, tvItemDescription);
        }
        // getResourceName turns the recorded numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
