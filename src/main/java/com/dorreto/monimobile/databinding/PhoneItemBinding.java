/*
 * Inflates or wraps the phone_item layout and exposes its one button as a typed field. Both
 * inflate overloads end in bind, which finds the button under the root and then either builds the
 * holder or throws an exception naming the missing id. The view is resolved once, so callers read
 * btPhone directly instead of searching the tree again.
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

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;

public final class PhoneItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btPhone;

    private PhoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btPhone) {
        this.rootView = rootView;
        this.btPhone = btPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching the view.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.phone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id still holding the lookup that failed.
        missingId: {
            id = com.virtual.VirtualMobile.R.id.btPhone;
            MaterialButton btPhone = ViewBindings.findChildViewById(rootView, id);
            if (btPhone == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, and any other root type throws
            // ClassCastException here.
            return new PhoneItemBinding((ConstraintLayout) rootView, btPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
