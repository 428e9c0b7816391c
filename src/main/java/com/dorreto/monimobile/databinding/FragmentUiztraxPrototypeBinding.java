/*
 * Abstract binding that holds final, non-null references to ten views of the
 * fragment_uiztrax_prototype layout; a subclass supplies them once through the constructor. Every
 * inflate overload ends in inflateInternal with this layout id. Every bind overload ends in the
 * base bind for an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component, and the deprecated ones accept an explicit component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUiztraxPrototypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btStartMonitor;

  @NonNull
  public final Button btStartScan;

  @NonNull
  public final Button btStopMonitor;

  @NonNull
  public final Button btStopScan;

  @NonNull
  public final View dividerBody;

  @NonNull
  public final View dividerBody2;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvFindDevices;

  @NonNull
  public final TextView tvMonitorDevices;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class as the number of observed data slots. The
   * implementation in this document passes 0.
   */
  protected FragmentUiztraxPrototypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStartMonitor, Button btStartScan, Button btStopMonitor, Button btStopScan,
      View dividerBody, View dividerBody2, ImageButton ibClose, TextView tvFindDevices,
      TextView tvMonitorDevices, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartMonitor = btStartMonitor;
    this.btStartScan = btStartScan;
    this.btStopMonitor = btStopMonitor;
    this.btStopScan = btStopScan;
    this.dividerBody = dividerBody;
    this.dividerBody2 = dividerBody2;
    this.ibClose = ibClose;
    this.tvFindDevices = tvFindDevices;
    this.tvMonitorDevices = tvMonitorDevices;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUiztraxPrototypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachment, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiztraxPrototypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for it, typed to this
    // class.
    return ViewDataBinding.<FragmentUiztraxPrototypeBinding>inflateInternal(inflater, R.layout.fragment_uiztrax_prototype, null, false, component);
  }

  @NonNull
  public static FragmentUiztraxPrototypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiztraxPrototypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiztraxPrototypeBinding>inflateInternal(inflater, R.layout.fragment_uiztrax_prototype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiztraxPrototypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiztraxPrototypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id, and the result is cast to
    // this class.
    return (FragmentUiztraxPrototypeBinding)bind(component, view, R.layout.fragment_uiztrax_prototype);
  }
}
