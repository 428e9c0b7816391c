/*
 * Gives typed access to the current-password field and the next button of
 * fragment_uichange_password_current. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent(). Every overload ends in inflateInternal or bind with that
 * layout id and casts the result to this type. No variables are declared, so the class only
 * carries the two views.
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

public abstract class FragmentUichangePasswordCurrentBinding extends ViewDataBinding {
  /**
   * Text field for the current password; assigned once in the constructor.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieCurrentPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  /**
   * The subclass passes the two views in this order after finding them in the layout; both are
   * stored without checks.
   */
  protected FragmentUichangePasswordCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText tieCurrentPassword, com.google.android.material.button.MaterialButton btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieCurrentPassword = tieCurrentPassword;
    this.btNext = btNext;
  }

  /**
   * The inflated root is attached to root only when attachToRoot is true; the binding is returned
   * either way.
   */
  @NonNull
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUichangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_current, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUichangePasswordCurrentBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_current, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the view coming from
   * fragment_uichange_password_current.
   */
  @NonNull
  public static FragmentUichangePasswordCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUichangePasswordCurrentBinding)bind(component, view, R.layout.fragment_uichange_password_current);
  }
}
