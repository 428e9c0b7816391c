/*
 * Holds the views and player variables for a four-cell camera grid inflated from
 * fragment_uicameras_layout_2x2. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * first fill in DataBindingUtil.getDefaultComponent(). Each of cv1 to cv4 is a nested
 * CameraBinding for one cell, and each mPlayer field holds the value a subclass setter stores and
 * later pushes into the matching cell.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

/**
 * Data binding base for fragment_uicameras_layout_2x2. FragmentUicamerasLayout2x2BindingLandImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUicamerasLayout2x2Binding extends ViewDataBinding {
  /**
   * Root container of the grid; assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Nested binding of the first cell; the subclass forwards mPlayer1 to it, and cv2 to cv4 take
   * mPlayer2 to mPlayer4 the same way.
   */
  @NonNull
  public final CameraBinding cv1;

  @NonNull
  public final CameraBinding cv2;

  @NonNull
  public final CameraBinding cv3;

  @NonNull
  public final CameraBinding cv4;

  /**
   * Last value given to setPlayer1; null until a setter runs, and getPlayer1 returns it as is.
   */
  @Bindable
  protected VMCameras.Player mPlayer1;

  @Bindable
  protected VMCameras.Player mPlayer2;

  @Bindable
  protected VMCameras.Player mPlayer3;

  @Bindable
  protected VMCameras.Player mPlayer4;

  /**
   * Only subclasses call this, passing the views they located; _localFieldCount goes to
   * ViewDataBinding and sizes its table of observed fields.
   */
  protected FragmentUicamerasLayout2x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CameraBinding cv1, CameraBinding cv2, CameraBinding cv3,
      CameraBinding cv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
  }

  /**
   * getPlayer1 only reads mPlayer1, so an implementation must write that field for the getter to
   * see the new player.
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

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * and the binding is returned either way.
   */
  @NonNull
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasLayout2x2Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_2x2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUicamerasLayout2x2Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_2x2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast relies
   * on the view coming from fragment_uicameras_layout_2x2.
   */
  @NonNull
  public static FragmentUicamerasLayout2x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout2x2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUicamerasLayout2x2Binding)bind(component, view, R.layout.fragment_uicameras_layout_2x2);
  }
}
