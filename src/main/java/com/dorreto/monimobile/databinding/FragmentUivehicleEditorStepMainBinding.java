/*
 * Abstract binding for fragment_uivehicle_editor_step_main that exposes three TextInputEditText
 * fields plus static factories. A binding is created either by inflating the layout or by binding
 * an existing view; both paths pass the layout id to ViewDataBinding, and the factories without a
 * component first fill in DataBindingUtil's default one. The concrete binding finds the three
 * fields and hands them to the protected constructor, which stores each in a final field for
 * callers to read and write.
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

public abstract class FragmentUivehicleEditorStepMainBinding extends ViewDataBinding {
  /**
   * Editable field with no bound variable. Callers read its text directly and attach any watchers
   * or validation themselves.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPlate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etModel;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etColor;

  /**
   * All three parameters are TextInputEditText, so the caller must pass them in the order etPlate,
   * etModel, etColor; a swap compiles and silently mixes up the fields.
   */
  protected FragmentUivehicleEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText etPlate, com.google.android.material.textfield.TextInputEditText etModel, com.google.android.material.textfield.TextInputEditText etColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlate = etPlate;
    this.etModel = etModel;
    this.etColor = etColor;
  }

  @NonNull
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUivehicleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent. It goes through the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the caller receives a detached view and must add it to a
    // parent.
    return ViewDataBinding.<FragmentUivehicleEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_editor_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUivehicleEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleEditorStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for the layout id, so the view passed in must
    // belong to this layout.
    return (FragmentUivehicleEditorStepMainBinding)bind(component, view, R.layout.fragment_uivehicle_editor_step_main);
  }
}
