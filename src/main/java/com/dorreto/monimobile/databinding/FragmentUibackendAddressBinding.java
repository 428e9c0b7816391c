/*
 * Holds typed references to the views of the backend-address list screen and to the
 * VMBackendAddress they display, and offers static factories that inflate or bind the
 * fragment_uibackend_address layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * subclass. That subclass implements setViewModel, writes mViewModel and turns view model changes
 * into view updates.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress;

public abstract class FragmentUibackendAddressBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final CoordinatorLayout clCoordinator;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FloatingActionButton fbAddAddress;

  @NonNull
  public final ImageView ivWithOutAddress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithOutAddress;

  @Bindable
  protected VMBackendAddress mViewModel;

  /**
   * Only stores the views it is given. _localFieldCount tells ViewDataBinding how many observed
   * fields to track; the subclass passes 2.
   */
  protected FragmentUibackendAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, CoordinatorLayout clCoordinator, ConstraintLayout content,
      FloatingActionButton fbAddAddress, ImageView ivWithOutAddress, ProgressBar pbProgress,
      RecyclerView rvAddresses, MaterialToolbar toolbar, TextView tvWithOutAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clCoordinator = clCoordinator;
    this.content = content;
    this.fbAddAddress = fbAddAddress;
    this.ivWithOutAddress = ivWithOutAddress;
    this.pbProgress = pbProgress;
    this.rvAddresses = rvAddresses;
    this.toolbar = toolbar;
    this.tvWithOutAddress = tvWithOutAddress;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the bindings dirty and requests a
   * rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable VMBackendAddress viewModel);

  @Nullable
  public VMBackendAddress getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is added to root only when attachToRoot is true; root may still be used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUibackendAddressBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<FragmentUibackendAddressBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address, null, false, component);
  }

  @NonNull
  public static FragmentUibackendAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_uibackend_address, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (FragmentUibackendAddressBinding)bind(component, view, R.layout.fragment_uibackend_address);
  }
}
