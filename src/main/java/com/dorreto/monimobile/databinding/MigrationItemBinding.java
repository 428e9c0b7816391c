/*
 * Declares the binding type for the migration_item layout. It exposes its progress bar and text
 * view as final fields and provides static inflate and bind helpers. The overloads without a
 * component pass DataBindingUtil's default to deprecated ones. Those call inflateInternal or
 * ViewDataBinding.bind with R.layout.migration_item and cast the result to this type. A subclass
 * locates the two views and passes them to the protected constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class MigrationItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbMigration;

  @NonNull
  public final TextView tvMigration;

  /**
   * Parameter order is pbMigration then tvMigration. A subclass must pass the views in that order,
   * whatever slot each came from.
   */
  protected MigrationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbMigration, TextView tvMigration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbMigration = pbMigration;
    this.tvMigration = tvMigration;
  }

  @NonNull
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.migration_item as this binding type.
    return ViewDataBinding.<MigrationItemBinding>inflateInternal(inflater, R.layout.migration_item, root, attachToRoot, component);
  }

  @NonNull
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates detached, so the caller must add getRoot() somewhere.
    return ViewDataBinding.<MigrationItemBinding>inflateInternal(inflater, R.layout.migration_item, null, false, component);
  }

  @NonNull
  public static MigrationItemBinding bind(@NonNull View view) {
    // This binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MigrationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from migration_item.
    return (MigrationItemBinding)bind(component, view, R.layout.migration_item);
  }
}
