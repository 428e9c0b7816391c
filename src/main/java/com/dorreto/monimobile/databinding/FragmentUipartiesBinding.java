/*
 * Declares the typed handle for R.layout.fragment_uiparties: a text view, a RecyclerView and a
 * floating action button, each set once by a subclass constructor and public for direct use. Every
 * static inflate and bind overload targets that one layout id. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call the base ViewDataBinding helpers.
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

public abstract class FragmentUipartiesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPartiesNotFound;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParties;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd;

  /**
   * The subclass passes the views taken from its mapped array in this order, plus the local field
   * count that the base class uses.
   */
  protected FragmentUipartiesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPartiesNotFound, androidx.recyclerview.widget.RecyclerView rvParties, com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPartiesNotFound = tvPartiesNotFound;
    this.rvParties = rvParties;
    this.fbAdd = fbAdd;
  }

  /**
   * root and attachToRoot are forwarded unchanged, so passing true adds the inflated view to root.
   */
  @NonNull
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it hands the caller's component and the layout id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartiesBinding>inflateInternal(inflater, R.layout.fragment_uiparties, root, attachToRoot, component);
  }

  /**
   * Shorthand for the component overload below with the default component filled in.
   */
  @NonNull
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUipartiesBinding>inflateInternal(inflater, R.layout.fragment_uiparties, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; it delegates with the default component.
   */
  @NonNull
  public static FragmentUipartiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for this layout id on the given view, and the cast narrows
   * the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUipartiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUipartiesBinding)bind(component, view, R.layout.fragment_uiparties);
  }
}
