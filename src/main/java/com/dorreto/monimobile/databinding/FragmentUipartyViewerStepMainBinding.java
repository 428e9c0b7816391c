/*
 * Declares typed access to three TextView fields of R.layout.fragment_uiparty_viewer_step_main,
 * set once through the protected constructor. The static inflate and bind overloads all resolve
 * that layout id: the ones without a component fetch DataBindingUtil's default component and call
 * the deprecated ones, which delegate to ViewDataBinding.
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

public abstract class FragmentUipartyViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvCommonArea;

  /**
   * The views arrive in the order of the subclass's slots 1 to 3, which are tvDescription, tvDate
   * and tvCommonArea.
   */
  protected FragmentUipartyViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDescription, android.widget.TextView tvDate, android.widget.TextView tvCommonArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvDate = tvDate;
    this.tvCommonArea = tvCommonArea;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds the default component.
   */
  @NonNull
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the caller's component and the layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartyViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_viewer_step_main, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component, and the view it returns has no parent.
   */
  @NonNull
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null for root and false for attachToRoot, so the returned view is left unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartyViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartyViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUipartyViewerStepMainBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding by layout id, and the cast gives the caller this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartyViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUipartyViewerStepMainBinding)bind(component, view, R.layout.fragment_uiparty_viewer_step_main);
  }
}
