/*
 * Exposes the three TextInputEditText fields of fragment_uidweller_editor_step_main as public
 * final references: etName, etDocument and etPhone. A caller gets an instance either from an
 * inflate overload, which inflates the layout and builds the binding, or from bind, which attaches
 * to a view inflated elsewhere. The shorter overloads supply DataBindingUtil's default component
 * and forward, so every path ends in one of the component-taking methods.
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

public abstract class FragmentUidwellerEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDocument;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhone;

  /**
   * The subclass locates the edit fields. This constructor only stores them, after the superclass
   * has recorded the root and the number of observed fields.
   */
  protected FragmentUidwellerEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText etName, com.google.android.material.textfield.TextInputEditText etDocument, com.google.android.material.textfield.TextInputEditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etDocument = etDocument;
    this.etPhone = etPhone;
  }

  @NonNull
  public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and true, the inflated layout is also added to that parent. With false,
    // the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal turns this layout id into a view hierarchy and returns the binding created
    // for it.
    return ViewDataBinding.<FragmentUidwellerEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uidweller_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellerEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the layout's root receives no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentUidwellerEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uidweller_editor_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUidwellerEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUidwellerEditorStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding for this layout is created. The cast assumes the
    // view really came from fragment_uidweller_editor_step_main.
    return (FragmentUidwellerEditorStepMainBinding)bind(component, view, R.layout.fragment_uidweller_editor_step_main);
  }
}
