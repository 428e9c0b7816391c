/*
 * Exposes the single TextView, tvSurveyCustomerDetails, of the fragment_dialog_survey_customer
 * layout, with no bindable variables. inflate builds the view tree from the layout and bind wraps
 * one already inflated from it; every path ends in ViewDataBinding with this layout id, so the
 * casts to this class hold.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentDialogSurveyCustomerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSurveyCustomerDetails;

  /**
   * The view is set once here and never reassigned.
   */
  protected FragmentDialogSurveyCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSurveyCustomerDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSurveyCustomerDetails = tvSurveyCustomerDetails;
  }

  @NonNull
  public static FragmentDialogSurveyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSurveyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSurveyCustomerBinding>inflateInternal(inflater, R.layout.fragment_dialog_survey_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSurveyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSurveyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree is returned detached.
    return ViewDataBinding.<FragmentDialogSurveyCustomerBinding>inflateInternal(inflater, R.layout.fragment_dialog_survey_customer, null, false, component);
  }

  /**
   * Wraps existing views without inflating anything.
   */
  @NonNull
  public static FragmentDialogSurveyCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the view must come from this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSurveyCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogSurveyCustomerBinding)bind(component, view, R.layout.fragment_dialog_survey_customer);
  }
}
