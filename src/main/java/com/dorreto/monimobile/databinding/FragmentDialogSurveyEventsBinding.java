/*
 * Declares the typed handle for the survey events dialog layout. It exposes a public final field
 * for each view the screen touches, including the binding of the included top bar, and a bindable
 * view model slot. Every static inflate and bind factory goes through ViewDataBinding with the
 * fragment_dialog_survey_events layout. Each returns a concrete subclass that fills these fields
 * and implements setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents;

public abstract class FragmentDialogSurveyEventsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ConstraintLayout clSurveyEventsBody;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivWithOutEvents;

  @NonNull
  public final ProgressBar pbSurveysEvents;

  @NonNull
  public final RecyclerView rvSurveyEvents;

  @NonNull
  public final SwipeRefreshLayout srSurveyEvents;

  @NonNull
  public final TopBarBinding tbSurveyEvents;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvWithOutEvents;

  /**
   * Holds the view model that the subclass's setViewModel stores. getViewModel returns it as is,
   * so it stays null until a view model is set.
   */
  @Bindable
  protected VMSurveysEvents mViewModel;

  /**
   * The subclass resolves every view from the inflated layout and passes it in here.
   * _localFieldCount tells the base how many observed fields it tracks.
   */
  protected FragmentDialogSurveyEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConnectionLost, ConstraintLayout clNotFound,
      ConstraintLayout clSurveyEventsBody, ImageView ivConnectionLost, ImageView ivRetry,
      ImageView ivWithOutEvents, ProgressBar pbSurveysEvents, RecyclerView rvSurveyEvents,
      SwipeRefreshLayout srSurveyEvents, TopBarBinding tbSurveyEvents, TextView tvConnectionLost,
      TextView tvWithOutEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectionLost = clConnectionLost;
    this.clNotFound = clNotFound;
    this.clSurveyEventsBody = clSurveyEventsBody;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.ivWithOutEvents = ivWithOutEvents;
    this.pbSurveysEvents = pbSurveysEvents;
    this.rvSurveyEvents = rvSurveyEvents;
    this.srSurveyEvents = srSurveyEvents;
    this.tbSurveyEvents = tbSurveyEvents;
    this.tvConnectionLost = tvConnectionLost;
    this.tvWithOutEvents = tvWithOutEvents;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the bound views
   * pick it up.
   */
  public abstract void setViewModel(@Nullable VMSurveysEvents viewModel);

  @Nullable
  public VMSurveysEvents getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; otherwise identical to the four-argument overload.
   */
  @NonNull
  public static FragmentDialogSurveyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed dialog layout into root. Whether it is attached depends on attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSurveyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSurveyEventsBinding>inflateInternal(inflater, R.layout.fragment_dialog_survey_events, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDialogSurveyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSurveyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSurveyEventsBinding>inflateInternal(inflater, R.layout.fragment_dialog_survey_events, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentDialogSurveyEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSurveyEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_dialog_survey_events. The base bind returns a general
    // ViewDataBinding, hence the cast.
    return (FragmentDialogSurveyEventsBinding)bind(component, view, R.layout.fragment_dialog_survey_events);
  }
}
