/*
 * Gives typed access to the fragment_uievent_countdown_dialog views: the TextView tvCountdown and
 * the Button btCancel. Callers either inflate the layout through an inflate overload or wrap an
 * existing view with bind. The overloads without a component pass DataBindingUtil's default
 * component to the matching overload that takes one.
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

public abstract class FragmentUieventCountdownDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.Button btCancel;

  /**
   * Stores the two views found by the subclass, after the superclass has recorded the root and the
   * field count.
   */
  protected FragmentUieventCountdownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCountdown, android.widget.Button btCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
    this.btCancel = btCancel;
  }

  @NonNull
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with true also adds the dialog's views to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uievent_countdown_dialog and creates its binding.
    return ViewDataBinding.<FragmentUieventCountdownDialogBinding>inflateInternal(inflater, R.layout.fragment_uievent_countdown_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventCountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the dialog's view tree comes back unattached.
    return ViewDataBinding.<FragmentUieventCountdownDialogBinding>inflateInternal(inflater, R.layout.fragment_uievent_countdown_dialog, null, false, component);
  }

  @NonNull
  public static FragmentUieventCountdownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventCountdownDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast assumes the view was inflated from this
    // layout.
    return (FragmentUieventCountdownDialogBinding)bind(component, view, R.layout.fragment_uievent_countdown_dialog);
  }
}
