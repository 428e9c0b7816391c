/*
 * Gives typed access to the views of the service_order_filter_selector_item layout. The subclass
 * constructor fills the single CheckBox field. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which builds the concrete binding for that layout. Each overload without
 * a component fetches DataBindingUtil.getDefaultComponent() and delegates to the matching
 * @Deprecated overload, so every path reaches inflateInternal or bind with the same layout
 * resource.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class ServiceOrderFilterSelectorItemBinding extends ViewDataBinding {
  /**
   * The view with id cbServiceOrderFilter in the bound tree; never null once the binding exists.
   */
  @NonNull
  public final CheckBox cbServiceOrderFilter;

  /**
   * Protected, so it is reached through a subclass constructor. That constructor must already have
   * found the checkbox inside _root. _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected ServiceOrderFilterSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbServiceOrderFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbServiceOrderFilter = cbServiceOrderFilter;
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the new
    // view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderFilterSelectorItemBinding>inflateInternal(inflater, R.layout.service_order_filter_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ServiceOrderFilterSelectorItemBinding>inflateInternal(inflater, R.layout.service_order_filter_selector_item, null, false, component);
  }

  @NonNull
  public static ServiceOrderFilterSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderFilterSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so view must be the root of a tree
    // inflated from this layout.
    return (ServiceOrderFilterSelectorItemBinding)bind(component, view, R.layout.service_order_filter_selector_item);
  }
}
