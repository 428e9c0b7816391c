/*
 * Exposes two views of the fragment_dialog_service_order_pending_execution_reason_selector layout,
 * a title TextView and a LinearLayout named llReasons, with no bindable variables. inflate builds
 * the tree from the layout and bind wraps an existing one; both resolve through ViewDataBinding
 * with this layout id, so the casts to this class hold.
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

public abstract class FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout llReasons;

  /**
   * Subclasses pass the title first and the LinearLayout second; both are set once and never
   * change.
   */
  protected FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.LinearLayout llReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llReasons = llReasons;
  }

  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_pending_execution_reason_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, returning a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_pending_execution_reason_selector, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, so no new views are created.
   */
  @NonNull
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the layout id picks the binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding)bind(component, view, R.layout.fragment_dialog_service_order_pending_execution_reason_selector);
  }
}
