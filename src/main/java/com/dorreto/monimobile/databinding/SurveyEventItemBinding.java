/*
 * Binds the survey_event_item layout: a ConstraintLayout root holding two indent ImageViews, a
 * Space and three TextViews for the event's date and time, name and user sector. Both inflate
 * overloads build the tree and pass its root to bind, which resolves the six children by id in
 * field order and passes them with the root to the private constructor. bind stops at the first id
 * it cannot find and throws a NullPointerException naming it, so every binding it returns holds
 * non-null views. getRoot then gives back the same root that was bound.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SurveyEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both indent ImageViews and the Space are required like the text views, so a layout without
   * them makes bind throw rather than leave these fields null.
   */
  @NonNull
  public final ImageView ivSurveyEventHorzIndent;

  @NonNull
  public final ImageView ivSurveyEventVertIndent;

  @NonNull
  public final Space spSurveyEventIndent;

  @NonNull
  public final TextView tvSurveyEventDatetime;

  @NonNull
  public final TextView tvSurveyEventName;

  @NonNull
  public final TextView tvSurveyEventUserSector;

  /**
   * Private so instances come only from bind; the parameter order has to match the call at the end
   * of bind.
   */
  private SurveyEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSurveyEventHorzIndent, @NonNull ImageView ivSurveyEventVertIndent,
      @NonNull Space spSurveyEventIndent, @NonNull TextView tvSurveyEventDatetime,
      @NonNull TextView tvSurveyEventName, @NonNull TextView tvSurveyEventUserSector) {
    this.rootView = rootView;
    this.ivSurveyEventHorzIndent = ivSurveyEventHorzIndent;
    this.ivSurveyEventVertIndent = ivSurveyEventVertIndent;
    this.spSurveyEventIndent = spSurveyEventIndent;
    this.tvSurveyEventDatetime = tvSurveyEventDatetime;
    this.tvSurveyEventName = tvSurveyEventName;
    this.tvSurveyEventUserSector = tvSurveyEventUserSector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the item root is returned and parent only supplies
    // layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.survey_event_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyEventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id holds the one not found. With both
    // indent images present but spSurveyEventIndent absent, the message names spSurveyEventIndent
    // and the three text views are never looked up.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.ivSurveyEventHorzIndent;
      ImageView ivSurveyEventHorzIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEventHorzIndent == null) {
        break missingId;
      }

      id = R.id.ivSurveyEventVertIndent;
      ImageView ivSurveyEventVertIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyEventVertIndent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.spSurveyEventIndent;
      // The generic lookup casts to Space on assignment, so a view with this id but of another
      // class throws a ClassCastException here.
      Space spSurveyEventIndent = ViewBindings.findChildViewById(rootView, id);
      if (spSurveyEventIndent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSurveyEventDatetime;
      TextView tvSurveyEventDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyEventDatetime == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSurveyEventName;
      TextView tvSurveyEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyEventName == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSurveyEventUserSector;
      TextView tvSurveyEventUserSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyEventUserSector == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout root; any other root type throws a
      // ClassCastException.
      return new SurveyEventItemBinding((ConstraintLayout) rootView, ivSurveyEventHorzIndent,
          ivSurveyEventVertIndent, spSurveyEventIndent, tvSurveyEventDatetime, tvSurveyEventName,
          tvSurveyEventUserSector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
