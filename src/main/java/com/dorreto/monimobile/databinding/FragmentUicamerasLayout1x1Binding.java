package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUicamerasLayout1x1Binding extends ViewDataBinding {
  protected FragmentUicamerasLayout1x1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
    return ViewDataBinding.<FragmentUicamerasLayout1x1Binding>inflateInternal(inflater, R.layout.fragment_uicameras_layout_1x1, null, false, component);
  }

  @NonNull
  public static FragmentUicamerasLayout1x1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicamerasLayout1x1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUicamerasLayout1x1Binding)bind(component, view, R.layout.fragment_uicameras_layout_1x1);
  }
}
