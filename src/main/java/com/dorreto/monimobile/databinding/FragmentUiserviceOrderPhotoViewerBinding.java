/*
 * Inflates the fragment_uiservice_order_photo_viewer layout, or binds an existing view of it, and
 * hands back a typed binding. Each overload without a component argument reads DataBindingUtil's
 * default component and delegates to its deprecated twin, and those twins pass the layout id to
 * ViewDataBinding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderPhotoViewerBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from a subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FragmentUiserviceOrderPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_viewer, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (FragmentUiserviceOrderPhotoViewerBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_viewer);
  }
}
