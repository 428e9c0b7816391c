/*
 * Declares typed fields for the views of the cameras layout and a bindable VMCameras view model,
 * plus static factories that inflate the layout or bind an existing view tree. A concrete subclass
 * locates each view and passes them once to the protected constructor, and it also implements
 * setViewModel. getViewModel only returns what mViewModel holds. cvDvr and cvLayout are held as
 * plain View, so callers that need a narrower type must cast them.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

public abstract class FragmentUicamerasBinding extends ViewDataBinding {
  /**
   * A binding for a banner, not a plain view, so its own views are reached through it.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final ConstraintLayout clCameras;

  @NonNull
  public final MotionLayout cvCameraControls;

  @NonNull
  public final View cvDvr;

  @NonNull
  public final View cvLayout;

  @NonNull
  public final ImageButton ibChangeDvr;

  @NonNull
  public final ImageButton ibDvrStatus;

  @NonNull
  public final ImageButton ibLayout11;

  @NonNull
  public final ImageButton ibLayout22;

  @NonNull
  public final ImageButton ibLayout33;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar sbPages;

  @NonNull
  public final TextView tvDvr;

  @NonNull
  public final TextView tvDvrStatus;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final ViewPager2 vpLayouts;

  @Bindable
  protected VMCameras mViewModel;

  /**
   * Every view reference is stored exactly as given, so the parameter order must match the order
   * in which the subclass passes the views.
   */
  protected FragmentUicamerasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, ConstraintLayout clCameras, MotionLayout cvCameraControls, View cvDvr,
      View cvLayout, ImageButton ibChangeDvr, ImageButton ibDvrStatus, ImageButton ibLayout11,
      ImageButton ibLayout22, ImageButton ibLayout33, ProgressBar progress, SeekBar sbPages,
      TextView tvDvr, TextView tvDvrStatus, TextView tvLayout, TextView tvPages,
      ViewPager2 vpLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clCameras = clCameras;
    this.cvCameraControls = cvCameraControls;
    this.cvDvr = cvDvr;
    this.cvLayout = cvLayout;
    this.ibChangeDvr = ibChangeDvr;
    this.ibDvrStatus = ibDvrStatus;
    this.ibLayout11 = ibLayout11;
    this.ibLayout22 = ibLayout22;
    this.ibLayout33 = ibLayout33;
    this.progress = progress;
    this.sbPages = sbPages;
    this.tvDvr = tvDvr;
    this.tvDvrStatus = tvDvrStatus;
    this.tvLayout = tvLayout;
    this.tvPages = tvPages;
    this.vpLayouts = vpLayouts;
  }

  /**
   * Left to the concrete subclass, which decides how a new model is stored and when views refresh.
   */
  public abstract void setViewModel(@Nullable VMCameras viewModel);

  @Nullable
  public VMCameras getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated views are added
   * to root.
   */
  @NonNull
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and hands it to inflateInternal with the
   * cameras layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasBinding>inflateInternal(inflater, R.layout.fragment_uicameras, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout is inflated with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasBinding>inflateInternal(inflater, R.layout.fragment_uicameras, null, false, component);
  }

  /**
   * The base bind looks up the binding for the cameras layout resource and the result is cast, so
   * the view must come from that layout.
   */
  public static FragmentUicamerasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes the component object to the base class bind unchanged.
   */
  @Deprecated
  public static FragmentUicamerasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUicamerasBinding)bind(component, view, R.layout.fragment_uicameras);
  }
}
