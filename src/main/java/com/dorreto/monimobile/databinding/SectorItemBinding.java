/*
 * Inflates or wraps the sector_item layout and exposes its card, a nested container, a guideline,
 * two icons and two text views as final fields. Both inflate overloads hand off to bind, which
 * looks up seven children in a fixed order and throws an exception naming the first one absent.
 * clSectorContent is the root, so it and getRoot() return the same ConstraintLayout, while
 * clSectorContentOrganizer is a separate child found by id. Callers keep the binding to reach
 * these views without searching the tree again.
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

public final class SectorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is an alias of rootView rather than a child view.
     */
    @NonNull
    public final ConstraintLayout clSectorContent;

    /**
     * This is a separate nested layout found by id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout clSectorContentOrganizer;

    @NonNull
    public final CardView cvSector;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSector;

    @NonNull
    public final TextView tvSectorDetails;

    private SectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSectorContent,
            @NonNull ConstraintLayout clSectorContentOrganizer, @NonNull CardView cvSector,
            @NonNull Guideline guideline, @NonNull ImageView ivChevron, @NonNull ImageView ivIcon,
            @NonNull TextView tvSector, @NonNull TextView tvSectorDetails) {
        this.rootView = rootView;
        this.clSectorContent = clSectorContent;
        this.clSectorContentOrganizer = clSectorContentOrganizer;
        this.cvSector = cvSector;
        this.guideline = guideline;
        this.ivChevron = ivChevron;
        this.ivIcon = ivIcon;
        this.tvSector = tvSector;
        this.tvSectorDetails = tvSectorDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, so the parent only provides layout parameters. Attaching
        // is done below, and a null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.sector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectorItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The root cast comes first, so a root of the wrong type throws ClassCastException
            // before any missing child is reported.
            ConstraintLayout clSectorContent = (ConstraintLayout) rootView;

            // Lookups run in this order, so if both ivChevron and tvSectorDetails are absent, the
            // error names ivChevron.
            id = R.id.clSectorContentOrganizer;
            ConstraintLayout clSectorContentOrganizer = ViewBindings.findChildViewById(rootView, id);
            if (clSectorContentOrganizer == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.cvSector;
            CardView cvSector = ViewBindings.findChildViewById(rootView, id);
            if (cvSector == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.ivChevron;
            ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivChevron == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvSector;
            TextView tvSector = ViewBindings.findChildViewById(rootView, id);
            if (tvSector == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvSectorDetails;
            TextView tvSectorDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvSectorDetails == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clSectorContent.
            return new SectorItemBinding((ConstraintLayout) rootView, clSectorContent, clSectorContentOrganizer,
                    cvSector, guideline, ivChevron, ivIcon, tvSector, tvSectorDetails);
        }
        // id holds the lookup that failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
