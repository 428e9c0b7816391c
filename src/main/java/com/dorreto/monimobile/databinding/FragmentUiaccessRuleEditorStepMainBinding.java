/*
 * Base binding for the access-rule editor step layout: it keeps final references to the views with
 * ids, holds a @Bindable view model slot, and offers static inflate and bind factories. Each
 * factory passes this layout's id to ViewDataBinding.inflateInternal or bind, which build the
 * concrete subclass. That subclass supplies the views in order to the protected constructor and
 * implements setViewModel. Callers reach views straight through the public fields and read the
 * model back through getViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding base for fragment_uiaccess_rule_editor_step_main. FragmentUiaccessRuleEditorStepMainBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUiaccessRuleEditorStepMainBinding extends ViewDataBinding {
  /**
   * Every view field below is final, marked non-null and set once in the constructor; they are
   * sorted by type name and then by field name, the same order as the constructor parameters.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clDaysOfWeek;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout fragmentTicketEditor;

  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivHint;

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
  public final ScrollView scroll;

  @NonNull
  public final SwitchMaterial svReleased;

  @NonNull
  public final SwitchMaterial swDate;

  @NonNull
  public final SwitchMaterial swHolidays;

  @NonNull
  public final SwitchMaterial swHour;

  @NonNull
  public final TextInputEditText tieEnd;

  @NonNull
  public final TextInputEditText tieEndHour;

  @NonNull
  public final TextInputEditText tieStart;

  @NonNull
  public final TextInputEditText tieStartHour;

  @NonNull
  public final TextInputLayout tilEnd;

  @NonNull
  public final TextInputLayout tilEndHour;

  @NonNull
  public final TextInputLayout tilStart;

  @NonNull
  public final TextInputLayout tilStartHour;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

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
   * Protected so the concrete binding can write it; it stays null until a model is set, and
   * getViewModel returns it as it stands.
   */
  @Bindable
  protected VMAccessRulesEditor mViewModel;

  /**
   * Parameters are positional: the caller passes views in exactly this order, so adding, removing
   * or reordering a view field means changing this signature and the subclass's super call
   * together. _localFieldCount goes to ViewDataBinding as the number of observable fields it may
   * track.
   */
  protected FragmentUiaccessRuleEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDate, ConstraintLayout clDaysOfWeek, ConstraintLayout clHour,
      ConstraintLayout fragmentTicketEditor, ImageView ivFriday, ImageView ivHint,
      ImageView ivHoliday, ImageView ivMonday, ImageView ivReleased, ImageView ivSaturday,
      ImageView ivSunday, ImageView ivThursday, ImageView ivTuesday, ImageView ivWednesday,
      ScrollView scroll, SwitchMaterial svReleased, SwitchMaterial swDate, SwitchMaterial swHolidays,
      SwitchMaterial swHour, TextInputEditText tieEnd, TextInputEditText tieEndHour,
      TextInputEditText tieStart, TextInputEditText tieStartHour, TextInputLayout tilEnd,
      TextInputLayout tilEndHour, TextInputLayout tilStart, TextInputLayout tilStartHour,
      TextView tvFriday, TextView tvHint, TextView tvMonday, TextView tvSaturday, TextView tvSunday,
      TextView tvThursday, TextView tvTitleDaysOfWeek, TextView tvTuesday, TextView tvWednesday) {
    // The base constructor must run before any field is assigned, so the view fields are filled
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clDaysOfWeek = clDaysOfWeek;
    this.clHour = clHour;
    this.fragmentTicketEditor = fragmentTicketEditor;
    this.ivFriday = ivFriday;
    this.ivHint = ivHint;
    this.ivHoliday = ivHoliday;
    this.ivMonday = ivMonday;
    this.ivReleased = ivReleased;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.scroll = scroll;
    this.svReleased = svReleased;
    this.swDate = swDate;
    this.swHolidays = swHolidays;
    this.swHour = swHour;
    this.tieEnd = tieEnd;
    this.tieEndHour = tieEndHour;
    this.tieStart = tieStart;
    this.tieStartHour = tieStartHour;
    this.tilEnd = tilEnd;
    this.tilEndHour = tilEndHour;
    this.tilStart = tilStart;
    this.tilStartHour = tilStartHour;
    this.tvFriday = tvFriday;
    this.tvHint = tvHint;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitleDaysOfWeek = tvTitleDaysOfWeek;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Implemented by the concrete binding that inflate and bind return; the model it receives is
   * what getViewModel later reports, and null is allowed.
   */
  public abstract void setViewModel(@Nullable VMAccessRulesEditor viewModel);

  @Nullable
  public VMAccessRulesEditor getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated view is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates this layout id and creates the
   * matching binding in one step.
   */
  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaccessRuleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_editor_step_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the same as the three-argument inflate with no parent.
    return ViewDataBinding.<FragmentUiaccessRuleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rule_editor_step_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static FragmentUiaccessRuleEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaccessRuleEditorStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base bind call creates for this layout id to this type.
    return (FragmentUiaccessRuleEditorStepMainBinding)bind(component, view, R.layout.fragment_uiaccess_rule_editor_step_main);
  }
}
