/*
 * Wraps fragment_uidwellers, exposing its RecyclerView rvDwellers and FloatingActionButton fbAdd.
 * An inflate overload builds the views and the binding together, and bind attaches the binding to
 * an existing view. The overloads without a component add DataBindingUtil's default component and
 * delegate to the component-taking versions. Both fields are set once by the constructor.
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

public abstract class FragmentUidwellersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDwellers;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd;

  /**
   * Takes views already located by the subclass and stores them after the superclass records the
   * root.
   */
  protected FragmentUidwellersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvDwellers, com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDwellers = rvDwellers;
    this.fbAdd = fbAdd;
  }

  @NonNull
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and true, the inflated layout joins that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uidwellers and returns the binding created for it.
    return ViewDataBinding.<FragmentUidwellersBinding>inflateInternal(inflater, R.layout.fragment_uidwellers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the result stands alone.
    return ViewDataBinding.<FragmentUidwellersBinding>inflateInternal(inflater, R.layout.fragment_uidwellers, null, false, component);
  }

  @NonNull
  public static FragmentUidwellersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellersBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by layout id. The cast expects a view that came from
    // fragment_uidwellers.
    return (FragmentUidwellersBinding)bind(component, view, R.layout.fragment_uidwellers);
  }
}
