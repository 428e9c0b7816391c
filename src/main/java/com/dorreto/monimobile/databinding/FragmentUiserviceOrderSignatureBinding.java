/*
 * Supplies inflate and bind entry points that return a typed binding for the
 * fragment_uiservice_order_signature layout. The non-deprecated overloads add DataBindingUtil's
 * default component and delegate. The deprecated ones pass the layout id to ViewDataBinding,
 * together with the caller's root and attach choice where those are given.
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

public abstract class FragmentUiserviceOrderSignatureBinding extends ViewDataBinding {
  protected FragmentUiserviceOrderSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Reached only from a subclass constructor; the count sizes the base class's tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When inflating into a container, attachToRoot true adds the view to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderSignatureBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderSignatureBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_signature, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must belong to this layout, or the result cannot be cast to this type.
    return (FragmentUiserviceOrderSignatureBinding)bind(component, view, R.layout.fragment_uiservice_order_signature);
  }
}
