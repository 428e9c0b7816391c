/*
 * Binds the error-details dialog layout to typed view references. The inflate overloads build the
 * view tree from R.layout.fragment_dialog_error_details and hand its root to bind. bind looks up
 * six required child views by id and stores them in final fields. Callers read the buttons and
 * text views from the returned object and put getRoot() on screen. A missing view makes bind throw
 * rather than return a partly filled object.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class FragmentDialogErrorDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
     * ConstraintLayout, so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageButton ibCopyDetails;

    @NonNull
    public final ImageButton ibShare;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvErrorDetails;

    private FragmentDialogErrorDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glCenter, @NonNull ImageButton ibClose,
            @NonNull ImageButton ibCopyDetails, @NonNull ImageButton ibShare,
            @NonNull TextView tvError, @NonNull TextView tvErrorDetails) {
        this.rootView = rootView;
        this.glCenter = glCenter;
        this.ibClose = ibClose;
        this.ibCopyDetails = ibCopyDetails;
        this.ibShare = ibShare;
        this.tvError = tvError;
        this.tvErrorDetails = tvErrorDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogErrorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogErrorDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching always happens separately below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_dialog_error_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogErrorDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and stop at the first missing view. id then holds that
        // view's id, and control leaves the labelled block for the error below. For example, if
        // ibCopyDetails is absent, ibShare is never looked up and the message names the
        // ibCopyDetails id.
        missingId: {
            id = R.id.glCenter;
            Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
            if (glCenter == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.ibCopyDetails;
            ImageButton ibCopyDetails = ViewBindings.findChildViewById(rootView, id);
            if (ibCopyDetails == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.ibShare;
            ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
            if (ibShare == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = com.virtual.VirtualMobile.R.id.tvErrorDetails;
            TextView tvErrorDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDetails == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentDialogErrorDetailsBinding((ConstraintLayout) rootView, glCenter,
                    ibClose, ibCopyDetails, ibShare, tvError, tvErrorDetails);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
