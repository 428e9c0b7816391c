/*
 * Gives typed access to the service_order_filter_selector_item_title layout through one TextView
 * field, which the subclass constructor sets. The static factories inflate a new tree or wrap an
 * existing root. Both routes pass the layout id to ViewDataBinding, which picks the concrete
 * binding. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take the component explicitly.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class ServiceOrderFilterSelectorItemTitleBinding extends ViewDataBinding {
  /**
   * The view with id tvServiceOrderFilterTitle; it is non-null for any binding built from this
   * layout.
   */
  @NonNull
  public final TextView tvServiceOrderFilterTitle;

  /**
   * Only subclasses call this, after locating the TextView in _root. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ServiceOrderFilterSelectorItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvServiceOrderFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceOrderFilterTitle = tvServiceOrderFilterTitle;
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When
    // attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderFilterSelectorItemTitleBinding>inflateInternal(inflater, R.layout.service_order_filter_selector_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the result is a standalone tree with no parent layout params.
    return ViewDataBinding.<ServiceOrderFilterSelectorItemTitleBinding>inflateInternal(inflater, R.layout.service_order_filter_selector_item_title, null, false, component);
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout, because the layout id selects the binding class
    // that is cast here.
    return (ServiceOrderFilterSelectorItemTitleBinding)bind(component, view, R.layout.service_order_filter_selector_item_title);
  }
}
