/*
 * Wraps the fragment_uigallery_image layout so callers get its image view and its two text views
 * as typed fields instead of looking them up by id. The inflate overloads build a new view tree
 * from that layout together with its binding. bind attaches a binding to a view tree that already
 * exists. Each overload without a component argument fills in DataBindingUtil's default component
 * and calls the deprecated overload that takes one.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUigalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so each
   * reference stays fixed for the life of the binding.
   */
  protected FragmentUigalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGalleryImage, TextView tvDateTime, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryImage = ivGalleryImage;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUigalleryImageBinding>inflateInternal(inflater, R.layout.fragment_uigallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUigalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentUigalleryImageBinding>inflateInternal(inflater, R.layout.fragment_uigallery_image, null, false, component);
  }

  @NonNull
  public static FragmentUigalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUigalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a
    // fragment_uigallery_image tree.
    return (FragmentUigalleryImageBinding)bind(component, view, R.layout.fragment_uigallery_image);
  }
}
