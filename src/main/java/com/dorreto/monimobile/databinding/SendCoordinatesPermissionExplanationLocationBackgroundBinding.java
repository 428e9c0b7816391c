/*
 * Inflates or wraps the send_coordinates_permission_explanation_location_background layout and
 * resolves two guidelines, three image views and a title text under its root. Both inflate
 * overloads end in bind, which finds the six children in a fixed order and then either builds the
 * holder or throws an exception naming the first one missing. Every public field comes from a
 * lookup, and the root is reached only through getRoot(). The guidelines are required like the
 * visible views, so removing one from the layout makes bind throw.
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

public final class SendCoordinatesPermissionExplanationLocationBackgroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind requires this guideline even though it only positions other views.
     */
    @NonNull
    public final Guideline glVert20Perc;

    @NonNull
    public final Guideline glVert40Perc;

    @NonNull
    public final ImageView ivPermissionLocation;

    @NonNull
    public final ImageView ivSmartPhone;

    @NonNull
    public final ImageView ivTouch;

    @NonNull
    public final TextView tvPermissionLocationTitle;

    private SendCoordinatesPermissionExplanationLocationBackgroundBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glVert20Perc, @NonNull Guideline glVert40Perc,
            @NonNull ImageView ivPermissionLocation, @NonNull ImageView ivSmartPhone, @NonNull ImageView ivTouch,
            @NonNull TextView tvPermissionLocationTitle) {
        this.rootView = rootView;
        this.glVert20Perc = glVert20Perc;
        this.glVert40Perc = glVert40Perc;
        this.ivPermissionLocation = ivPermissionLocation;
        this.ivSmartPhone = ivSmartPhone;
        this.ivTouch = ivTouch;
        this.tvPermissionLocationTitle = tvPermissionLocationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendCoordinatesPermissionExplanationLocationBackgroundBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendCoordinatesPermissionExplanationLocationBackgroundBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated view detached, and the parent only supplies layout
        // parameters. The manual addView below needs a non-null parent when attaching.
        View root = inflater.inflate(R.layout.send_coordinates_permission_explanation_location_background, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendCoordinatesPermissionExplanationLocationBackgroundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The six lookups run in this order, so if glVert20Perc and tvPermissionLocationTitle
            // are both absent, the error names glVert20Perc.
            id = R.id.glVert20Perc;
            Guideline glVert20Perc = ViewBindings.findChildViewById(rootView, id);
            if (glVert20Perc == null) {
                break missingId;
            }

            id = R.id.glVert40Perc;
            Guideline glVert40Perc = ViewBindings.findChildViewById(rootView, id);
            if (glVert40Perc == null) {
                break missingId;
            }

            id = R.id.ivPermissionLocation;
            ImageView ivPermissionLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionLocation == null) {
                break missingId;
            }

            id = R.id.ivSmartPhone;
            ImageView ivSmartPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivSmartPhone == null) {
                break missingId;
            }

            id = R.id.ivTouch;
            ImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
            if (ivTouch == null) {
                break missingId;
            }

            id = R.id.tvPermissionLocationTitle;
            TextView tvPermissionLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLocationTitle == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a wrong root type throws
            // ClassCastException only once every child has been found.
            return new SendCoordinatesPermissionExplanationLocationBackgroundBinding((ConstraintLayout) rootView,
                    glVert20Perc, glVert40Perc, ivPermissionLocation, ivSmartPhone, ivTouch, tvPermissionLocationTitle);
        }
        // getResourceName maps the failed id to a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
