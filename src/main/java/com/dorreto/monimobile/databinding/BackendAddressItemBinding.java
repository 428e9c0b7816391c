/*
 * Holds typed references to the six child views of one backend-address row, plus its
 * ConstraintLayout root. inflate builds the row from R.layout.backend_address_item and passes it
 * to bind. bind looks each child up by ID in a fixed order and stops at the first one that is
 * absent. It either wires the complete set into a new instance or throws a NullPointerException
 * that names the missing ID.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorreto.monimobile.R;

/**
 * No observable state: the fields are fixed at construction and nothing refreshes them later.
 */
public final class BackendAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final MaterialRadioButton rbDefaultAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvStatus;

  private BackendAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCloud, @NonNull MaterialRadioButton rbDefaultAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvPort, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCloud = ivCloud;
    this.rbDefaultAddress = rbDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvPort = tvPort;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackendAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackendAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and it makes
    // bind receive the row root rather than the parent; the row is added to parent afterwards only
    // when asked.
    View root = inflater.inflate(R.layout.backend_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackendAddressItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the ID that
    // failed and can be named in the exception.
    int id;
    missingId: {
      // The first null ends the block. If both ivCloud and tvPort are absent, the message names
      // only ivCloud's ID.
      id = com.virtual.VirtualMobile.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivCloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.rbDefaultAddress;
      MaterialRadioButton rbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbDefaultAddress == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvPort;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BackendAddressItemBinding((ConstraintLayout) rootView, divider, ivCloud,
          rbDefaultAddress, tvAddress, tvPort, tvStatus);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and it
    // throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
