/*
 * Exposes the done button of fragment_uichange_password_changed and provides the inflate and bind
 * entry points for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those call inflateInternal or
 * bind with the layout's resource id and cast the result. The class declares no variables, so it
 * only gives typed access to btDone.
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

public abstract class FragmentUichangePasswordChangedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the button the subclass found in the inflated layout.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btDone;

  protected FragmentUichangePasswordChangedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUichangePasswordChangedBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_changed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordChangedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUichangePasswordChangedBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_changed, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one; the cast relies on the view
   * coming from this layout.
   */
  @NonNull
  public static FragmentUichangePasswordChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUichangePasswordChangedBinding)bind(component, view, R.layout.fragment_uichange_password_changed);
  }
}
