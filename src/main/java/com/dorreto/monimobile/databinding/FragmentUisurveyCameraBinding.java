/*
 * Holds a typed, final reference to each listed view of the fragment_uisurvey_camera layout, such
 * as the camera preview, the error panel, the footer buttons, the thumbnails and the photo
 * counter, so callers can use them without id lookups. The static inflate overloads build the view
 * tree from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a tree
 * that has already been inflated. Each overload without a component argument forwards to the
 * overload that takes one, passing DataBindingUtil.getDefaultComponent(). The subclass passes the
 * view instances to the protected constructor, which assigns each field once.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.camera.AutoFitTextureView;

public abstract class FragmentUisurveyCameraBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final MaterialButton btSurveyCameraErrorClose;

  @NonNull
  public final MaterialButton btSurveyCameraErrorRetry;

  @NonNull
  public final ConstraintLayout clErrorMessage;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clViews;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView ibSurveyCameraError;

  @NonNull
  public final ImageButton ibSurveyFlash;

  @NonNull
  public final ImageButton ibSurveyFlashlight;

  @NonNull
  public final ImageButton ibSurveySwitchCamera;

  @NonNull
  public final ImageButton ibTakePhoto;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSurveyCameraErrorIcon;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivViewBefore;

  @NonNull
  public final MotionLayout mlCamera;

  @NonNull
  public final MotionLayout mlClose;

  @NonNull
  public final View overlay;

  /**
   * The preview surface uses the project's AutoFitTextureView class, so its fields and methods
   * come from that class as well as from TextureView.
   */
  @NonNull
  public final AutoFitTextureView previewCamera;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
   * the camera subclass passes 0.
   */
  protected FragmentUisurveyCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, MaterialButton btSurveyCameraErrorClose,
      MaterialButton btSurveyCameraErrorRetry, ConstraintLayout clErrorMessage,
      ConstraintLayout clFooter, ConstraintLayout clViews, FrameLayout flCount, ImageButton ibClose,
      TextView ibSurveyCameraError, ImageButton ibSurveyFlash, ImageButton ibSurveyFlashlight,
      ImageButton ibSurveySwitchCamera, ImageButton ibTakePhoto, ImageView ivPicture,
      ImageView ivPrevious, ImageView ivSurveyCameraErrorIcon, ImageView ivView,
      ImageView ivViewBefore, MotionLayout mlCamera, MotionLayout mlClose, View overlay,
      AutoFitTextureView previewCamera, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSurveyCameraErrorClose = btSurveyCameraErrorClose;
    this.btSurveyCameraErrorRetry = btSurveyCameraErrorRetry;
    this.clErrorMessage = clErrorMessage;
    this.clFooter = clFooter;
    this.clViews = clViews;
    this.flCount = flCount;
    this.ibClose = ibClose;
    this.ibSurveyCameraError = ibSurveyCameraError;
    this.ibSurveyFlash = ibSurveyFlash;
    this.ibSurveyFlashlight = ibSurveyFlashlight;
    this.ibSurveySwitchCamera = ibSurveySwitchCamera;
    this.ibTakePhoto = ibTakePhoto;
    this.ivPicture = ivPicture;
    this.ivPrevious = ivPrevious;
    this.ivSurveyCameraErrorIcon = ivSurveyCameraErrorIcon;
    this.ivView = ivView;
    this.ivViewBefore = ivViewBefore;
    this.mlCamera = mlCamera;
    this.mlClose = mlClose;
    this.overlay = overlay;
    this.previewCamera = previewCamera;
    this.tvCount = tvCount;
  }

  @NonNull
  public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_uisurvey_camera with root supplying layout parameters; the new tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUisurveyCameraBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, but produces a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentUisurveyCameraBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_camera, null, false, component);
  }

  public static FragmentUisurveyCameraBinding bind(@NonNull View view) {
    // Uses the default component so callers holding only an inflated view can get its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisurveyCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_uisurvey_camera; the
    // cast depends on the view coming from that layout.
    return (FragmentUisurveyCameraBinding)bind(component, view, R.layout.fragment_uisurvey_camera);
  }
}
