/*
 * Typed access to the fragment_uiqrcode_settings layout. It creates the layout by inflation,
 * either attached to a parent or standalone, or wraps a view that was already inflated. The
 * overloads without a component fill in DataBindingUtil's default component. The deprecated
 * overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id
 * and cast the result.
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

public abstract class FragmentUiqrcodeSettingsBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so only the component, root and field count reach
   * ViewDataBinding.
   */
  protected FragmentUiqrcodeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root, though root still shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentUiqrcodeSettingsBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the root element's layout parameters unapplied until the
    // caller inserts the view.
    return ViewDataBinding.<FragmentUiqrcodeSettingsBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode_settings, null, false, component);
  }

  @NonNull
  public static FragmentUiqrcodeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiqrcodeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout, because the returned binding is cast to
    // this type.
    return (FragmentUiqrcodeSettingsBinding)bind(component, view, R.layout.fragment_uiqrcode_settings);
  }
}
