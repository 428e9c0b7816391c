/*
 * Binds the widget_home_last_messages_item layout, whose root is a ConstraintLayout, exposing that
 * root and two child views through final fields. The inflate overloads inflate the layout and pass
 * it to bind. bind checks the two required children and throws a NullPointerException naming the
 * first one missing.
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

public final class WidgetHomeLastMessagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWidgetMessage;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView tvMessage;

  private WidgetHomeLastMessagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWidgetMessage, @NonNull ImageView divider,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clWidgetMessage = clWidgetMessage;
    this.divider = divider;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeLastMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeLastMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_home_last_messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeLastMessagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as clWidgetMessage without any lookup. A root of another type
      // therefore fails here with a ClassCastException before any child is checked. id needs no
      // value yet, because no break can happen on this line.
      ConstraintLayout clWidgetMessage = (ConstraintLayout) rootView;

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView and clWidgetMessage are the same ConstraintLayout, so getRoot() and the field can
      // be used interchangeably.
      return new WidgetHomeLastMessagesItemBinding((ConstraintLayout) rootView, clWidgetMessage,
          divider, tvMessage);
    }
    // If divider and tvMessage are both missing, divider is reported because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
