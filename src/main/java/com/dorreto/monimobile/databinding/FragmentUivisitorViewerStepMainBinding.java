/*
 * Declares the binding type for fragment_uivisitor_viewer_step_main. It holds two TextView fields,
 * tvName and tvDocument, plus static factory helpers. inflate with a parent and inflate without
 * one both pass DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal with this layout id. bind follows the same pattern and casts the result of
 * ViewDataBinding.bind. The protected constructor stores views that a subclass has already found.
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

public abstract class FragmentUivisitorViewerStepMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDocument;

  /**
   * This stores tvName and tvDocument in that order. The subclass must pass them matching this
   * signature.
   */
  protected FragmentUivisitorViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDocument = tvDocument;
  }

  @NonNull
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the single place where this binding type inflates its layout.
    return ViewDataBinding.<FragmentUivisitorViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<FragmentUivisitorViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uivisitor_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUivisitorViewerStepMainBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_uivisitor_viewer_step_main tree for the cast to succeed.
    return (FragmentUivisitorViewerStepMainBinding)bind(component, view, R.layout.fragment_uivisitor_viewer_step_main);
  }
}
