/*
 * Base binding for a page of three activation cards. It exposes the three card bindings, icAct1,
 * icAct2 and icAct3, and keeps four nullable variables: one ActivationHolder per card slot and a
 * shared VMActivations. The abstract setters are where the subclass stores a value and schedules
 * the update, and each getter returns the last value stored, which is null until set. The static
 * inflate and bind methods create or attach a binding for R.layout.widget_home_activation_page;
 * the ones without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for widget_home_activation_page. WidgetHomeActivationPageBindingImpl fills the view fields and watches the variables.
 */
public abstract class WidgetHomeActivationPageBinding extends ViewDataBinding {
  /**
   * Each card binding accepts the same ActivationHolder and VMActivations types held here, through
   * its setActivation and setViewModel. A card whose activation is null is made invisible but
   * keeps its place in the page.
   */
  @NonNull
  public final WidgetHomeActivationCardBinding icAct1;

  @NonNull
  public final WidgetHomeActivationCardBinding icAct2;

  @NonNull
  public final WidgetHomeActivationCardBinding icAct3;

  @Bindable
  protected ActivationHolder mActivation3;

  @Bindable
  protected ActivationHolder mActivation2;

  @Bindable
  protected ActivationHolder mActivation1;

  /**
   * A single view model serves the whole page. A card given a null view model gets no click
   * listener.
   */
  @Bindable
  protected VMActivations mViewModel;

  protected WidgetHomeActivationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetHomeActivationCardBinding icAct1, WidgetHomeActivationCardBinding icAct2,
      WidgetHomeActivationCardBinding icAct3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAct1 = icAct1;
    this.icAct2 = icAct2;
    this.icAct3 = icAct3;
  }

  public abstract void setActivation3(@Nullable ActivationHolder activation3);

  @Nullable
  public ActivationHolder getActivation3() {
    return mActivation3;
  }

  public abstract void setActivation2(@Nullable ActivationHolder activation2);

  @Nullable
  public ActivationHolder getActivation2() {
    return mActivation2;
  }

  public abstract void setActivation1(@Nullable ActivationHolder activation1);

  @Nullable
  public ActivationHolder getActivation1() {
    return mActivation1;
  }

  public abstract void setViewModel(@Nullable VMActivations viewModel);

  @Nullable
  public VMActivations getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeActivationPageBinding>inflateInternal(inflater, R.layout.widget_home_activation_page, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<WidgetHomeActivationPageBinding>inflateInternal(inflater, R.layout.widget_home_activation_page, null, false, component);
  }

  @NonNull
  public static WidgetHomeActivationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeActivationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a widget_home_activation_page layout for the cast to this type to
    // hold.
    return (WidgetHomeActivationPageBinding)bind(component, view, R.layout.widget_home_activation_page);
  }
}
