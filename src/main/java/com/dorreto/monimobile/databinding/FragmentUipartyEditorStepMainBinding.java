/*
 * Gives typed access to the views of R.layout.fragment_uiparty_editor_step_main: two
 * TextInputEditText fields and a TextView, each set once by the subclass constructor. Each static
 * factory resolves that one layout id. The short overloads pick up DataBindingUtil's default
 * component and pass through to the deprecated overloads, which hand off to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class FragmentUipartyEditorStepMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDate;

  @NonNull
  public final android.widget.TextView tvCommonArea;

  /**
   * The parameter order matters: it follows slots 1, 2 and 3 of the subclass's id table, which are
   * etDescription, etDate and tvCommonArea.
   */
  protected FragmentUipartyEditorStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText etDescription, com.google.android.material.textfield.TextInputEditText etDate, android.widget.TextView tvCommonArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etDate = etDate;
    this.tvCommonArea = tvCommonArea;
  }

  /**
   * Uses the default component, so callers without a component of their own can inflate directly;
   * root and attachToRoot pass through unchanged.
   */
  @NonNull
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it forwards the caller's component, the layout id and both placement
   * arguments to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartyEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_editor_step_main, root, attachToRoot, component);
  }

  /**
   * Same as the component overload with the default component; the result is not attached to any
   * parent.
   */
  @NonNull
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false for attachToRoot leave the inflated view detached, so the caller must
   * add it to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartyEditorStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartyEditorStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiparty_editor_step_main, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it delegates with the default component.
   */
  @NonNull
  public static FragmentUipartyEditorStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind finds the binding for this layout id on the given view, and the cast narrows it
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartyEditorStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUipartyEditorStepMainBinding)bind(component, view, R.layout.fragment_uiparty_editor_step_main);
  }
}
