/*
 * Binds the simple_recycler_item_horizontal layout, whose root is a MaterialCardView holding a
 * TextView tvItemText. inflate creates the tree and bind wraps it. bind checks only tvItemText,
 * since the card comes from the root itself.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public final class SimpleRecyclerItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextView tvItemText;

  private SimpleRecyclerItemHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainer, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card, with parent used only for layout params.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_recycler_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRecyclerItemHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cvContainer is the root cast to MaterialCardView, so it and rootView are the same object;
      // a root of another type throws a ClassCastException here.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = com.virtual.VirtualMobile.R.id.tvItemText;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new SimpleRecyclerItemHorizontalBinding((MaterialCardView) rootView, cvContainer, tvItemText);
    }
    // tvItemText is the only lookup that can break out, so id here is always tvItemText's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
