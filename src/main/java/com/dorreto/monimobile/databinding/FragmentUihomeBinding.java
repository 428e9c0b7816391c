/*
 * Typed entry point for the fragment_uihome layout, with no view fields. The inflate overloads
 * create the home view tree and its binding. bind wraps a tree that already exists. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the ViewDataBinding helpers.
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

public abstract class FragmentUihomeBinding extends ViewDataBinding {
  /**
   * The subclass supplies 0 as the local field count because nothing here is observed.
   */
  protected FragmentUihomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_uihome, joining it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentUihomeBinding>inflateInternal(inflater, R.layout.fragment_uihome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUihomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentUihomeBinding>inflateInternal(inflater, R.layout.fragment_uihome, null, false, component);
  }

  @NonNull
  public static FragmentUihomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUihomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the home layout.
    return (FragmentUihomeBinding)bind(component, view, R.layout.fragment_uihome);
  }
}
