/*
 * Declares the typed handle for fragment_uisettings_messages, with no view model. It exposes
 * ibClose, two SwitchMaterial fields (swShowCustomerCode and swLogActive) and the
 * TextInputEditText tieDaysToDeleteMessages. inflate and bind pass the layout id to
 * ViewDataBinding, which returns the concrete subclass holding the views it found.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUisettingsMessagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial swShowCustomerCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieDaysToDeleteMessages;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial swLogActive;

  /**
   * The two switches share a type, so swapping them would compile yet wire the wrong views. The
   * order here is ibClose, swShowCustomerCode, tieDaysToDeleteMessages, swLogActive.
   */
  protected FragmentUisettingsMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, com.google.android.material.switchmaterial.SwitchMaterial swShowCustomerCode, com.google.android.material.textfield.TextInputEditText tieDaysToDeleteMessages, com.google.android.material.switchmaterial.SwitchMaterial swLogActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.swShowCustomerCode = swShowCustomerCode;
    this.tieDaysToDeleteMessages = tieDaysToDeleteMessages;
    this.swLogActive = swLogActive;
  }

  @NonNull
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new root to root, otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsMessagesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with the
    // given component.
    return ViewDataBinding.<FragmentUisettingsMessagesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_messages, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the view is expected to be the root of this layout.
    return (FragmentUisettingsMessagesBinding)bind(component, view, R.layout.fragment_uisettings_messages);
  }
}
