/*
 * Declares the typed handle for the fragment_uisettings layout: six MaterialButton fields, one
 * ImageButton field and a nullable VMSettings view model. Callers get an instance from inflate or
 * bind. Both pass the layout id to ViewDataBinding and receive a concrete subclass, which fills
 * the view fields through the protected constructor. Subclasses write the view model in
 * setViewModel, and getViewModel reads it back.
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

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettings;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUisettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btBluetoothDevices;

  @NonNull
  public final MaterialButton btCentralSettings;

  @NonNull
  public final MaterialButton btCommunicationSettings;

  @NonNull
  public final MaterialButton btConfigNotifications;

  @NonNull
  public final MaterialButton btMessagesSettings;

  @NonNull
  public final MaterialButton btSendCoordinatesSettings;

  @NonNull
  public final ImageButton ibClose;

  @Bindable
  protected VMSettings mViewModel;

  /**
   * Receives views already found in the inflated tree. Every button here is a MaterialButton, so
   * swapping two arguments would still compile but would put the wrong button behind a field.
   */
  protected FragmentUisettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btBluetoothDevices, MaterialButton btCentralSettings, MaterialButton btCommunicationSettings, MaterialButton btConfigNotifications, MaterialButton btMessagesSettings, MaterialButton btSendCoordinatesSettings, ImageButton ibClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBluetoothDevices = btBluetoothDevices;
    this.btCentralSettings = btCentralSettings;
    this.btCommunicationSettings = btCommunicationSettings;
    this.btConfigNotifications = btConfigNotifications;
    this.btMessagesSettings = btMessagesSettings;
    this.btSendCoordinatesSettings = btSendCoordinatesSettings;
    this.ibClose = ibClose;
  }

  public abstract void setViewModel(@Nullable VMSettings viewModel);

  @Nullable
  public VMSettings getViewModel() {
    // Returns null until a model has been stored through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the new root is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsBinding>inflateInternal(inflater, R.layout.fragment_uisettings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsBinding>inflateInternal(inflater, R.layout.fragment_uisettings, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind to this type; the view is expected to be the root of a
    // fragment_uisettings tree.
    return (FragmentUisettingsBinding)bind(component, view, R.layout.fragment_uisettings);
  }
}
