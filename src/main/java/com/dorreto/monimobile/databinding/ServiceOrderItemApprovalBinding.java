/*
 * Exposes the three TextViews of the service_order_item_approval layout: tvCode, tvCustomer and
 * tvSituation. A subclass constructor assigns them in that order. The static factories either
 * inflate the layout or bind an existing root. Both routes pass the layout id to ViewDataBinding,
 * which creates the matching concrete class. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated versions.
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

public abstract class ServiceOrderItemApprovalBinding extends ViewDataBinding {
  /**
   * The view with id tvCode.
   */
  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * The view with id tvCustomer.
   */
  @NonNull
  public final android.widget.TextView tvCustomer;

  /**
   * The view with id tvSituation.
   */
  @NonNull
  public final android.widget.TextView tvSituation;

  /**
   * Argument order is tvCode, tvCustomer, tvSituation. A subclass must pass the views in this
   * order, or the fields will point at the wrong widgets.
   */
  protected ServiceOrderItemApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCode, android.widget.TextView tvCustomer, android.widget.TextView tvSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvCustomer = tvCustomer;
    this.tvSituation = tvSituation;
  }

  @NonNull
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // True with a non-null root attaches the inflated view to root; false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderItemApprovalBinding>inflateInternal(inflater, R.layout.service_order_item_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<ServiceOrderItemApprovalBinding>inflateInternal(inflater, R.layout.service_order_item_approval, null, false, component);
  }

  @NonNull
  public static ServiceOrderItemApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from this layout; the layout id picks the class that is cast
    // here.
    return (ServiceOrderItemApprovalBinding)bind(component, view, R.layout.service_order_item_approval);
  }
}
