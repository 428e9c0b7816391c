/*
 * Abstract binding for fragment_uivehicle_viewer_step_main that exposes three TextViews plus
 * static factories. inflate and bind pass the layout id to ViewDataBinding, which returns the
 * concrete binding; that binding's constructor gives the located views to the protected
 * constructor here, and each is stored in a final field. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated versions.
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

public abstract class FragmentUivehicleViewerStepMainBinding extends ViewDataBinding {
  /**
   * Display-only TextViews. No variable feeds them, so callers set their text themselves.
   */
  @NonNull
  public final android.widget.TextView tvPlate;

  @NonNull
  public final android.widget.TextView tvModel;

  @NonNull
  public final android.widget.TextView tvColor;

  /**
   * All three parameters share the TextView type, so the caller must keep the order tvPlate,
   * tvModel, tvColor; a swapped order still compiles and shows values in the wrong place.
   */
  protected FragmentUivehicleViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPlate, android.widget.TextView tvModel, android.widget.TextView tvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlate = tvPlate;
    this.tvModel = tvModel;
    this.tvColor = tvColor;
  }

  @NonNull
  public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; when false, root still
    // supplies layout params.
    return ViewDataBinding.<FragmentUivehicleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attaching off give a standalone view, which the caller must add to a parent.
    return ViewDataBinding.<FragmentUivehicleViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivehicle_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUivehicleViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivehicleViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view, so the view must have been inflated from
    // this layout.
    return (FragmentUivehicleViewerStepMainBinding)bind(component, view, R.layout.fragment_uivehicle_viewer_step_main);
  }
}
