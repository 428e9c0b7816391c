/*
 * Exposes the three views of the fragment_uiservice_orders_filter layout as final fields:
 * cgFilters, ivFilterAdd and tvFilterAdd. Instances come from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding so the matching binding is built. The orders screen
 * also receives one as its included chipGroup binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentUiserviceOrdersFilterBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgFilters;

  @NonNull
  public final ImageView ivFilterAdd;

  @NonNull
  public final TextView tvFilterAdd;

  /**
   * Stores the three views as given. _localFieldCount is forwarded so the base class can size its
   * observer slots.
   */
  protected FragmentUiserviceOrdersFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup cgFilters, ImageView ivFilterAdd, TextView tvFilterAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgFilters = cgFilters;
    this.ivFilterAdd = ivFilterAdd;
    this.tvFilterAdd = tvFilterAdd;
  }

  /**
   * Resolves the default DataBindingUtil component. root lends layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrdersFilterBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrdersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrdersFilterBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders_filter, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrdersFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id, so view should be the root of this
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrdersFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUiserviceOrdersFilterBinding)bind(component, view, R.layout.fragment_uiservice_orders_filter);
  }
}
