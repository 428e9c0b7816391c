/*
 * Gives typed access to the new-password field, the confirmation field and the change button of
 * fragment_uichange_password_new. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with that layout id and cast to this type. No variables are declared, so the class only
 * holds the three views.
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

public abstract class FragmentUichangePasswordNewBinding extends ViewDataBinding {
  /**
   * Field for the new password; tieConfirmPassword is a separate field, and nothing in this class
   * compares the two.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieConfirmPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton btChange;

  /**
   * Views arrive in the order new, confirm, button. Both text fields have the same type, so
   * passing them in swapped order would compile and exchange them silently.
   */
  protected FragmentUichangePasswordNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText tieNewPassword, com.google.android.material.textfield.TextInputEditText tieConfirmPassword, com.google.android.material.button.MaterialButton btChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieNewPassword = tieNewPassword;
    this.tieConfirmPassword = tieConfirmPassword;
    this.btChange = btChange;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUichangePasswordNewBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUichangePasswordNewBinding>inflateInternal(inflater, R.layout.fragment_uichange_password_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the view coming from
   * fragment_uichange_password_new.
   */
  @NonNull
  public static FragmentUichangePasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUichangePasswordNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUichangePasswordNewBinding)bind(component, view, R.layout.fragment_uichange_password_new);
  }
}
