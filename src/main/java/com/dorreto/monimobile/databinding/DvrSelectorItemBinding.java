/*
 * Wraps the dvr_selector_item layout: it inflates or accepts a root view, looks up three required
 * children by id, and keeps them in final fields next to the ConstraintLayout root. Both inflate
 * overloads end in bind, so every instance comes from a lookup that found every child. A failed
 * lookup throws instead of returning a partly filled binding.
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

public final class DvrSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvItemText;

  private DvrSelectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrent,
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
  public static DvrSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DvrSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this method alone decides attachment; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dvr_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DvrSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the success path; each failed lookup breaks out with id still set
    // to the missing view, so the exception below names exactly that resource and not the last one
    // tried.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DvrSelectorItemBinding((ConstraintLayout) rootView, ivCurrent, ivDivider,
          tvItemText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
