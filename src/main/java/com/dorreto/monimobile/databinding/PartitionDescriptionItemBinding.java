/*
 * Binds the partition_description_item layout to typed fields. Its ConstraintLayout root has
 * descendants that include a card, an inner ConstraintLayout, two image buttons and a text view.
 * inflate inflates the layout and delegates to bind. bind finds each child by id beneath the root
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class PartitionDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPartitionsContentOrganizer;

  /**
   * This is androidx CardView, not MaterialCardView. The element with this id must be a CardView
   * or a subclass, otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView cvPartitions;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibPartition;

  @NonNull
  public final TextView tvCode;

  private PartitionDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPartitionsContentOrganizer, @NonNull CardView cvPartitions,
      @NonNull ImageButton ibEdit, @NonNull ImageButton ibPartition, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.clPartitionsContentOrganizer = clPartitionsContentOrganizer;
    this.cvPartitions = cvPartitions;
    this.ibEdit = ibEdit;
    this.ibPartition = ibPartition;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartitionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartitionDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the returned view as the item root; with
    // attachToRoot true, LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.partition_description_item, parent, false);
    // A true flag requires a non-null parent; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartitionDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names
      // clPartitionsContentOrganizer first, then cvPartitions, and so on.
      id = R.id.clPartitionsContentOrganizer;
      ConstraintLayout clPartitionsContentOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (clPartitionsContentOrganizer == null) {
        break missingId;
      }

      id = R.id.cvPartitions;
      CardView cvPartitions = ViewBindings.findChildViewById(rootView, id);
      if (cvPartitions == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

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

      // Reached only when all five lookups returned non-null. The cast requires the root itself to
      // be a ConstraintLayout.
      return new PartitionDescriptionItemBinding((ConstraintLayout) rootView,
          clPartitionsContentOrganizer, cvPartitions, ibEdit, ibPartition, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
