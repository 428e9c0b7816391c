/*
 * Declares the typed handle for the fragment_uisettings_bluetooth_devices layout. It exposes
 * ibClose (an ImageButton), swEnabled (a SwitchMaterial) and a nullable VMSettingsBluetoothDevices
 * view model. Instances come from inflate or bind, which hand the layout id to ViewDataBinding.
 * The concrete subclass passes the views it found to the protected constructor and implements
 * setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices;

public abstract class FragmentUisettingsBluetoothDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final SwitchMaterial swEnabled;

  @Bindable
  protected VMSettingsBluetoothDevices mViewModel;

  /**
   * The field count passed up sets how many observable slots the subclass can register.
   */
  protected FragmentUisettingsBluetoothDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibClose, SwitchMaterial swEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.swEnabled = swEnabled;
  }

  public abstract void setViewModel(@Nullable VMSettingsBluetoothDevices viewModel);

  @Nullable
  public VMSettingsBluetoothDevices getViewModel() {
    // Null until a model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentUisettingsBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsBluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_bluetooth_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisettingsBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsBluetoothDevicesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_bluetooth_devices, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsBluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsBluetoothDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view is expected to be the root of this layout.
    return (FragmentUisettingsBluetoothDevicesBinding)bind(component, view, R.layout.fragment_uisettings_bluetooth_devices);
  }
}
