/*
 * Holds typed references to the views of the backend-address editor screen and to the
 * VMBackendAddressEditor they display. The views are two text inputs, each inside its own input
 * layout, plus a toolbar and an included banner. Static factories inflate or bind
 * fragment_uibackend_address_editor through the default-component, inflateInternal and bind path.
 * The concrete subclass implements setViewmodel and the two-way text binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor;

public abstract class FragmentUibackendAddressEditorBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText tieAddress;

  @NonNull
  public final TextInputEditText tiePort;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilPort;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setViewmodel and read through getViewmodel. Note the lower-case m in
   * the property name, which differs from the list screen's binding.
   */
  @Bindable
  protected VMBackendAddressEditor mViewmodel;

  /**
   * Only stores the views it is given. _localFieldCount is the number of observed fields; the
   * subclass passes 4.
   */
  protected FragmentUibackendAddressEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, ConstraintLayout content,
      TextInputEditText tieAddress, TextInputEditText tiePort, TextInputLayout tilAddress,
      TextInputLayout tilPort, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.content = content;
    this.tieAddress = tieAddress;
    this.tiePort = tiePort;
    this.tilAddress = tilAddress;
    this.tilPort = tilPort;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the bindings dirty and requests a
   * rebind. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable VMBackendAddressEditor viewmodel);

  @Nullable
  public VMBackendAddressEditor getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUibackendAddressEditorBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<FragmentUibackendAddressEditorBinding>inflateInternal(inflater, R.layout.fragment_uibackend_address_editor, null, false, component);
  }

  @NonNull
  public static FragmentUibackendAddressEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUibackendAddressEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_uibackend_address_editor, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (FragmentUibackendAddressEditorBinding)bind(component, view, R.layout.fragment_uibackend_address_editor);
  }
}
