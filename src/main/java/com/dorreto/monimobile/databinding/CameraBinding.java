/*
 * Data-binding base for the camera layout. It exposes a retry button, a progress bar and a
 * TextureView as final fields, and holds one bindable VMCameras.Player variable. The static
 * methods inflate R.layout.camera or wrap an existing view, and the shorter overloads pass
 * DataBindingUtil's default component on to the longer ones.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.camera.VMCameras;

/**
 * Data binding base for camera. CameraBindingImpl fills the view fields and watches the variables.
 */
public abstract class CameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibRetry;

  @NonNull
  public final ProgressBar pbCamera;

  /**
   * Despite the tv prefix this is a TextureView, not a TextView.
   */
  @NonNull
  public final TextureView tvCamera;

  /**
   * Its type is the nested Player class of VMCameras, not the view model itself.
   */
  @Bindable
  protected VMCameras.Player mPlayer;

  /**
   * The subclass passes the three views in this order from its mapped view array.
   */
  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibRetry, ProgressBar pbCamera, TextureView tvCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibRetry = ibRetry;
    this.pbCamera = pbCamera;
    this.tvCamera = tvCamera;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty when the player changes.
   */
  public abstract void setPlayer(@Nullable VMCameras.Player player);

  @Nullable
  public VMCameras.Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.camera into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.camera, root, attachToRoot, component);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places getRoot() itself.
    return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.camera, null, false, component);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a camera view that is already inflated.
    return (CameraBinding)bind(component, view, R.layout.camera);
  }
}
