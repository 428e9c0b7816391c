/*
 * Abstract binding for fragment_uitickets that exposes a TextView, a RecyclerView and a
 * FloatingActionButton, plus static factories. inflate and bind give the layout id to
 * ViewDataBinding, which returns the concrete binding; that binding passes the located views into
 * the protected constructor, where each is kept in a final field. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class FragmentUiticketsBinding extends ViewDataBinding {
  /**
   * A TextView that callers show or hide themselves, because nothing in the binding changes its
   * visibility.
   */
  @NonNull
  public final android.widget.TextView tvTicketsNotFound;

  /**
   * No adapter or layout manager is set here. The caller must attach both before the list can show
   * items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  /**
   * A floating action button. Click listeners must be registered by callers, because the binding
   * adds none.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd;

  /**
   * The parameters have three different types, so the compiler rejects a wrong order. Each
   * argument is stored as given.
   */
  protected FragmentUiticketsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTicketsNotFound, androidx.recyclerview.widget.RecyclerView rvTickets, com.google.android.material.floatingactionbutton.FloatingActionButton fbAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketsNotFound = tvTicketsNotFound;
    this.rvTickets = rvTickets;
    this.fbAdd = fbAdd;
  }

  @NonNull
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_uitickets into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentUiticketsBinding>inflateInternal(inflater, R.layout.fragment_uitickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentUiticketsBinding>inflateInternal(inflater, R.layout.fragment_uitickets, null, false, component);
  }

  @NonNull
  public static FragmentUiticketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiticketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view, so the view must come from
    // fragment_uitickets.
    return (FragmentUiticketsBinding)bind(component, view, R.layout.fragment_uitickets);
  }
}
