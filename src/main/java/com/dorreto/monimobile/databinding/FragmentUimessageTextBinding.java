/*
 * Wraps the fragment_uimessage_text layout in a binding with no view fields or view model, so its
 * views are reached only through the base class, for example getRoot(). Inflate overloads make new
 * views and bind attaches to existing ones. Each overload without a component argument calls its
 * deprecated twin with the library's default component.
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

public abstract class FragmentUimessageTextBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; this level keeps no state.
   */
  protected FragmentUimessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views under root; a null root supplies no parent layout params.
    return ViewDataBinding.<FragmentUimessageTextBinding>inflateInternal(inflater, R.layout.fragment_uimessage_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach leave the returned views detached.
    return ViewDataBinding.<FragmentUimessageTextBinding>inflateInternal(inflater, R.layout.fragment_uimessage_text, null, false, component);
  }

  @NonNull
  public static FragmentUimessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_uimessage_text layout.
    return (FragmentUimessageTextBinding)bind(component, view, R.layout.fragment_uimessage_text);
  }
}
