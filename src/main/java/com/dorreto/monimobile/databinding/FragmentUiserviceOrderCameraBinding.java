/*
 * Gives typed, final references to the views of the fragment_uiservice_order_camera layout: an
 * AutoFitTextureView, two MotionLayouts, several ImageButtons and ImageViews, two MaterialButtons,
 * a FrameLayout with a TextView, and a plain overlay View. Instances come from the static inflate
 * methods, which inflate that layout, or from bind, which wraps views already inflated from it.
 * The protected constructor only stores the references a subclass resolves. No model variables are
 * declared, so there are no setters.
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

public abstract class FragmentUiserviceOrderCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btServiceOrderCameraErrorClose;

  @NonNull
  public final MaterialButton btServiceOrderCameraErrorRetry;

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
  public final ImageButton ibFlash;

  @NonNull
  public final ImageButton ibFlashlight;

  /**
   * Declared as a TextView, not an ImageButton, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ibServiceOrderCameraError;

  @NonNull
  public final ImageButton ibSwitchCamera;

  @NonNull
  public final ImageButton ibTakePhoto;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivServiceOrderCameraErrorIcon;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivViewBefore;

  /**
   * Root of the layout; FragmentUiserviceOrderCameraBindingImpl fills it from bindings[0].
   */
  @NonNull
  public final MotionLayout mlCamera;

  @NonNull
  public final MotionLayout mlClose;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final AutoFitTextureView previewCamera;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores each view as given; the order matters because the same types repeat, for example seven
   * ImageView arguments and five ImageButton arguments. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentUiserviceOrderCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btServiceOrderCameraErrorClose,
      MaterialButton btServiceOrderCameraErrorRetry, ConstraintLayout clErrorMessage,
      ConstraintLayout clFooter, ConstraintLayout clViews, FrameLayout flCount, ImageButton ibClose,
      ImageButton ibFlash, ImageButton ibFlashlight, TextView ibServiceOrderCameraError,
      ImageButton ibSwitchCamera, ImageButton ibTakePhoto, ImageView ivPicture,
      ImageView ivPrevious, ImageView ivServiceOrderCameraErrorIcon, ImageView ivView,
      ImageView ivViewBefore, MotionLayout mlCamera, MotionLayout mlClose, View overlay,
      AutoFitTextureView previewCamera, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btServiceOrderCameraErrorClose = btServiceOrderCameraErrorClose;
    this.btServiceOrderCameraErrorRetry = btServiceOrderCameraErrorRetry;
    this.clErrorMessage = clErrorMessage;
    this.clFooter = clFooter;
    this.clViews = clViews;
    this.flCount = flCount;
    this.ibClose = ibClose;
    this.ibFlash = ibFlash;
    this.ibFlashlight = ibFlashlight;
    this.ibServiceOrderCameraError = ibServiceOrderCameraError;
    this.ibSwitchCamera = ibSwitchCamera;
    this.ibTakePhoto = ibTakePhoto;
    this.ivPicture = ivPicture;
    this.ivPrevious = ivPrevious;
    this.ivServiceOrderCameraErrorIcon = ivServiceOrderCameraErrorIcon;
    this.ivView = ivView;
    this.ivViewBefore = ivViewBefore;
    this.mlCamera = mlCamera;
    this.mlClose = mlClose;
    this.overlay = overlay;
    this.previewCamera = previewCamera;
    this.tvCount = tvCount;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; component may be null.
    return ViewDataBinding.<FragmentUiserviceOrderCameraBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_camera, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderCameraBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_camera, null, false, component);
  }

  /**
   * Wraps an existing tree, which must have been inflated from fragment_uiservice_order_camera.
   */
  @NonNull
  public static FragmentUiserviceOrderCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id is what makes the cast from ViewDataBinding hold.
    return (FragmentUiserviceOrderCameraBinding)bind(component, view, R.layout.fragment_uiservice_order_camera);
  }
}
