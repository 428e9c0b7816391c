/*
 * Exposes the fragment_uibluetooth_devices layout's views as final fields: the included banner
 * binding, the add button, the status image and text, the progress bar, the device list and the
 * toolbar. It also holds two bindable variables, an event model and the device view model. A
 * concrete subclass implements the setters, and the getters return whatever was stored. Every
 * inflate and bind overload resolves to this layout id, and the shorter forms use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding base for fragment_uibluetooth_devices. FragmentUibluetoothDevicesBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUibluetoothDevicesBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the banner's own views are reached through its
   * fields.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ImageView ivStatusIndicator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvStatusIndicator;

  @Bindable
  protected VMEvents mVmEvent;

  @Bindable
  protected VMBluetoothDevices mViewModel;

  /**
   * Stores the views the subclass found, taking them by position. Swapping two arguments of the
   * same type, such as the two text-bearing views, would still compile but would bind the wrong
   * view to a field.
   */
  protected FragmentUibluetoothDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, FloatingActionButton fbAdd, ImageView ivStatusIndicator,
      ProgressBar progress, RecyclerView rvBluetoothDevices, MaterialToolbar toolbar,
      TextView tvStatusIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fbAdd = fbAdd;
    this.ivStatusIndicator = ivStatusIndicator;
    this.progress = progress;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.toolbar = toolbar;
    this.tvStatusIndicator = tvStatusIndicator;
  }

  /**
   * The subclass decides how a new event model reaches the views. The parameter is nullable, so
   * passing null clears the value.
   */
  public abstract void setVmEvent(@Nullable VMEvents vmEvent);

  @Nullable
  public VMEvents getVmEvent() {
    return mVmEvent;
  }

  public abstract void setViewModel(@Nullable VMBluetoothDevices viewModel);

  @Nullable
  public VMBluetoothDevices getViewModel() {
    // Returns null until a subclass setter has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentUibluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentUibluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices, null, false, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from this layout. The cast relies on the lookup
    // for this layout id producing this type.
    return (FragmentUibluetoothDevicesBinding)bind(component, view, R.layout.fragment_uibluetooth_devices);
  }
}
