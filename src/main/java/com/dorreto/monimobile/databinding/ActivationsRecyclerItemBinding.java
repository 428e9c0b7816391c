/*
 * Abstract data-binding base for the activations_recycler_item layout. It exposes the row's
 * progress bar and two text views as final fields, keeps the bound ActivationHolder, and offers
 * static factories that inflate or wrap the layout through ViewDataBinding.
 * ActivationsRecyclerItemBindingImpl supplies setHolder and the actual view updates.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.ActivationHolder;

public abstract class ActivationsRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbExecuting;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ActivationHolder mHolder;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 2, one slot
   * for each holder LiveData.
   */
  protected ActivationsRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbExecuting, TextView tvDescription, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbExecuting = pbExecuting;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract because assigning the holder must also mark the binding dirty and schedule a rebind,
   * which only the subclass knows how to do.
   */
  public abstract void setHolder(@Nullable ActivationHolder holder);

  @Nullable
  public ActivationHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivationsRecyclerItemBinding>inflateInternal(inflater, R.layout.activations_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivationsRecyclerItemBinding>inflateInternal(inflater, R.layout.activations_recycler_item, null, false, component);
  }

  @NonNull
  public static ActivationsRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationsRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivationsRecyclerItemBinding)bind(component, view, R.layout.activations_recycler_item);
  }
}
