/*
 * Gives typed access to the views of the fragment_uisurvey_conclusion layout and to the
 * VMSurveysViewer it is bound to. banner and tbSurveyConclusion are bindings of included layouts
 * rather than plain views. The subclass's setViewModel writes mViewModel, and getViewModel returns
 * it unchanged, which is null until a model has been set. The inflate and bind overloads resolve
 * the default component from DataBindingUtil when none is given, as in the camera binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer;

public abstract class FragmentUisurveyConclusionBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final Button btSurveyConclusionConclude;

  @NonNull
  public final ProgressBar pbSurveys;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * tbSurveyConclusion is the TopBarBinding of an included top bar; its title and back button are
   * set through that binding.
   */
  @NonNull
  public final TopBarBinding tbSurveyConclusion;

  @NonNull
  public final TextInputEditText tieText;

  @NonNull
  public final TextInputLayout tilText;

  @NonNull
  public final TextView tvSurveyConclusionCurrentReport;

  @Bindable
  protected VMSurveysViewer mViewModel;

  /**
   * The subclass passes 5 as _localFieldCount, one slot for each LiveData or child binding it
   * observes.
   */
  protected FragmentUisurveyConclusionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, Button btSurveyConclusionConclude,
      ProgressBar pbSurveys, RecyclerView rvSuggestions, TopBarBinding tbSurveyConclusion,
      TextInputEditText tieText, TextInputLayout tilText, TextView tvSurveyConclusionCurrentReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSurveyConclusionConclude = btSurveyConclusionConclude;
    this.pbSurveys = pbSurveys;
    this.rvSuggestions = rvSuggestions;
    this.tbSurveyConclusion = tbSurveyConclusion;
    this.tieText = tieText;
    this.tilText = tilText;
    this.tvSurveyConclusionCurrentReport = tvSurveyConclusionCurrentReport;
  }

  /**
   * The implementation has to store the model and request a rebind, or the views keep showing the
   * old model's data.
   */
  public abstract void setViewModel(@Nullable VMSurveysViewer viewModel);

  @Nullable
  public VMSurveysViewer getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_uisurvey_conclusion; root gives layout parameters and receives the tree
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentUisurveyConclusionBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false produce a detached tree.
    return ViewDataBinding.<FragmentUisurveyConclusionBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_conclusion, null, false, component);
  }

  public static FragmentUisurveyConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveyConclusionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_uisurvey_conclusion.
    return (FragmentUisurveyConclusionBinding)bind(component, view, R.layout.fragment_uisurvey_conclusion);
  }
}
