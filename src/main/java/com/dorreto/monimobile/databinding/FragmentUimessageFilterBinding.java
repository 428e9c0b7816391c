/*
 * Wraps the fragment_uimessage_filter layout in a typed binding that holds direct references to
 * its chip group, add icon and two text views, plus a slot for a VMMessages view model. Instances
 * come from inflate, which creates new views, or from bind, which attaches to views that already
 * exist. Each overload without a component argument forwards to its deprecated twin with the
 * library's default component. The view references are fixed at construction, while the view model
 * can be changed later through the subclass setter.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessages;
import com.google.android.material.chip.ChipGroup;

/**
 * Data binding base for fragment_uimessage_filter. FragmentUimessageFilterBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUimessageFilterBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgFilters;

  @NonNull
  public final ImageView ivFilterAdd;

  @NonNull
  public final TextView tvFilterAdd;

  @NonNull
  public final TextView tvFilterTitle;

  @Bindable
  protected VMMessages mViewModel;

  protected FragmentUimessageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgFilters, ImageView ivFilterAdd, TextView tvFilterAdd, TextView tvFilterTitle) {
    // _localFieldCount tells the base class how many observable fields this binding listens to;
    // the view fields are filled after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgFilters = cgFilters;
    this.ivFilterAdd = ivFilterAdd;
    this.tvFilterAdd = tvFilterAdd;
    this.tvFilterTitle = tvFilterTitle;
  }

  public abstract void setViewModel(@Nullable VMMessages viewModel);

  @Nullable
  public VMMessages getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is the usual entry point when no custom component
    // is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added under root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentUimessageFilterBinding>inflateInternal(inflater, R.layout.fragment_uimessage_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned views stay detached until a
    // caller adds them.
    return ViewDataBinding.<FragmentUimessageFilterBinding>inflateInternal(inflater, R.layout.fragment_uimessage_filter, null, false, component);
  }

  @NonNull
  public static FragmentUimessageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result, so view should be the root of an inflated
    // fragment_uimessage_filter layout.
    return (FragmentUimessageFilterBinding)bind(component, view, R.layout.fragment_uimessage_filter);
  }
}
