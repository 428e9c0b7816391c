/*
 * Binds the central_selector_item layout to typed fields, so callers get its two image views and
 * one text view without lookups of their own. The layout has a ConstraintLayout root. Both inflate
 * overloads lead into bind, which finds each child in a fixed order. bind either returns a fully
 * populated instance or throws, so every public field is non-null once an instance exists.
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

public final class CentralSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvItemText;

  private CentralSelectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrent,
      @NonNull ImageView ivDivider, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivCurrent = ivCurrent;
    this.ivDivider = ivDivider;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CentralSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CentralSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.central_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CentralSelectorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if ivDivider is absent, the message reports the resource name of
    // R.id.ivDivider.
    missingId: {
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

      id = com.virtual.VirtualMobile.R.id.tvItemText;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CentralSelectorItemBinding((ConstraintLayout) rootView, ivCurrent, ivDivider,
          tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
