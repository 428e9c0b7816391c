/*
 * Typed entry point for the fragment_uiservice_order_execution_editor layout. A caller inflates
 * the layout, with a parent and attachment choice or standalone, or binds a view that already
 * exists. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast what comes back to this type.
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

public abstract class FragmentUiserviceOrderExecutionEditorBinding extends ViewDataBinding {
  /**
   * No view references are declared, so construction just passes the component, root and field
   * count to ViewDataBinding.
   */
  protected FragmentUiserviceOrderExecutionEditorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned without a parent.
    return ViewDataBinding.<FragmentUiserviceOrderExecutionEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_execution_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderExecutionEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root element are not applied
    // during inflation.
    return ViewDataBinding.<FragmentUiserviceOrderExecutionEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_execution_editor, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderExecutionEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderExecutionEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the view, so the
    // view must come from this layout.
    return (FragmentUiserviceOrderExecutionEditorBinding)bind(component, view, R.layout.fragment_uiservice_order_execution_editor);
  }
}
