/*
 * Exposes five views of the fragment_dialog_service_order_authorization layout: tvTitle and
 * tvSituation TextViews, the etDescription EditText, and btAuthorize and btNotAuthorize Buttons.
 * The fields are final and set once by the constructor; no bindable variables are declared.
 * Instances come from inflate, which builds the view tree, or bind, which wraps an existing one,
 * both through ViewDataBinding with this layout id, which is why the casts hold.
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

public abstract class FragmentDialogServiceOrderAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSituation;

  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.Button btAuthorize;

  @NonNull
  public final android.widget.Button btNotAuthorize;

  /**
   * Parameters follow the field order above, not alphabetical order; the two TextViews and the two
   * Buttons share types, so a subclass that passed them swapped would compile but bind the wrong
   * view.
   */
  protected FragmentDialogServiceOrderAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvSituation, android.widget.EditText etDescription, android.widget.Button btAuthorize, android.widget.Button btNotAuthorize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSituation = tvSituation;
    this.etDescription = etDescription;
    this.btAuthorize = btAuthorize;
    this.btNotAuthorize = btNotAuthorize;
  }

  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<FragmentDialogServiceOrderAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogServiceOrderAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view tree comes back detached.
    return ViewDataBinding.<FragmentDialogServiceOrderAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_order_authorization, null, false, component);
  }

  @NonNull
  public static FragmentDialogServiceOrderAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must stem from this layout; the id tells the library which binding to create.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogServiceOrderAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogServiceOrderAuthorizationBinding)bind(component, view, R.layout.fragment_dialog_service_order_authorization);
  }
}
