/*
 * Holds direct references to the views of the access_rules_item layout, so callers can fill in a
 * row without looking views up by ID. Both inflate overloads inflate the layout and then pass the
 * root to bind. bind looks up each required child by resource ID and builds the instance only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first ID it could
 * not find. getRoot returns the inflated ConstraintLayout, which is the same object as
 * serviceProviderItem.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public final class AccessRulesItemBinding implements ViewBinding {
  /**
   * This is the same object as serviceProviderItem. bind casts the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvRealty;

  @NonNull
  public final View divider;

  /**
   * A Guideline is a layout helper rather than drawn content, but bind still requires it, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivReleased;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  /**
   * This field is not found by ID lookup. It is the root view itself, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout serviceProviderItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvReleased;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * The constructor is private, so instances exist only after bind has checked every view.
   */
  private AccessRulesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvRealty, @NonNull View divider, @NonNull Guideline guideline,
      @NonNull ImageView ivDivider, @NonNull ImageView ivFriday, @NonNull ImageView ivHoliday,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMonday, @NonNull ImageView ivReleased,
      @NonNull ImageView ivSaturday, @NonNull ImageView ivSunday, @NonNull ImageView ivThursday,
      @NonNull ImageView ivTuesday, @NonNull ImageView ivWednesday,
      @NonNull ConstraintLayout serviceProviderItem, @NonNull TextView tvDate,
      @NonNull TextView tvFriday, @NonNull TextView tvHoliday, @NonNull TextView tvMonday,
      @NonNull TextView tvReleased, @NonNull TextView tvSaturday, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTime, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.cvRealty = cvRealty;
    this.divider = divider;
    this.guideline = guideline;
    this.ivDivider = ivDivider;
    this.ivFriday = ivFriday;
    this.ivHoliday = ivHoliday;
    this.ivIcon = ivIcon;
    this.ivMonday = ivMonday;
    this.ivReleased = ivReleased;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.serviceProviderItem = serviceProviderItem;
    this.tvDate = tvDate;
    this.tvFriday = tvFriday;
    this.tvHoliday = tvHoliday;
    this.tvMonday = tvMonday;
    this.tvReleased = tvReleased;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTime = tvTime;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. As a result the binding's
    // root is the inflated view, not the parent. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.access_rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessRulesItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break the code below can name the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Only when all
    // lookups succeed does the method return.
    missingId: {
      id = R.id.cvRealty;
      // findChildViewById searches below rootView and not rootView itself, which is why the root
      // is taken by cast further down.
      MaterialCardView cvRealty = ViewBindings.findChildViewById(rootView, id);
      if (cvRealty == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivFriday;
      ImageView ivFriday = ViewBindings.findChildViewById(rootView, id);
      if (ivFriday == null) {
        break missingId;
      }

      id = R.id.ivHoliday;
      ImageView ivHoliday = ViewBindings.findChildViewById(rootView, id);
      if (ivHoliday == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMonday;
      ImageView ivMonday = ViewBindings.findChildViewById(rootView, id);
      if (ivMonday == null) {
        break missingId;
      }

      id = R.id.ivReleased;
      ImageView ivReleased = ViewBindings.findChildViewById(rootView, id);
      if (ivReleased == null) {
        break missingId;
      }

      id = R.id.ivSaturday;
      ImageView ivSaturday = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturday == null) {
        break missingId;
      }

      id = R.id.ivSunday;
      ImageView ivSunday = ViewBindings.findChildViewById(rootView, id);
      if (ivSunday == null) {
        break missingId;
      }

      id = R.id.ivThursday;
      ImageView ivThursday = ViewBindings.findChildViewById(rootView, id);
      if (ivThursday == null) {
        break missingId;
      }

      id = R.id.ivTuesday;
      ImageView ivTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ivTuesday == null) {
        break missingId;
      }

      id = R.id.ivWednesday;
      ImageView ivWednesday = ViewBindings.findChildViewById(rootView, id);
      if (ivWednesday == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException, not the missing-ID error.
      ConstraintLayout serviceProviderItem = (ConstraintLayout) rootView;

      // The lookups run in a fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvReleased;
      TextView tvReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvReleased == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and serviceProviderItem
      // refer to the same view.
      return new AccessRulesItemBinding((ConstraintLayout) rootView, cvRealty, divider, guideline,
          ivDivider, ivFriday, ivHoliday, ivIcon, ivMonday, ivReleased, ivSaturday, ivSunday,
          ivThursday, ivTuesday, ivWednesday, serviceProviderItem, tvDate, tvFriday, tvHoliday,
          tvMonday, tvReleased, tvSaturday, tvSunday, tvThursday, tvTime, tvTuesday, tvWednesday);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so every caller of bind gets either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
