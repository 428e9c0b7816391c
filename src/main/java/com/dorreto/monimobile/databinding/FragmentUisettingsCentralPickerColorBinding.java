/*
 * Declares the typed handle for fragment_uisettings_central_picker_color. It exposes ibClose and
 * the LinearLayout llCentralColors and has no view model or variables. inflate and bind pass the
 * layout id to ViewDataBinding, which returns the concrete subclass built around the inflated
 * tree.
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

public abstract class FragmentUisettingsCentralPickerColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final android.widget.LinearLayout llCentralColors;

  /**
   * The subclass passes in views already found in the tree. Both fields are final and are set only
   * here.
   */
  protected FragmentUisettingsCentralPickerColorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, android.widget.LinearLayout llCentralColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.llCentralColors = llCentralColors;
  }

  @NonNull
  public static FragmentUisettingsCentralPickerColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new root to root, otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsCentralPickerColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsCentralPickerColorBinding>inflateInternal(inflater, R.layout.fragment_uisettings_central_picker_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisettingsCentralPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsCentralPickerColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with the
    // given component.
    return ViewDataBinding.<FragmentUisettingsCentralPickerColorBinding>inflateInternal(inflater, R.layout.fragment_uisettings_central_picker_color, null, false, component);
  }

  @NonNull
  public static FragmentUisettingsCentralPickerColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsCentralPickerColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type; the view is expected to be the root of this layout.
    return (FragmentUisettingsCentralPickerColorBinding)bind(component, view, R.layout.fragment_uisettings_central_picker_color);
  }
}
