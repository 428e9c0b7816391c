/*
 * Declares the viewer screen's binding with six view fields and two @Bindable variables, a
 * VMBluetoothDevicesViewer and a VMEvents. Its inflate overloads end in
 * ViewDataBinding.inflateInternal with fragment_uibluetooth_devices_viewer, and its bind overloads
 * wrap an existing view of that layout. The setters are abstract and left to the concrete
 * subclass, while the getters read the stored fields.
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
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer;

public abstract class FragmentUibluetoothDevicesViewerBinding extends ViewDataBinding {
  /**
   * Holds the included banner's binding, through which the banner's own views are reached.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionFixed;

  @NonNull
  public final TextView tvVendor;

  @NonNull
  public final TextView tvVendorFixed;

  /**
   * Starts null in this class; getViewModel returns it as stored.
   */
  @Bindable
  protected VMBluetoothDevicesViewer mViewModel;

  @Bindable
  protected VMEvents mVmEvents;

  /**
   * Holds no binding logic: each view is only stored, and _localFieldCount is passed on to the
   * base class.
   */
  protected FragmentUibluetoothDevicesViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, MaterialToolbar toolbar, TextView tvDescription,
      TextView tvDescriptionFixed, TextView tvVendor, TextView tvVendorFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescriptionFixed = tvDescriptionFixed;
    this.tvVendor = tvVendor;
    this.tvVendorFixed = tvVendorFixed;
  }

  /**
   * Abstract, so the concrete subclass decides how setting the view model updates the views.
   */
  public abstract void setViewModel(@Nullable VMBluetoothDevicesViewer viewModel);

  @Nullable
  public VMBluetoothDevicesViewer getViewModel() {
    return mViewModel;
  }

  public abstract void setVmEvents(@Nullable VMEvents vmEvents);

  @Nullable
  public VMEvents getVmEvents() {
    return mVmEvents;
  }

  @NonNull
  public static FragmentUibluetoothDevicesViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default-component shortcut that ends in the null-root, non-attaching inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUibluetoothDevicesViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with the viewer layout id; only root and
    // attachToRoot differ.
    return ViewDataBinding.<FragmentUibluetoothDevicesViewerBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUibluetoothDevicesViewerBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_viewer, null, false, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesViewerBinding bind(@NonNull View view) {
    // Only for a view already inflated from the viewer layout, since bind wraps rather than
    // inflates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FragmentUibluetoothDevicesViewerBinding) bind(component, view, R.layout.fragment_uibluetooth_devices_viewer);
  }
}
