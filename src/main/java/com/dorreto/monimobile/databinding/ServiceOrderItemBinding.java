/*
 * Provides typed access to the service_order_item layout's TextViews: tvCode, tvCustomer and
 * tvSituation. A subclass sets them through the protected constructor. The static inflate and bind
 * methods give ViewDataBinding the layout id, and ViewDataBinding builds the concrete binding. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * overloads that take an explicit component.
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

public abstract class ServiceOrderItemBinding extends ViewDataBinding {
  /**
   * The TextView with id tvCode.
   */
  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * The TextView with id tvCustomer.
   */
  @NonNull
  public final android.widget.TextView tvCustomer;

  /**
   * The TextView with id tvSituation.
   */
  @NonNull
  public final android.widget.TextView tvSituation;

  /**
   * Views arrive in the order code, customer, situation, and each is stored in the field with the
   * same name.
   */
  protected ServiceOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCode, android.widget.TextView tvCustomer, android.widget.TextView tvSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvCustomer = tvCustomer;
    this.tvSituation = tvSituation;
  }

  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the view to root. Otherwise root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderItemBinding>inflateInternal(inflater, R.layout.service_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller gets a free-standing root.
    return ViewDataBinding.<ServiceOrderItemBinding>inflateInternal(inflater, R.layout.service_order_item, null, false, component);
  }

  @NonNull
  public static ServiceOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from service_order_item, since that layout id selects the
    // binding class.
    return (ServiceOrderItemBinding)bind(component, view, R.layout.service_order_item);
  }
}
