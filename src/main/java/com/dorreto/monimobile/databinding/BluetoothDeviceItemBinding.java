/*
 * Declares the view fields of the Bluetooth device list item layout and the static entry points
 * that inflate or bind it. A subclass such as BluetoothDeviceItemBindingImpl fills the fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take the component
 * directly.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class BluetoothDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvBluetoothDevice;

  @NonNull
  public final ImageView ivBluetoothIcon;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivSwipeIcon;

  @NonNull
  public final TextView tvItem;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments must
   * come in this fixed order.
   */
  protected BluetoothDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CardView cvBluetoothDevice, ImageView ivBluetoothIcon,
      ImageView ivDivider, ImageView ivSwipeIcon, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvBluetoothDevice = cvBluetoothDevice;
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.ivDivider = ivDivider;
    this.ivSwipeIcon = ivSwipeIcon;
    this.tvItem = tvItem;
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bluetooth_device_item and returns the binding for it; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<BluetoothDeviceItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for adding the returned root to a
    // view hierarchy.
    return ViewDataBinding.<BluetoothDeviceItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_item, null, false, component);
  }

  public static BluetoothDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bluetooth_device_item.
    return (BluetoothDeviceItemBinding)bind(component, view, R.layout.bluetooth_device_item);
  }
}
