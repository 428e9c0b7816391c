/*
 * Abstract binding for fragment_uiticket_editor_step_main that exposes the layout's two text-input
 * fields plus static factories. inflate and bind pass the layout id to ViewDataBinding, which
 * returns the concrete binding; that binding's constructor hands the located views to the
 * protected constructor here. The three-argument inflate, the one-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component and forward to the deprecated
 * overloads.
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

public abstract class FragmentUiticketEditorStepMainBinding extends ViewDataBinding {
  /**
   * An editable text field with no bound variable feeding it, so callers read and write its text
   * directly.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSubject;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDescription;

  /**
   * Both edit fields share a type, so the caller must pass etSubject before etDescription; swapped
   * arguments would compile and bind the wrong field.
   */
  protected FragmentUiticketEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText etSubject, com.google.android.material.textfield.TextInputEditText etDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSubject = etSubject;
    this.etDescription = etDescription;
  }

  @NonNull
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. With attachToRoot false, a
    // non-null root still supplies layout params.
    return ViewDataBinding.<FragmentUiticketEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attaching off, the view is inflated standalone, and the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentUiticketEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_editor_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUiticketEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketEditorStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view and casts it, so the view must
    // come from this layout.
    return (FragmentUiticketEditorStepMainBinding)bind(component, view, R.layout.fragment_uiticket_editor_step_main);
  }
}
