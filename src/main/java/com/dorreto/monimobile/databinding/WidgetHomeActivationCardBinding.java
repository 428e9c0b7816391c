/*
 * Base binding for one activation card. It keeps the ActivationHolder shown on the card and the
 * VMActivations that a tap on the card goes to, and both may be null. Values pass through the
 * abstract setters, which the subclass implements by storing the value, marking it dirty and
 * requesting a rebind. The getters return the last stored value. The static inflate and bind
 * methods create or attach a binding for R.layout.widget_home_activation_card.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.viewmodel.activations.VMActivations;

public abstract class WidgetHomeActivationCardBinding extends ViewDataBinding {
  /**
   * Null makes WidgetHomeActivationCardBindingImpl hide the card and drop its click listener. The
   * card is made INVISIBLE, so it keeps its space.
   */
  @Bindable
  protected ActivationHolder mActivation;

  /**
   * Without a view model the card gets no click listener, even when an activation is set.
   */
  @Bindable
  protected VMActivations mViewModel;

  protected WidgetHomeActivationCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivation(@Nullable ActivationHolder activation);

  @Nullable
  public ActivationHolder getActivation() {
    return mActivation;
  }

  public abstract void setViewModel(@Nullable VMActivations viewModel);

  @Nullable
  public VMActivations getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetHomeActivationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeActivationCardBinding>inflateInternal(inflater, R.layout.widget_home_activation_card, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeActivationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is neither attached to a parent nor given a parent's layout params.
    return ViewDataBinding.<WidgetHomeActivationCardBinding>inflateInternal(inflater, R.layout.widget_home_activation_card, null, false, component);
  }

  @NonNull
  public static WidgetHomeActivationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeActivationCardBinding)bind(component, view, R.layout.widget_home_activation_card);
  }
}
