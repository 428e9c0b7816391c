/*
 * Binds the six required child views of the organizer_list_item layout, which has a
 * ConstraintLayout root, to typed public fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks the children up by id in declaration order, then either
 * constructs the binding or throws a NullPointerException naming the first id not found.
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

public final class OrganizerListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so binding a
   * root of any other class throws a ClassCastException after all six lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivDragLock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvItem;

  private OrganizerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDivider,
      @NonNull ImageView ivDrag, @NonNull ImageView ivDragLock, @NonNull ImageView ivIcon,
      @NonNull TextView tvHeader, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivDrag = ivDrag;
    this.ivDragLock = ivDragLock;
    this.ivIcon = ivIcon;
    this.tvHeader = tvHeader;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes; a container should use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return parent rather than
    // the item root that bind needs. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.organizer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizerListItemBinding bind(@NonNull View rootView) {
    int id;
    // The id of the current lookup is stored before each search, so that a break carries it to the
    // error message below.
    missingId: {
      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivDragLock;
      ImageView ivDragLock = ViewBindings.findChildViewById(rootView, id);
      if (ivDragLock == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new OrganizerListItemBinding((ConstraintLayout) rootView, ivDivider, ivDrag,
          ivDragLock, ivIcon, tvHeader, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
