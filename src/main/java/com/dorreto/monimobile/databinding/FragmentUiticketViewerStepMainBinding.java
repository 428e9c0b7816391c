/*
 * Abstract binding for fragment_uiticket_viewer_step_main that exposes three TextViews plus static
 * factories that build a binding by inflating the layout or by wrapping an existing view. The
 * factories that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete binding finds
 * the three views and hands them to the protected constructor, which stores each one in a final
 * field.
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

public abstract class FragmentUiticketViewerStepMainBinding extends ViewDataBinding {
  /**
   * Display-only TextViews. No variable feeds them, so callers set their text directly.
   */
  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvSituation;

  /**
   * All three parameters are TextView, so the order tvSubject, tvDescription, tvSituation must
   * match the caller exactly; a swap compiles silently and shows text in the wrong place.
   */
  protected FragmentUiticketViewerStepMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSubject, android.widget.TextView tvDescription, android.widget.TextView tvSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubject = tvSubject;
    this.tvDescription = tvDescription;
    this.tvSituation = tvSituation;
  }

  @NonNull
  public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUiticketViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_viewer_step_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketViewerStepMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attaching off, so the caller must place the returned root view into
    // a parent itself.
    return ViewDataBinding.<FragmentUiticketViewerStepMainBinding>inflateInternal(inflater, R.layout.fragment_uiticket_viewer_step_main, null, false, component);
  }

  @NonNull
  public static FragmentUiticketViewerStepMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketViewerStepMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the layout id, so the view passed in must
    // have been inflated from this layout.
    return (FragmentUiticketViewerStepMainBinding)bind(component, view, R.layout.fragment_uiticket_viewer_step_main);
  }
}
