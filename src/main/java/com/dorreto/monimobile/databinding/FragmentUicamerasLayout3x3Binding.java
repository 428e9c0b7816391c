/*
 * Holds nine nested camera-cell bindings and nine player variables for a grid inflated from
 * fragment_uicameras_layout_3x3. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Getters read the protected fields
 * directly, while the setters are abstract, so a subclass decides how a new player reaches its
 * cell. Unlike the two-by-two grid, no root container field is exposed, so callers reach the root
 * through getRoot().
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
 * Data binding base for fragment_uicameras_layout_3x3. FragmentUicamerasLayout3x3BindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUicamerasLayout3x3Binding extends ViewDataBinding {
  /**
   * Cell binding for the first grid position; the constructor assigns cv1 to cv9 in parameter
   * order, so a subclass must pass them in that order.
   */
  @NonNull
  public final CameraBinding cv1;

  @NonNull
  public final CameraBinding cv2;

  @NonNull
  public final CameraBinding cv3;

  @NonNull
  public final CameraBinding cv4;

  @NonNull
  public final CameraBinding cv5;

  @NonNull
  public final CameraBinding cv6;

  @NonNull
  public final CameraBinding cv7;

  @NonNull
  public final CameraBinding cv8;

  @NonNull
  public final CameraBinding cv9;

  /**
   * Player for cv1 as last written by a setter; stays null until then, and mPlayer2 to mPlayer9
   * pair with cv2 to cv9 the same way.
   */
  @Bindable
  protected VMCameras.Player mPlayer1;

  @Bindable
  protected VMCameras.Player mPlayer2;

  @Bindable
  protected VMCameras.Player mPlayer3;

  @Bindable
  protected VMCameras.Player mPlayer4;

  @Bindable
  protected VMCameras.Player mPlayer5;

  @Bindable
  protected VMCameras.Player mPlayer6;

  @Bindable
  protected VMCameras.Player mPlayer7;

  @Bindable
  protected VMCameras.Player mPlayer8;

  @Bindable
  protected VMCameras.Player mPlayer9;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * nine cells are stored once, without checks.
   */
  protected FragmentUicamerasLayout3x3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraBinding cv1, CameraBinding cv2, CameraBinding cv3, CameraBinding cv4, CameraBinding cv5,
      CameraBinding cv6, CameraBinding cv7, CameraBinding cv8, CameraBinding cv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.cv6 = cv6;
    this.cv7 = cv7;
    this.cv8 = cv8;
    this.cv9 = cv9;
  }

  /**
   * getPlayer1 returns mPlayer1, so an implementation must write that field for the getter to see
   * the value; a null argument is allowed.
   */
  public abstract void setPlayer1(@Nullable VMCameras.Player player1);

  @Nullable
  public VMCameras.Player getPlayer1() {
    return mPlayer1;
  }

  public abstract void setPlayer2(@Nullable VMCameras.Player player2);

  @Nullable
  public VMCameras.Player getPlayer2() {
    return mPlayer2;
  }

  public abstract void setPlayer3(@Nullable VMCameras.Player player3);

  @Nullable
  public VMCameras.Player getPlayer3() {
    return mPlayer3;
  }

  public abstract void setPlayer4(@Nullable VMCameras.Player player4);

  @Nullable
  public VMCameras.Player getPlayer4() {
    return mPlayer4;
  }

  public abstract void setPlayer5(@Nullable VMCameras.Player player5);

  @Nullable
  public VMCameras.Player getPlayer5() {
    return mPlayer5;
  }

  public abstract void setPlayer6(@Nullable VMCameras.Player player6);

  @Nullable
  public VMCameras.Player getPlayer6() {
    return mPlayer6;
  }

  public abstract void setPlayer7(@Nullable VMCameras.Player player7);

  @Nullable
  public VMCameras.Player getPlayer7() {
    return mPlayer7;
  }

  public abstract void setPlayer8(@Nullable VMCameras.Player player8);

  @Nullable
  public VMCameras.Player getPlayer8() {
    return mPlayer8;
  }

  public abstract void setPlayer9(@Nullable VMCameras.Player player9);

  @Nullable
  public VMCameras.Player getPlayer9() {
    return mPlayer9;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * and the binding is returned either way.
   */
  @NonNull
  public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged, together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasLayout3x3Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_3x3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasLayout3x3Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_3x3, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the view coming from
   * fragment_uicameras_layout_3x3.
   */
  @NonNull
  public static FragmentUicamerasLayout3x3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout3x3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUicamerasLayout3x3Binding)bind(component, view, R.layout.fragment_uicameras_layout_3x3);
  }
}
