/*
 * Base binding for the activations layout, holding two text views, a progress bar and a
 * RecyclerView, with static factories that inflate or bind the layout. Unlike the step bindings it
 * declares no view model, so callers drive these views directly through the public fields. The
 * factories pass this layout's id to ViewDataBinding, which creates the concrete subclass.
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

public abstract class FragmentUiactivationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvActivationsNotFound;

  @NonNull
  public final android.widget.TextView tvActivationsFail;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivations;

  /**
   * Views are passed positionally; the subclass supplies slots 1 to 4 of its bindings array in
   * this same order, so reordering parameters means changing both sides.
   */
  protected FragmentUiactivationsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvActivationsNotFound, android.widget.TextView tvActivationsFail, android.widget.ProgressBar pbLoading, androidx.recyclerview.widget.RecyclerView rvActivations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivationsNotFound = tvActivationsNotFound;
    this.tvActivationsFail = tvActivationsFail;
    this.pbLoading = pbLoading;
    this.rvActivations = rvActivations;
  }

  /**
   * Uses the default component; attachToRoot true adds the new view to root, false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiactivationsBinding>inflateInternal(inflater, R.layout.fragment_uiactivations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiactivationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiactivationsBinding>inflateInternal(inflater, R.layout.fragment_uiactivations, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating one, using the default
   * component.
   */
  @NonNull
  public static FragmentUiactivationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiactivationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUiactivationsBinding)bind(component, view, R.layout.fragment_uiactivations);
  }
}
