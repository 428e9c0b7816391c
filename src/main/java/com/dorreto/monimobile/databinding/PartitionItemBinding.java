/*
 * Binds the partition_item layout, a ConstraintLayout root with one ImageButton and one TextView
 * beneath it, to typed fields. inflate delegates to bind, which resolves ibPartition and then
 * tvCode by id, and throws a NullPointerException naming whichever is absent first.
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

public final class PartitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibPartition;

  @NonNull
  public final TextView tvCode;

  private PartitionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PartitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, because LayoutInflater would then return parent rather than the item root
    // passed to bind.
    View root = inflater.inflate(R.layout.partition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartitionItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvCode is absent, id holds R.id.tvCode when the break fires, and the message
    // ends with that id's resource name.
    missingId: {
      id = R.id.ibPartition;
      ImageButton ibPartition = ViewBindings.findChildViewById(rootView, id);
      if (ibPartition == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new PartitionItemBinding((ConstraintLayout) rootView, ibPartition, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
