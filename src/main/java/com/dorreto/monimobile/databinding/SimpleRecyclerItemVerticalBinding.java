/*
 * Binds the simple_recycler_item_vertical layout to typed fields: the MaterialCardView root,
 * exposed both through getRoot and through cvContainer, and its TextView tvItemText. Both inflate
 * overloads feed the new root into bind, which fails with a NullPointerException naming tvItemText
 * if that view is absent.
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

public final class SimpleRecyclerItemVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final TextView tvItemText;

  private SimpleRecyclerItemVerticalBinding(@NonNull MaterialCardView rootView,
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
  public static SimpleRecyclerItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRecyclerItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params and makes inflate return the
    // card itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.simple_recycler_item_vertical, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRecyclerItemVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for the container, because the root itself is the card. cvContainer
      // and getRoot therefore return one object, and a non-card root fails with a
      // ClassCastException.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = com.virtual.VirtualMobile.R.id.tvItemText;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new SimpleRecyclerItemVerticalBinding((MaterialCardView) rootView, cvContainer, tvItemText);
    }
    // Reached only when tvItemText is not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
