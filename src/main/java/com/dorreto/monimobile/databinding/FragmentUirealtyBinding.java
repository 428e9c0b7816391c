/*
 * Typed access to the fragment_uirealty layout. It exposes two TextViews and a RecyclerView as
 * public final fields, which are filled once through the constructor. Each static factory either
 * inflates the layout or wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class FragmentUirealtyBinding extends ViewDataBinding {
  /**
   * Like the other two view fields, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvRealtyNotFound;

  @NonNull
  public final android.widget.TextView tvRealty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCadastres;

  /**
   * The three views are passed in by the subclass after it has found them in the mapped view tree.
   */
  protected FragmentUirealtyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRealtyNotFound, android.widget.TextView tvRealty, androidx.recyclerview.widget.RecyclerView rvCadastres) {
    // The base class must be initialized before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRealtyNotFound = tvRealtyNotFound;
    this.tvRealty = tvRealty;
    this.rvCadastres = rvCadastres;
  }

  @NonNull
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<FragmentUirealtyBinding>inflateInternal(inflater, R.layout.fragment_uirealty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUirealtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied during inflation.
    return ViewDataBinding.<FragmentUirealtyBinding>inflateInternal(inflater, R.layout.fragment_uirealty, null, false, component);
  }

  @NonNull
  public static FragmentUirealtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUirealtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for views inflated from this layout.
    return (FragmentUirealtyBinding)bind(component, view, R.layout.fragment_uirealty);
  }
}
