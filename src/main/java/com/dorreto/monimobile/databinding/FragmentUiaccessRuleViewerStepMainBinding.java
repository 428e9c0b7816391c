/*
 * Base binding for the access-rule viewer step layout: final fields for its views, a @Bindable
 * slot for the viewer model, and static factories that inflate or bind the layout. The factories
 * hand this layout id to ViewDataBinding, which builds the concrete subclass; that subclass passes
 * the views in order to the protected constructor and implements setViewModel. Only containers,
 * images and text views are held here, with no input widgets.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer;

/**
 * Data binding base for fragment_uiaccess_rule_viewer_step_main. FragmentUiaccessRuleViewerStepMainBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUiaccessRuleViewerStepMainBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned once in the constructor, sorted by type
   * and then by name to match the parameter list.
   */
  @NonNull
  public final ConstraintLayout clDaysOfWeek;

  @NonNull
  public final ConstraintLayout fragmentGuestViewer;

  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivHoliday;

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

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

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
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTitleDaysOfWeek;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Written by the concrete binding's setViewModel; null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected VMAccessRuleViewer mViewModel;

  /**
   * Views arrive positionally in the field order above, so any change to the view fields must be
   * mirrored in this parameter list and in the subclass's super call. _localFieldCount tells
   * ViewDataBinding how many observable fields it may track.
   */
  protected FragmentUiaccessRuleViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDaysOfWeek, ConstraintLayout fragmentGuestViewer, ImageView ivFriday,
      ImageView ivHoliday, ImageView ivMonday, ImageView ivReleased, ImageView ivSaturday,
      ImageView ivSunday, ImageView ivThursday, ImageView ivTuesday, ImageView ivWednesday,
      TextView tvEndDate, TextView tvEndDateTitle, TextView tvEndTime, TextView tvEndTimeTitle,
      TextView tvFriday, TextView tvHoliday, TextView tvMonday, TextView tvReleased,
      TextView tvSaturday, TextView tvStartDate, TextView tvStartDateTitle, TextView tvStartTime,
      TextView tvStartTimeTitle, TextView tvSunday, TextView tvThursday, TextView tvTitleDaysOfWeek,
      TextView tvTuesday, TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDaysOfWeek = clDaysOfWeek;
    this.fragmentGuestViewer = fragmentGuestViewer;
    this.ivFriday = ivFriday;
    this.ivHoliday = ivHoliday;
    this.ivMonday = ivMonday;
    this.ivReleased = ivReleased;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvFriday = tvFriday;
    this.tvHoliday = tvHoliday;
    this.tvMonday = tvMonday;
    this.tvReleased = tvReleased;
    this.tvSaturday = tvSaturday;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitleDaysOfWeek = tvTitleDaysOfWeek;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Implemented by the concrete binding class returned from inflate and bind; accepts null.
   */
  public abstract void setViewModel(@Nullable VMAccessRuleViewer viewModel);

  @Nullable
  public VMAccessRuleViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot true adds the new view to
   * root, false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; inflateInternal inflates this layout id and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaccessRuleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_viewer_step_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaccessRuleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_viewer_step_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating again, using the default
   * component.
   */
  @NonNull
  public static FragmentUiaccessRuleViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind call creates for this layout id.
    return (FragmentUiaccessRuleViewerStepMainBinding)bind(component, view, R.layout.fragment_uiaccess_rule_viewer_step_main);
  }
}
