/*
 * Base binding for a page of three camera views inside a MotionLayout. It exposes the three
 * CameraBinding includes, the MotionLayout and two Guidelines, and it keeps three nullable
 * VMCameras.Player variables. The abstract setters are where the subclass stores a player and
 * schedules the update, and the getters return the last value stored, which is null until set. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.widget_home_cameras_page; the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

/**
 * Data binding base for widget_home_cameras_page. WidgetHomeCamerasPageBindingImpl fills the view fields and watches the variables.
 */
public abstract class WidgetHomeCamerasPageBinding extends ViewDataBinding {
  /**
   * Bindings of the three included camera layouts, set once by the constructor. Callers reach each
   * included layout through them.
   */
  @NonNull
  public final CameraBinding cv1;

  @NonNull
  public final CameraBinding cv2;

  @NonNull
  public final CameraBinding cv3;

  /**
   * Exposed so callers can drive the layout's transitions directly, for example with
   * transitionToState or transitionToEnd.
   */
  @NonNull
  public final MotionLayout mlCameras;

  /**
   * Both Guidelines are exposed, so their positions can be changed at run time with
   * setGuidelinePercent or setGuidelineBegin.
   */
  @NonNull
  public final Guideline widgetHorzCameraGuideLine;

  @NonNull
  public final Guideline widgetVertCameraGuideLine;

  @Bindable
  protected VMCameras.Player mPlayer1;

  @Bindable
  protected VMCameras.Player mPlayer2;

  @Bindable
  protected VMCameras.Player mPlayer3;

  protected WidgetHomeCamerasPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraBinding cv1, CameraBinding cv2, CameraBinding cv3, MotionLayout mlCameras,
      Guideline widgetHorzCameraGuideLine, Guideline widgetVertCameraGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.mlCameras = mlCameras;
    this.widgetHorzCameraGuideLine = widgetHorzCameraGuideLine;
    this.widgetVertCameraGuideLine = widgetVertCameraGuideLine;
  }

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

  @NonNull
  public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeCamerasPageBinding>inflateInternal(inflater, R.layout.widget_home_cameras_page, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params declared on the root in the XML are dropped.
    return ViewDataBinding.<WidgetHomeCamerasPageBinding>inflateInternal(inflater, R.layout.widget_home_cameras_page, null, false, component);
  }

  @NonNull
  public static WidgetHomeCamerasPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCamerasPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a widget_home_cameras_page layout for the cast to hold.
    return (WidgetHomeCamerasPageBinding)bind(component, view, R.layout.widget_home_cameras_page);
  }
}
