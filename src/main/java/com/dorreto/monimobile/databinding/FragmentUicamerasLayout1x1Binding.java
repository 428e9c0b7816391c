/*
 * Holds the included camera layout as a CameraBinding field and one bindable variable, the player,
 * kept in mPlayer1. The concrete subclass implements setPlayer1 and later passes the stored player
 * on to cv1, while getPlayer1 returns it. Every inflate and bind overload resolves to
 * fragment_uicameras_layout_1x1, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for fragment_uicameras_layout_1x1, a page of one camera.
 */
public abstract class FragmentUicamerasLayout1x1Binding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the camera's views and its player variable are
   * reached through it.
   */
  @NonNull
  public final CameraBinding cv1;

  /**
   * Holds null until setPlayer1 runs. The subclass's executeBindings hands this value to cv1.
   */
  @Bindable
  protected VMCameras.Player mPlayer1;

  protected FragmentUicamerasLayout1x1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraBinding cv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
  }

  /**
   * The subclass stores the player, marks it dirty and asks for a rebind.
   */
  public abstract void setPlayer1(@Nullable VMCameras.Player player1);

  @Nullable
  public VMCameras.Player getPlayer1() {
    return mPlayer1;
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasLayout1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_1x1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root itself.
    return ViewDataBinding.<FragmentUicamerasLayout1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_1x1, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for this layout id returns this type.
    return (FragmentUicamerasLayout1x1Binding)bind(component, view, R.layout.fragment_uicameras_layout_1x1);
  }
}
