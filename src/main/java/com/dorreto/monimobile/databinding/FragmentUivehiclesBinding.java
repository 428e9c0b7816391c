/*
 * Declares the binding type for fragment_uivehicles. It exposes a not-found text view, a
 * RecyclerView and a FloatingActionButton as final fields, and provides static ways to get an
 * instance. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. Each overload without a component argument passes
 * DataBindingUtil's default component. The subclass finds the three views and hands them to the
 * protected constructor.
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

public abstract class FragmentUivehiclesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVehiclesNotFound;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVehicles;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd;

  /**
   * Subclasses pass views they have already located. _localFieldCount tells ViewDataBinding how
   * many observable fields to track; the subclass in this package passes 0.
   */
  protected FragmentUivehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvVehiclesNotFound, androidx.recyclerview.widget.RecyclerView rvVehicles, com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVehiclesNotFound = tvVehiclesNotFound;
    this.rvVehicles = rvVehicles;
    this.fbAdd = fbAdd;
  }

  @NonNull
  public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller supply its own binding component instead of the default.
    return ViewDataBinding.<FragmentUivehiclesBinding>inflateInternal(inflater, R.layout.fragment_uivehicles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // view tree itself.
    return ViewDataBinding.<FragmentUivehiclesBinding>inflateInternal(inflater, R.layout.fragment_uivehicles, null, false, component);
  }

  @NonNull
  public static FragmentUivehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_uivehicles.
    return (FragmentUivehiclesBinding)bind(component, view, R.layout.fragment_uivehicles);
  }
}
