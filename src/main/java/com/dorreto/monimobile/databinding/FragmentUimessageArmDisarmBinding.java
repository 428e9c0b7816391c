/*
 * Declares the binding type for fragment_uimessage_arm_disarm, which has no view fields or
 * variables, and the static ways to get one. The inflate overloads create new views from the
 * layout id, and the bind overloads wrap a root view that already exists. The short forms add
 * DataBindingUtil's default component.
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

public abstract class FragmentUimessageArmDisarmBinding extends ViewDataBinding {
  /**
   * Forwards the observable slot count; the concrete class passes 0.
   */
  protected FragmentUimessageArmDisarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageArmDisarmBinding>inflateInternal(inflater, R.layout.fragment_uimessage_arm_disarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageArmDisarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentUimessageArmDisarmBinding>inflateInternal(inflater, R.layout.fragment_uimessage_arm_disarm, null, false, component);
  }

  @NonNull
  public static FragmentUimessageArmDisarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageArmDisarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be a root inflated from fragment_uimessage_arm_disarm.
    return (FragmentUimessageArmDisarmBinding)bind(component, view, R.layout.fragment_uimessage_arm_disarm);
  }
}
