/*
 * Exposes three views of the fragment_dialog_partition_description layout: a TextInputLayout, a
 * TextInputEditText and a Button, with no bindable variables. The fields are final and set once by
 * the constructor. inflate builds a new view tree from the layout and bind wraps one that already
 * exists; both go through ViewDataBinding with this layout id, so the casts to this class hold.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDialogPartitionDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final TextInputEditText tieDescription;

  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Parameters arrive in alphabetical field order, btSave, tieDescription, tilDescription, which
   * is the order a subclass must pass its views in.
   */
  protected FragmentDialogPartitionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, TextInputEditText tieDescription, TextInputLayout tilDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.tieDescription = tieDescription;
    this.tilDescription = tilDescription;
  }

  @NonNull
  public static FragmentDialogPartitionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPartitionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component; the non-deprecated one above
    // passes the default one.
    return ViewDataBinding.<FragmentDialogPartitionDescriptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_partition_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPartitionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPartitionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<FragmentDialogPartitionDescriptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_partition_description, null, false, component);
  }

  @NonNull
  public static FragmentDialogPartitionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_dialog_partition_description; the layout id tells the library
   * which binding to build for it.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogPartitionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogPartitionDescriptionBinding)bind(component, view, R.layout.fragment_dialog_partition_description);
  }
}
