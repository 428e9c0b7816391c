/*
 * Gives typed access to the fragment_dialog_camera_highlight layout: one included camera binding
 * plus a single bindable VMCameras.Player variable. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with this same layout id, which is what makes the cast to this
 * type hold. The player goes in through setPlayer and comes back out through getPlayer.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

/**
 * Data binding base for fragment_dialog_camera_highlight. FragmentDialogCameraHighlightBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentDialogCameraHighlightBinding extends ViewDataBinding {
  /**
   * Binding object of the included camera view rather than a plain View, so its own child views
   * and variables are reached through this field.
   */
  @NonNull
  public final CameraBinding cvCameraHighlight;

  @Bindable
  protected VMCameras.Player mPlayer;

  protected FragmentDialogCameraHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraBinding cvCameraHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCameraHighlight = cvCameraHighlight;
  }

  public abstract void setPlayer(@Nullable VMCameras.Player player);

  @Nullable
  public VMCameras.Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCameraHighlightBinding>inflateInternal(inflater, R.layout.fragment_dialog_camera_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCameraHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDialogCameraHighlightBinding>inflateInternal(inflater, R.layout.fragment_dialog_camera_highlight, null, false, component);
  }

  @NonNull
  public static FragmentDialogCameraHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCameraHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogCameraHighlightBinding)bind(component, view, R.layout.fragment_dialog_camera_highlight);
  }
}
