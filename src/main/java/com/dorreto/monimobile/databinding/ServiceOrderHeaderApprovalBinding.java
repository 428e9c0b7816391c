/*
 * Exposes the service_order_header_approval layout through one TextView, tvTitle, which the
 * subclass constructor assigns. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the matching binding class. Each overload without a component
 * looks up DataBindingUtil.getDefaultComponent() and calls the @Deprecated overload that takes
 * one, so both entry points share one code path.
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

public abstract class ServiceOrderHeaderApprovalBinding extends ViewDataBinding {
  /**
   * The view with id tvTitle inside this layout; never null after construction.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Protected; a subclass passes the TextView it found in _root, plus the count of observable
   * fields to watch.
   */
  protected ServiceOrderHeaderApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true with a non-null root adds the new view to
    // root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceOrderHeaderApprovalBinding>inflateInternal(inflater, R.layout.service_order_header_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHeaderApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller receives a detached root view.
    return ViewDataBinding.<ServiceOrderHeaderApprovalBinding>inflateInternal(inflater, R.layout.service_order_header_approval, null, false, component);
  }

  @NonNull
  public static ServiceOrderHeaderApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderHeaderApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout, since the layout id chooses the binding class the result is
    // cast to.
    return (ServiceOrderHeaderApprovalBinding)bind(component, view, R.layout.service_order_header_approval);
  }
}
