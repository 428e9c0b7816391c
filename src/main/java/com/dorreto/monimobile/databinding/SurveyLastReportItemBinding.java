/*
 * Binds the survey_last_report_item layout, a ConstraintLayout root that holds one required
 * TextView, tvLastReport. inflate builds the view tree and passes the root to bind. bind returns a
 * holder only if that TextView is found, and otherwise throws a NullPointerException that names
 * the missing id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SurveyLastReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastReport;

  private SurveyLastReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastReport) {
    this.rootView = rootView;
    this.tvLastReport = tvLastReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyLastReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyLastReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.survey_last_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyLastReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left at
    // the id that was not found.
    missingId: {
      id = R.id.tvLastReport;
      TextView tvLastReport = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SurveyLastReportItemBinding((ConstraintLayout) rootView, tvLastReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
