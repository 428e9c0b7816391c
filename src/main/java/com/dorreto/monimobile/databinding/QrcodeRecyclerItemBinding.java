/*
 * Inflates or wraps the qrcode_recycler_item layout, whose root is a MaterialCardView, and holds
 * an icon and two text views found beneath it. Both inflate overloads end in bind, which resolves
 * each child in order and throws an exception naming the first absent one. cvContainer and
 * getRoot() hand out the same card view, so a change made through either affects the same object.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public final class QrcodeRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This is an alias of the root card, not a separate child view.
     */
    @NonNull
    public final MaterialCardView cvContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvItemDescription;

    @NonNull
    public final TextView tvItemValidity;

    private QrcodeRecyclerItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvContainer,
            @NonNull ImageView ivIcon, @NonNull TextView tvItemDescription, @NonNull TextView tvItemValidity) {
        this.rootView = rootView;
        this.cvContainer = cvContainer;
        this.ivIcon = ivIcon;
        this.tvItemDescription = tvItemDescription;
        this.tvItemValidity = tvItemValidity;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the view detached, so layout parameters come from the parent.
        // Attaching happens below and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.qrcode_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The root serves as cvContainer. A root of any other type throws ClassCastException
            // before the child lookups run.
            MaterialCardView cvContainer = (MaterialCardView) rootView;

            id = com.virtual.VirtualMobile.R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvItemDescription;
            TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDescription == null) {
                break missingId;
            }

            // This view is checked last, so it is reported as missing only when the icon and
            // description were both found.
            id = com.virtual.VirtualMobile.R.id.tvItemValidity;
            TextView tvItemValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValidity == null) {
                break missingId;
            }

            return new QrcodeRecyclerItemBinding((MaterialCardView) rootView, cvContainer, ivIcon, tvItemDescription,
                    tvItemValidity);
        }
        // This line is reached only via break, so id holds the last lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
