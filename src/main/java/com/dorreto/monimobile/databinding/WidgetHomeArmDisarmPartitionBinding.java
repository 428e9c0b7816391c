/*
 * Binds the arm/disarm partition widget layout to typed fields. Both inflate overloads build the
 * view tree from its layout resource and end in bind. bind looks up the image button and text view
 * under the root and wraps them, with the root, in a holder whose fields never change. A missing
 * child aborts construction with a NullPointerException that names the missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class WidgetHomeArmDisarmPartitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibPartition;

  @NonNull
  public final TextView tvCode;

  private WidgetHomeArmDisarmPartitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibPartition, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ibPartition = ibPartition;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeArmDisarmPartitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeArmDisarmPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the parent only shapes the
    // root's layout params; attaching happens below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_home_arm_disarm_partition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeArmDisarmPartitionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the error thrown below names that exact view.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.ibPartition;
      ImageButton ibPartition = ViewBindings.findChildViewById(rootView, id);
      if (ibPartition == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new WidgetHomeArmDisarmPartitionBinding((ConstraintLayout) rootView, ibPartition,
          tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
