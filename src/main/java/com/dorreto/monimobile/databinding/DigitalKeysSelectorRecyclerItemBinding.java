/*
 * Holds direct references to the views of one selector list row, built either by inflating the row
 * layout or by binding an already inflated view. bind looks up each required child by id and stops
 * at the first missing one, throwing with that id's resource name. The root ConstraintLayout
 * itself serves as clContainer, so only the three children are looked up.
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

import com.dorreto.monimobile.R;

public final class DigitalKeysSelectorRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvItemDescription;

  private DigitalKeysSelectorRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCurrent,
      @NonNull ImageView ivDivider, @NonNull TextView tvItemDescription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCurrent = ivCurrent;
    this.ivDivider = ivDivider;
    this.tvItemDescription = tvItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the layout are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the row root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.digital_keys_selector_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalKeysSelectorRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the lines
    // after the block turn into its resource name.
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.ivCurrent;
      ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new DigitalKeysSelectorRecyclerItemBinding((ConstraintLayout) rootView, clContainer,
          ivCurrent, ivDivider, tvItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
