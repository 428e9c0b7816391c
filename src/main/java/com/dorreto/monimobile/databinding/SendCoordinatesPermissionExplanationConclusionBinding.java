/*
 * Inflates or wraps the send_coordinates_permission_explanation_conclusion layout and resolves a
 * button, a guideline and an image view beneath its ConstraintLayout root. Both inflate overloads
 * route through bind, which checks the three children in order and throws an exception naming the
 * first absent one. Callers reach the button and the other views through the public fields instead
 * of searching by id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SendCoordinatesPermissionExplanationConclusionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btPermissionGotIt;

    @NonNull
    public final Guideline glVert30Perc;

    @NonNull
    public final ImageView ivPermissionLocation;

    private SendCoordinatesPermissionExplanationConclusionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btPermissionGotIt, @NonNull Guideline glVert30Perc,
            @NonNull ImageView ivPermissionLocation) {
        this.rootView = rootView;
        this.btPermissionGotIt = btPermissionGotIt;
        this.glVert30Perc = glVert30Perc;
        this.ivPermissionLocation = ivPermissionLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendCoordinatesPermissionExplanationConclusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendCoordinatesPermissionExplanationConclusionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the view detached while the parent still supplies layout parameters.
        // The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.send_coordinates_permission_explanation_conclusion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendCoordinatesPermissionExplanationConclusionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The button is checked first, so a layout missing it reports btPermissionGotIt even
            // if other views are also absent.
            id = com.virtual.VirtualMobile.R.id.btPermissionGotIt;
            Button btPermissionGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btPermissionGotIt == null) {
                break missingId;
            }

            id = R.id.glVert30Perc;
            Guideline glVert30Perc = ViewBindings.findChildViewById(rootView, id);
            if (glVert30Perc == null) {
                break missingId;
            }

            id = R.id.ivPermissionLocation;
            ImageView ivPermissionLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionLocation == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. A root that is not a
            // ConstraintLayout then throws ClassCastException.
            return new SendCoordinatesPermissionExplanationConclusionBinding((ConstraintLayout) rootView,
                    btPermissionGotIt, glVert30Perc, ivPermissionLocation);
        }
        // This line is reached only by break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
