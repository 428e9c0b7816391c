/*
 * Holds typed references to the views of the fragment_uisurveys_viewer layout, two bindable
 * view-model variables, and static factories that inflate or bind that layout. Callers get an
 * instance through inflate or bind, which hand the layout id to ViewDataBinding and cast the
 * result. The subclass constructor passes each located view into the protected constructor, which
 * stores it in a final field. The view-model getters read protected fields, and the matching
 * setters are left abstract for the subclass.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for fragment_uisurveys_viewer. FragmentUisurveysViewerBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUisurveysViewerBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout rather than a plain view, so the included
   * layout's own views are reached through this field's members.
   */
  @NonNull
  public final BannerBinding banner;

  /**
   * Barrier views position sibling views inside a ConstraintLayout and show no content of their
   * own.
   */
  @NonNull
  public final Barrier brCustomerAddress;

  @NonNull
  public final Barrier brCustomerKey;

  @NonNull
  public final Barrier brCustomerName;

  @NonNull
  public final Barrier brSurveyEvents;

  /**
   * These are plain Button widgets. The fields typed as MaterialButton further down keep that
   * narrower type, so no cast is needed to use Material features on them.
   */
  @NonNull
  public final Button btSurveyViewerChangeAsCurrent;

  @NonNull
  public final Button btSurveyViewerConclusion;

  /**
   * ConstraintLayout containers are held here so callers can change whole sections of the screen
   * at once, for example by toggling visibility.
   */
  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ConstraintLayout clSurveyBody;

  /**
   * CardView containers. Like every field here they are final, so the reference stays the same for
   * the life of the binding.
   */
  @NonNull
  public final CardView cvSurveyPhotosWarning;

  @NonNull
  public final CardView cvSurveyPhotosWarningConclude;

  /**
   * A FrameLayout that wraps other views of the layout.
   */
  @NonNull
  public final FrameLayout flSurveyConclusionPhotosCount;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSurveyCustomerBuilding;

  @NonNull
  public final ImageView ivSurveyCustomerKey;

  @NonNull
  public final ImageView ivSurveyCustomerLocation;

  @NonNull
  public final ImageView ivSurveyEventsWithout;

  @NonNull
  public final ImageView ivSurveyPhotosIcon;

  @NonNull
  public final ImageView ivSurveyPhotosIconConclude;

  @NonNull
  public final ImageView ivWithOutSurvey;

  /**
   * Two ProgressBar widgets. Nothing in this class changes their state, so showing or hiding them
   * is up to callers.
   */
  @NonNull
  public final ProgressBar pbSurveys;

  @NonNull
  public final ProgressBar pbSurveysEvents;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, so whoever uses
   * the binding must attach them before items can appear.
   */
  @NonNull
  public final RecyclerView rvSurveyEvents;

  /**
   * SwipeRefreshLayout. Any refresh listener must be registered by callers, because this class
   * registers none.
   */
  @NonNull
  public final SwipeRefreshLayout srSurveys;

  /**
   * Typed as MaterialButton rather than Button, so Material-specific setters are available without
   * a cast.
   */
  @NonNull
  public final MaterialButton tbSurveyConclusionPhotos;

  /**
   * The binding of a second included layout, reached the same way as banner.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvSurveyConclusionPhotosCount;

  @NonNull
  public final TextView tvSurveyCustomerAddress;

  @NonNull
  public final TextView tvSurveyCustomerKey;

  @NonNull
  public final TextView tvSurveyCustomerName;

  /**
   * Field names follow the layout view ids exactly as spelled. Renaming an id in the layout
   * renames this field and breaks every caller that uses it.
   */
  @NonNull
  public final MaterialButton tvSurveyCutomerSeeMore;

  @NonNull
  public final MaterialButton tvSurveyEventsSeeMore;

  @NonNull
  public final TextView tvSurveyEventsTitle;

  @NonNull
  public final TextView tvSurveyEventsWithout;

  @NonNull
  public final TextView tvSurveyPhotosText;

  @NonNull
  public final TextView tvSurveyPhotosTextConclude;

  @NonNull
  public final TextView tvWithOutSurveys;

  @Bindable
  protected VMSurveysEvents mViewModelEvents;

  /**
   * Backing field for the viewer view model, which is also null until assigned. getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected VMSurveysViewer mViewModel;

  /**
   * Stores each view the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will watch. Many parameters share a type, such as the
   * Barriers, ImageViews and TextViews, so the caller's argument order must match exactly; a swap
   * would still compile and would bind the wrong widget.
   */
  protected FragmentUisurveysViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, Barrier brCustomerAddress, Barrier brCustomerKey, Barrier brCustomerName,
      Barrier brSurveyEvents, Button btSurveyViewerChangeAsCurrent, Button btSurveyViewerConclusion,
      ConstraintLayout clConnectionLost, ConstraintLayout clNotFound, ConstraintLayout clSurveyBody,
      CardView cvSurveyPhotosWarning, CardView cvSurveyPhotosWarningConclude,
      FrameLayout flSurveyConclusionPhotosCount, ImageView ivConnectionLost, ImageView ivRetry,
      ImageView ivSurveyCustomerBuilding, ImageView ivSurveyCustomerKey,
      ImageView ivSurveyCustomerLocation, ImageView ivSurveyEventsWithout,
      ImageView ivSurveyPhotosIcon, ImageView ivSurveyPhotosIconConclude, ImageView ivWithOutSurvey,
      ProgressBar pbSurveys, ProgressBar pbSurveysEvents, RecyclerView rvSurveyEvents,
      SwipeRefreshLayout srSurveys, MaterialButton tbSurveyConclusionPhotos, TopBarBinding topBar,
      TextView tvConnectionLost, TextView tvSurveyConclusionPhotosCount,
      TextView tvSurveyCustomerAddress, TextView tvSurveyCustomerKey, TextView tvSurveyCustomerName,
      MaterialButton tvSurveyCutomerSeeMore, MaterialButton tvSurveyEventsSeeMore,
      TextView tvSurveyEventsTitle, TextView tvSurveyEventsWithout, TextView tvSurveyPhotosText,
      TextView tvSurveyPhotosTextConclude, TextView tvWithOutSurveys) {
    // The superclass is set up first, as Java requires, and only then are the final view fields
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brCustomerAddress = brCustomerAddress;
    this.brCustomerKey = brCustomerKey;
    this.brCustomerName = brCustomerName;
    this.brSurveyEvents = brSurveyEvents;
    this.btSurveyViewerChangeAsCurrent = btSurveyViewerChangeAsCurrent;
    this.btSurveyViewerConclusion = btSurveyViewerConclusion;
    this.clConnectionLost = clConnectionLost;
    this.clNotFound = clNotFound;
    this.clSurveyBody = clSurveyBody;
    this.cvSurveyPhotosWarning = cvSurveyPhotosWarning;
    this.cvSurveyPhotosWarningConclude = cvSurveyPhotosWarningConclude;
    this.flSurveyConclusionPhotosCount = flSurveyConclusionPhotosCount;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.ivSurveyCustomerBuilding = ivSurveyCustomerBuilding;
    this.ivSurveyCustomerKey = ivSurveyCustomerKey;
    this.ivSurveyCustomerLocation = ivSurveyCustomerLocation;
    this.ivSurveyEventsWithout = ivSurveyEventsWithout;
    this.ivSurveyPhotosIcon = ivSurveyPhotosIcon;
    this.ivSurveyPhotosIconConclude = ivSurveyPhotosIconConclude;
    this.ivWithOutSurvey = ivWithOutSurvey;
    this.pbSurveys = pbSurveys;
    this.pbSurveysEvents = pbSurveysEvents;
    this.rvSurveyEvents = rvSurveyEvents;
    this.srSurveys = srSurveys;
    this.tbSurveyConclusionPhotos = tbSurveyConclusionPhotos;
    this.topBar = topBar;
    this.tvConnectionLost = tvConnectionLost;
    this.tvSurveyConclusionPhotosCount = tvSurveyConclusionPhotosCount;
    this.tvSurveyCustomerAddress = tvSurveyCustomerAddress;
    this.tvSurveyCustomerKey = tvSurveyCustomerKey;
    this.tvSurveyCustomerName = tvSurveyCustomerName;
    this.tvSurveyCutomerSeeMore = tvSurveyCutomerSeeMore;
    this.tvSurveyEventsSeeMore = tvSurveyEventsSeeMore;
    this.tvSurveyEventsTitle = tvSurveyEventsTitle;
    this.tvSurveyEventsWithout = tvSurveyEventsWithout;
    this.tvSurveyPhotosText = tvSurveyPhotosText;
    this.tvSurveyPhotosTextConclude = tvSurveyPhotosTextConclude;
    this.tvWithOutSurveys = tvWithOutSurveys;
  }

  /**
   * Abstract so the subclass decides how to store the value and refresh the views. The annotation
   * allows null, which clears the variable.
   */
  public abstract void setViewModelEvents(@Nullable VMSurveysEvents viewModelEvents);

  @Nullable
  public VMSurveysEvents getViewModelEvents() {
    // Returns the last stored value, or null if none has been set.
    return mViewModelEvents;
  }

  /**
   * Abstract counterpart of getViewModel. The subclass is expected to write mViewModel, which the
   * getter then reads.
   */
  public abstract void setViewModel(@Nullable VMSurveysViewer viewModel);

  @Nullable
  public VMSurveysViewer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uisurveys_viewer into root and attaches the result only
    // when attachToRoot is true. Even when attachToRoot is false, a non-null root still supplies
    // layout params.
    return ViewDataBinding.<FragmentUisurveysViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurveys_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so it goes through the component overload that passes a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveysViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is inflated on its own. Parent layout params are
    // not applied, and the caller must add the root view to a parent itself.
    return ViewDataBinding.<FragmentUisurveysViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurveys_viewer, null, false, component);
  }

  @NonNull
  public static FragmentUisurveysViewerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveysViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the layout id is cast to this type, so the view passed in
    // must come from fragment_uisurveys_viewer.
    return (FragmentUisurveysViewerBinding)bind(component, view, R.layout.fragment_uisurveys_viewer);
  }
}
