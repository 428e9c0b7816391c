/*
 * Declares the typed view fields and the view-model slot for the survey photos screen, and leaves
 * the binding logic to a subclass that implements setViewModel and the rebind cycle. The static
 * inflate and bind methods go through ViewDataBinding, which creates the concrete binding for this
 * layout and returns it under this type. A caller inflates or binds first and then calls
 * setViewModel; the subclass reads mViewModel on each binding pass to drive the views.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos;

public abstract class FragmentUisurveyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final CardView cvSurveyWarningPermission;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibTopBarBack;

  @NonNull
  public final ImageButton ibTopBarCancel;

  @NonNull
  public final ImageButton ibTopBarRemove;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivSurveyWarningIcon;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ConstraintLayout tbSurveyPhotos;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvSurveyReportText;

  @NonNull
  public final TextView tvTopBarSubtitle;

  @NonNull
  public final TextView tvTopBarTitle;

  /**
   * Holds the view model last passed to setViewModel and is null until then; getViewModel returns
   * it unchanged and the subclass reads it on each binding pass.
   */
  @Bindable
  protected VMSurveysPhotos mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved from the inflated hierarchy and are stored as is.
   */
  protected FragmentUisurveyPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, CardView cvCamera, CardView cvSurveyWarningPermission,
      ImageButton ibCamera, ImageButton ibTopBarBack, ImageButton ibTopBarCancel,
      ImageButton ibTopBarRemove, ImageView ivNotFound, ImageView ivSurveyWarningIcon,
      RecyclerView rvGallery, ConstraintLayout tbSurveyPhotos, TextView tvNotFound,
      TextView tvSurveyReportText, TextView tvTopBarSubtitle, TextView tvTopBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvCamera = cvCamera;
    this.cvSurveyWarningPermission = cvSurveyWarningPermission;
    this.ibCamera = ibCamera;
    this.ibTopBarBack = ibTopBarBack;
    this.ibTopBarCancel = ibTopBarCancel;
    this.ibTopBarRemove = ibTopBarRemove;
    this.ivNotFound = ivNotFound;
    this.ivSurveyWarningIcon = ivSurveyWarningIcon;
    this.rvGallery = rvGallery;
    this.tbSurveyPhotos = tbSurveyPhotos;
    this.tvNotFound = tvNotFound;
    this.tvSurveyReportText = tvSurveyReportText;
    this.tvTopBarSubtitle = tvTopBarSubtitle;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  /**
   * The subclass stores the model, marks the bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VMSurveysPhotos viewModel);

  @Nullable
  public VMSurveysPhotos getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so every overload without a component argument
    // behaves the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type; root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<FragmentUisurveyPhotosBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and does not attach, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentUisurveyPhotosBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos, null, false, component);
  }

  public static FragmentUisurveyPhotosBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveyPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_uisurvey_photos, because the
    // binding created for that layout is this type.
    return (FragmentUisurveyPhotosBinding)bind(component, view, R.layout.fragment_uisurvey_photos);
  }
}
