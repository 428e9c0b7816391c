/*
 * Base binding for the backend address viewer layout: an included banner, a toolbar, two text
 * views and a @Bindable VMBackendAddressViewer slot. Static factories inflate or bind the layout
 * by its id through ViewDataBinding, which creates the concrete subclass. That subclass passes the
 * four references to the protected constructor and implements setViewModel; getViewModel returns
 * the stored model.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer;

public abstract class FragmentUibackendAddressViewerBinding extends ViewDataBinding {
  /**
   * Holds the binding object of an included layout rather than a view; the banner's own views are
   * reached through it.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPort;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected VMBackendAddressViewer mViewModel;

  /**
   * Arguments are positional in the order banner, toolbar, address text, port text; the subclass
   * fills them from slots 2, 1, 3 and 4 of its bindings array.
   */
  protected FragmentUibackendAddressViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, MaterialToolbar toolbar, TextView tvAddress, TextView tvPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvPort = tvPort;
  }

  /**
   * Implemented by the concrete binding; the value given is what getViewModel later returns.
   */
  public abstract void setViewModel(@Nullable VMBackendAddressViewer viewModel);

  @Nullable
  public VMBackendAddressViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated view to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUibackendAddressViewerBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUibackendAddressViewerBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_viewer, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static FragmentUibackendAddressViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUibackendAddressViewerBinding)bind(component, view, R.layout.fragment_uibackend_address_viewer);
  }
}
