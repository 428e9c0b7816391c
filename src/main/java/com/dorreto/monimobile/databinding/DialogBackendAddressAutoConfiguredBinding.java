/*
 * Binds dialog_backend_address_auto_configured, whose ConstraintLayout root holds two guidelines,
 * a close button, three image views, two MotionLayouts and a hint text view. The inflate overloads
 * create the tree and pass it to bind. bind looks up nine children one after another and stops at
 * the first absent one with a NullPointerException naming it. The root is exposed twice, as
 * getRoot() and as mlDialogDone, and both refer to the same view object.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class DialogBackendAddressAutoConfiguredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenterHint;

  @NonNull
  public final Guideline guideCenterIcon;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCheckDone;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDoneAnimation;

  /**
   * Filled from the root view itself rather than by a child lookup, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mlDialogDone;

  @NonNull
  public final MotionLayout mlHint;

  @NonNull
  public final MotionLayout mlIcon;

  @NonNull
  public final TextView tvHint;

  private DialogBackendAddressAutoConfiguredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenterHint, @NonNull Guideline guideCenterIcon,
      @NonNull ImageButton ibClose, @NonNull ImageView ivCheckDone, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDoneAnimation, @NonNull ConstraintLayout mlDialogDone,
      @NonNull MotionLayout mlHint, @NonNull MotionLayout mlIcon, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.guideCenterHint = guideCenterHint;
    this.guideCenterIcon = guideCenterIcon;
    this.ibClose = ibClose;
    this.ivCheckDone = ivCheckDone;
    this.ivCircle = ivCircle;
    this.ivDoneAnimation = ivDoneAnimation;
    this.mlDialogDone = mlDialogDone;
    this.mlHint = mlHint;
    this.mlIcon = mlIcon;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_backend_address_auto_configured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackendAddressAutoConfiguredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so the exception after the block names the failing
    // view. For example, a layout without mlIcon passes the first six checks, assigns R.id.mlIcon,
    // and reports that name.
    missingId: {
      id = R.id.guideCenterHint;
      Guideline guideCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterHint == null) {
        break missingId;
      }

      id = R.id.guideCenterIcon;
      Guideline guideCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterIcon == null) {
        break missingId;
      }

      // Some IDs here are read from com.virtual.VirtualMobile.R, while the guidelines, mlHint and
      // mlIcon use this package's R. Each lookup matches whatever integer value that field holds
      // against the views under rootView.
      id = com.virtual.VirtualMobile.R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivCheckDone;
      ImageView ivCheckDone = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDone == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivDoneAnimation;
      ImageView ivDoneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneAnimation == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root's own ID could
      // not be found that way. The root is taken directly instead, and this step cannot break out;
      // it fails only with a ClassCastException.
      ConstraintLayout mlDialogDone = (ConstraintLayout) rootView;

      id = R.id.mlHint;
      MotionLayout mlHint = ViewBindings.findChildViewById(rootView, id);
      if (mlHint == null) {
        break missingId;
      }

      id = R.id.mlIcon;
      MotionLayout mlIcon = ViewBindings.findChildViewById(rootView, id);
      if (mlIcon == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, so rootView and mlDialogDone hold
      // two references to one object.
      return new DialogBackendAddressAutoConfiguredBinding((ConstraintLayout) rootView,
          guideCenterHint, guideCenterIcon, ibClose, ivCheckDone, ivCircle, ivDoneAnimation,
          mlDialogDone, mlHint, mlIcon, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
