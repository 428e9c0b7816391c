/*
 * Exposes the views of fragment_uievent_organization: the ImageButton ibClose, the RecyclerView
 * rvOrganizer and the Button btSave. A binding comes either from inflate, which creates the view
 * tree, or from bind, which wraps one that already exists. Overloads lacking a component argument
 * use DataBindingUtil's default component and hand off to the component-taking variant.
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

public abstract class FragmentUieventOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrganizer;

  @NonNull
  public final android.widget.Button btSave;

  /**
   * Stores the three views the subclass resolved by id, once the superclass has set up the root.
   */
  protected FragmentUieventOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, androidx.recyclerview.widget.RecyclerView rvOrganizer, android.widget.Button btSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvOrganizer = rvOrganizer;
    this.btSave = btSave;
  }

  @NonNull
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a non-null root with true attaches the inflated layout to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_uievent_organization and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentUieventOrganizationBinding>inflateInternal(inflater, R.layout.fragment_uievent_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentUieventOrganizationBinding>inflateInternal(inflater, R.layout.fragment_uievent_organization, null, false, component);
  }

  @NonNull
  public static FragmentUieventOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUieventOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, and the cast relies on the view coming from
    // fragment_uievent_organization.
    return (FragmentUieventOrganizationBinding)bind(component, view, R.layout.fragment_uievent_organization);
  }
}
