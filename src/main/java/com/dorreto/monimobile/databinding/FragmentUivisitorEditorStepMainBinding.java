/*
 * Declares the binding type for fragment_uivisitor_editor_step_main. It exposes two
 * TextInputEditText fields, etName and etDocument, and provides static inflate and bind helpers.
 * The two inflate overloads that take no component delegate to the deprecated ones, using
 * DataBindingUtil's default component. Those deprecated ones call inflateInternal with this layout
 * id. The bind overloads follow the same pattern and end in ViewDataBinding.bind, whose result is
 * cast to this type. A subclass supplies the located views through the protected constructor.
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

public abstract class FragmentUivisitorEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDocument;

  /**
   * The views arrive already found, in the order etName then etDocument, and are stored as final
   * public fields.
   */
  protected FragmentUivisitorEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText etName, com.google.android.material.textfield.TextInputEditText etDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etDocument = etDocument;
  }

  @NonNull
  public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only if attachToRoot is false. Otherwise, LayoutInflater has no parent to
    // add the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.fragment_uivisitor_editor_step_main and returns it as this binding
    // type.
    return ViewDataBinding.<FragmentUivisitorEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_editor_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached tree, so the caller must place getRoot() into its
    // own container.
    return ViewDataBinding.<FragmentUivisitorEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_editor_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUivisitorEditorStepMainBinding bind(@NonNull View view) {
    // This binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorEditorStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_uivisitor_editor_step_main, or the returned binding will
    // not be this type and the cast fails.
    return (FragmentUivisitorEditorStepMainBinding)bind(component, view, R.layout.fragment_uivisitor_editor_step_main);
  }
}
