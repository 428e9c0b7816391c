/*
 * Declares the editor screen's binding: a public final field for each exposed view plus two
 * @Bindable variables, a VMBluetoothDevicesEditor and a VMEvents. Every static factory resolves to
 * the layout fragment_uibluetooth_devices_editor, either inflating it through
 * ViewDataBinding.inflateInternal or wrapping an already inflated view through
 * ViewDataBinding.bind. Both factory kinds return the concrete subclass the library creates for
 * that layout. The setters are abstract, so storing a variable and refreshing the views is up to
 * that subclass, while the getters read the protected fields directly.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor;

/**
 * Instances come from the factories below, since only a subclass can call the protected
 * constructor.
 */
public abstract class FragmentUibluetoothDevicesEditorBinding extends ViewDataBinding {
  /**
   * Holds the included banner's own binding rather than a View, so the banner's inner views are
   * reached through it.
   */
  @NonNull
  public final BannerBinding banner;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so editGroup and
   * insertGroup each switch a set of views at once.
   */
  @NonNull
  public final Group editGroup;

  @NonNull
  public final ImageButton ibScan;

  @NonNull
  public final Group insertGroup;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivStatusIndicatorNoDeviceFound;

  @NonNull
  public final ImageView ivStatusIndicatorPermissionsProblem;

  @NonNull
  public final ImageView ivStatusIndicatorSearching;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final TextInputEditText tieDescriptionEdit;

  @NonNull
  public final TextInputEditText tieDescriptionInsert;

  @NonNull
  public final TextInputLayout tilDescriptionEdit;

  @NonNull
  public final TextInputLayout tilDescriptionInsert;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBluetoothDevicesError;

  @NonNull
  public final TextView tvDevicesFixed;

  @NonNull
  public final TextView tvStatusIndicatorNoDeviceFound;

  @NonNull
  public final TextView tvStatusIndicatorPermissionsProblem;

  @NonNull
  public final TextView tvStatusIndicatorSearching;

  @NonNull
  public final TextView tvVendor;

  @NonNull
  public final TextView tvVendorFixed;

  /**
   * Starts null in this class; getViewModel returns whatever the subclass's setter has stored.
   */
  @Bindable
  protected VMBluetoothDevicesEditor mViewModel;

  @Bindable
  protected VMEvents mVmEvents;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; every view
   * argument is stored unchanged in its matching final field.
   */
  protected FragmentUibluetoothDevicesEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, Barrier barrier, Group editGroup,
      ImageButton ibScan, Group insertGroup, ImageView ivDivider,
      ImageView ivStatusIndicatorNoDeviceFound, ImageView ivStatusIndicatorPermissionsProblem,
      ImageView ivStatusIndicatorSearching, ProgressBar progressBar,
      RecyclerView rvBluetoothDevices, TextInputEditText tieDescriptionEdit,
      TextInputEditText tieDescriptionInsert, TextInputLayout tilDescriptionEdit,
      TextInputLayout tilDescriptionInsert, MaterialToolbar toolbar,
      TextView tvBluetoothDevicesError, TextView tvDevicesFixed,
      TextView tvStatusIndicatorNoDeviceFound, TextView tvStatusIndicatorPermissionsProblem,
      TextView tvStatusIndicatorSearching, TextView tvVendor, TextView tvVendorFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrier = barrier;
    this.editGroup = editGroup;
    this.ibScan = ibScan;
    this.insertGroup = insertGroup;
    this.ivDivider = ivDivider;
    this.ivStatusIndicatorNoDeviceFound = ivStatusIndicatorNoDeviceFound;
    this.ivStatusIndicatorPermissionsProblem = ivStatusIndicatorPermissionsProblem;
    this.ivStatusIndicatorSearching = ivStatusIndicatorSearching;
    this.progressBar = progressBar;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.tieDescriptionEdit = tieDescriptionEdit;
    this.tieDescriptionInsert = tieDescriptionInsert;
    this.tilDescriptionEdit = tilDescriptionEdit;
    this.tilDescriptionInsert = tilDescriptionInsert;
    this.toolbar = toolbar;
    this.tvBluetoothDevicesError = tvBluetoothDevicesError;
    this.tvDevicesFixed = tvDevicesFixed;
    this.tvStatusIndicatorNoDeviceFound = tvStatusIndicatorNoDeviceFound;
    this.tvStatusIndicatorPermissionsProblem = tvStatusIndicatorPermissionsProblem;
    this.tvStatusIndicatorSearching = tvStatusIndicatorSearching;
    this.tvVendor = tvVendor;
    this.tvVendorFixed = tvVendorFixed;
  }

  /**
   * Abstract, so how a new view model reaches the views is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable VMBluetoothDevicesEditor viewModel);

  @Nullable
  public VMBluetoothDevicesEditor getViewModel() {
    return mViewModel;
  }

  public abstract void setVmEvents(@Nullable VMEvents vmEvents);

  @Nullable
  public VMEvents getVmEvents() {
    return mVmEvents;
  }

  @NonNull
  public static FragmentUibluetoothDevicesEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and ends in the null-root, non-attaching
    // inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUibluetoothDevicesEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed to inflateInternal together with the editor
    // layout id.
    return ViewDataBinding.<FragmentUibluetoothDevicesEditorBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentUibluetoothDevicesEditorBinding>inflateInternal(inflater, R.layout.fragment_uibluetooth_devices_editor, null, false, component);
  }

  @NonNull
  public static FragmentUibluetoothDevicesEditorBinding bind(@NonNull View view) {
    // bind does not inflate; the given view must already come from the editor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibluetoothDevicesEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FragmentUibluetoothDevicesEditorBinding) bind(component, view, R.layout.fragment_uibluetooth_devices_editor);
  }
}
