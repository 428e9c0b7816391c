/*
 * Wraps the fragment_dialog_central_password layout: inflate or bind produces an object holding
 * the ConstraintLayout root and six required children, two buttons, a switch, a text field with
 * its container layout, and a title. Each child is looked up once in bind and kept in a final
 * field, so callers read views without repeated lookups, and a layout missing any of them fails at
 * bind time.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;

public final class FragmentDialogCentralPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final SwitchMaterial swSave;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogCentralPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btOk, @NonNull SwitchMaterial swSave,
      @NonNull TextInputEditText tiePassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.swSave = swSave;
    this.tiePassword = tiePassword;
    this.tilPassword = tilPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCentralPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCentralPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only when asked; parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_central_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCentralPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing child; id then still holds that
    // child's id, which the message below reports.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.swSave;
      SwitchMaterial swSave = ViewBindings.findChildViewById(rootView, id);
      if (swSave == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tiePassword;
      TextInputEditText tiePassword = ViewBindings.findChildViewById(rootView, id);
      if (tiePassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here.
      return new FragmentDialogCentralPasswordBinding((ConstraintLayout) rootView, btCancel, btOk,
          swSave, tiePassword, tilPassword, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
