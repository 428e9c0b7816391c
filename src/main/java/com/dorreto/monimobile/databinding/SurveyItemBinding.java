/*
 * Binds the survey_item layout to typed view fields. inflate builds the view tree from the layout
 * and hands its root to bind. bind looks up each required child by id and keeps the six views,
 * with the root, in a holder whose fields never change. bind stops at the first child it cannot
 * find and throws a NullPointerException that names that id, so a holder exists only when every
 * view is present.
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

public final class SurveyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventDateTime;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEventDateTime;

  @NonNull
  public final TextView tvSurveyItemTitle;

  private SurveyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventDateTime, @NonNull ImageView ivSurveyIcon,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEventDateTime, @NonNull TextView tvSurveyItemTitle) {
    this.rootView = rootView;
    this.ivEventDateTime = ivEventDateTime;
    this.ivSurveyIcon = ivSurveyIcon;
    this.tvCompanyName = tvCompanyName;
    this.tvCustomerName = tvCustomerName;
    this.tvEventDateTime = tvEventDateTime;
    this.tvSurveyItemTitle = tvSurveyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the returned root is the
    // item itself and not the parent; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found, so the single throw below can report it.
    missingId: {
      id = R.id.ivEventDateTime;
      ImageView ivEventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEventDateTime == null) {
        break missingId;
      }

      // The remaining ids come from the com.virtual.VirtualMobile resource class
      id = com.virtual.VirtualMobile.R.id.ivSurveyIcon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvEventDateTime;
      TextView tvEventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateTime == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSurveyItemTitle;
      TextView tvSurveyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SurveyItemBinding((ConstraintLayout) rootView, ivEventDateTime, ivSurveyIcon,
          tvCompanyName, tvCustomerName, tvEventDateTime, tvSurveyItemTitle);
    }
    // getResourceName gives the id in its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
