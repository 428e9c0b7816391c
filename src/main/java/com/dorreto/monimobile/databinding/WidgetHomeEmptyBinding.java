/*
 * Binds the empty home widget layout, which has no child views to look up, so the binding holds
 * only its ConstraintLayout root; each inflate path creates the view from the layout resource and
 * ends in bind.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorreto.monimobile.R;

public final class WidgetHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetHomeEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeEmptyBinding bind(@NonNull View rootView) {
    // With no children to find, this check and the cast below are the only validation. A null root
    // throws NullPointerException with the message rootView, and a root that is not a
    // ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetHomeEmptyBinding((ConstraintLayout) rootView);
  }
}
