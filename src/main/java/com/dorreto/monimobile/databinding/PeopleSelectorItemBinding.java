/*
 * Binds the people_selector_item layout, whose ConstraintLayout root contains one ImageView and
 * five TextViews, to typed public fields. Both inflate overloads inflate the layout and call bind.
 * bind resolves each id beneath the root in declaration order, then either builds the binding or
 * throws a NullPointerException naming the first missing id.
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

public final class PeopleSelectorItemBinding implements ViewBinding {
  /**
   * Reached through getRoot; set from the cast rootView in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCPFTitle;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRG;

  @NonNull
  public final TextView tvRGTitle;

  private PeopleSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivider, @NonNull TextView tvCPF, @NonNull TextView tvCPFTitle,
      @NonNull TextView tvPeople, @NonNull TextView tvRG, @NonNull TextView tvRGTitle) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.tvCPF = tvCPF;
    this.tvCPFTitle = tvCPFTitle;
    this.tvPeople = tvPeople;
    this.tvRG = tvRG;
    this.tvRGTitle = tvRGTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes; pass a parent through
    // the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated item root is returned rather than parent.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.people_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A break jumps past the return to the throw, which reports
    // that id by resource name.
    missingId: {
      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tvCPF;
      TextView tvCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCPF == null) {
        break missingId;
      }

      id = R.id.tvCPFTitle;
      TextView tvCPFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCPFTitle == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvRG;
      TextView tvRG = ViewBindings.findChildViewById(rootView, id);
      if (tvRG == null) {
        break missingId;
      }

      id = R.id.tvRGTitle;
      TextView tvRGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRGTitle == null) {
        break missingId;
      }

      // Reached only when all six views are found. The cast requires the root to be a
      // ConstraintLayout.
      return new PeopleSelectorItemBinding((ConstraintLayout) rootView, ivDivider, tvCPF, tvCPFTitle,
          tvPeople, tvRG, tvRGTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
