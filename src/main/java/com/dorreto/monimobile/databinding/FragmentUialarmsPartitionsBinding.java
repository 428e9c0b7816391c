/*
 * Base binding for the alarm partitions layout: a button, a RecyclerView and a @Bindable VMAlarm
 * slot, plus static factories that inflate or bind the layout by its id. The concrete subclass
 * receives the two views in constructor order and implements setViewModel, while getViewModel
 * reads back the stored model. Callers work with the button and list through the public fields.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm;

/**
 * Data binding base for fragment_uialarms_partitions. FragmentUialarmsPartitionsBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUialarmsPartitionsBinding extends ViewDataBinding {
  @NonNull
  public final Button ibChangeVisualization;

  @NonNull
  public final RecyclerView rvPartitions;

  /**
   * Protected so the subclass's setViewModel can write it; null until a model is set.
   */
  @Bindable
  protected VMAlarm mViewModel;

  /**
   * Views are positional: the button comes first and then the RecyclerView, and the subclass must
   * call with the same order.
   */
  protected FragmentUialarmsPartitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ibChangeVisualization, RecyclerView rvPartitions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibChangeVisualization = ibChangeVisualization;
    this.rvPartitions = rvPartitions;
  }

  /**
   * Implemented by the concrete binding returned from inflate and bind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VMAlarm viewModel);

  @Nullable
  public VMAlarm getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot true adds the view to root,
   * false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsPartitionsBinding>inflateInternal(inflater, R.layout.fragment_uialarms_partitions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters are applied.
   */
  @NonNull
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsPartitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsPartitionsBinding>inflateInternal(inflater, R.layout.fragment_uialarms_partitions, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentUialarmsPartitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUialarmsPartitionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUialarmsPartitionsBinding)bind(component, view, R.layout.fragment_uialarms_partitions);
  }
}
