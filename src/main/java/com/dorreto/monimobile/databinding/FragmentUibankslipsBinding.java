/*
 * Exposes the fragment_uibankslips layout's text view, progress bar and recycler view as final
 * fields, and offers static ways to create or attach a binding for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil.getDefaultComponent(), and a
 * concrete subclass fills the fields through the protected constructor.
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

public abstract class FragmentUibankslipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBankSlipsNotFound;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBankSlips;

  /**
   * Only a subclass calls this, after it has found the views. _localFieldCount is how many
   * observable fields that subclass watches, and the subclass shown passes 0.
   */
  protected FragmentUibankslipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBankSlipsNotFound, android.widget.ProgressBar pbLoading, androidx.recyclerview.widget.RecyclerView rvBankSlips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankSlipsNotFound = tvBankSlipsNotFound;
    this.pbLoading = pbLoading;
    this.rvBankSlips = rvBankSlips;
  }

  @NonNull
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUibankslipsBinding>inflateInternal(inflater, R.layout.fragment_uibankslips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibankslipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false for attachToRoot leaves the root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentUibankslipsBinding>inflateInternal(inflater, R.layout.fragment_uibankslips, null, false, component);
  }

  @NonNull
  public static FragmentUibankslipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibankslipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // assumes the binding built for this layout id is of this type.
    return (FragmentUibankslipsBinding)bind(component, view, R.layout.fragment_uibankslips);
  }
}
