/*
 * Gives typed access to the views of the fragment_uidigital_keys layout: three TextViews and one
 * RecyclerView. A caller gets an instance from an inflate overload, which inflates the layout and
 * creates the binding, or from bind, which wraps a view that was already inflated. Each shorter
 * overload supplies DataBindingUtil's default component and forwards to its component-taking twin,
 * so every path ends in inflateInternal or the superclass bind. The view fields are assigned once
 * in the constructor and never change.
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

public abstract class FragmentUidigitalKeysBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDigitalKeysNotFound;

  @NonNull
  public final android.widget.TextView tvDigitalKey;

  @NonNull
  public final android.widget.TextView tvDigitalKeysFail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivations;

  /**
   * Receives views that the subclass has already located by id. The super call comes first so that
   * the root and the count of observed local fields are recorded before any view is stored.
   */
  protected FragmentUidigitalKeysBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDigitalKeysNotFound, android.widget.TextView tvDigitalKey, android.widget.TextView tvDigitalKeysFail, androidx.recyclerview.widget.RecyclerView rvActivations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDigitalKeysNotFound = tvDigitalKeysNotFound;
    this.tvDigitalKey = tvDigitalKey;
    this.tvDigitalKeysFail = tvDigitalKeysFail;
    this.rvActivations = rvActivations;
  }

  @NonNull
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its usual LayoutInflater meaning: with a non-null root and true, the
    // inflated layout is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding created for it.
    return ViewDataBinding.<FragmentUidigitalKeysBinding>inflateInternal(inflater, R.layout.fragment_uidigital_keys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidigitalKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached hierarchy whose root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentUidigitalKeysBinding>inflateInternal(inflater, R.layout.fragment_uidigital_keys, null, false, component);
  }

  @NonNull
  public static FragmentUidigitalKeysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidigitalKeysBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding for this layout is chosen. The cast relies on
    // the view having come from fragment_uidigital_keys.
    return (FragmentUidigitalKeysBinding)bind(component, view, R.layout.fragment_uidigital_keys);
  }
}
