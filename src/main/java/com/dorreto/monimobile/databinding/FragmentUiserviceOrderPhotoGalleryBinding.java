/*
 * Gives typed access to the photo gallery layout (a RecyclerView, an image and a text named for a
 * not-found case) plus a VMServiceOrderPhoto variable. inflate and bind build the binding from
 * fragment_uiservice_order_photo_gallery, and setViewModel, left to the subclass, supplies the
 * model.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;

/**
 * Data binding base for fragment_uiservice_order_photo_gallery. FragmentUiserviceOrderPhotoGalleryBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUiserviceOrderPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  /**
   * The not-found views and the list are separate fields; this class changes the visibility of
   * none of them, so callers choose which to show.
   */
  @NonNull
  public final ImageView ivNotFound;

  /**
   * No adapter is set on rvGallery here.
   */
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Same model type as the editor binding; null until a subclass assigns it.
   */
  @Bindable
  protected VMServiceOrderPhoto mViewModel;

  protected FragmentUiserviceOrderPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, ImageView ivNotFound, RecyclerView rvGallery, TextView tvNotFound) {
    // The parent keeps the component, the root and the observed-field count; the fields then
    // follow in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivNotFound = ivNotFound;
    this.rvGallery = rvGallery;
    this.tvNotFound = tvNotFound;
  }

  public abstract void setViewModel(@Nullable VMServiceOrderPhoto viewModel);

  @Nullable
  public VMServiceOrderPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_gallery, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library builds the binding from the layout id
    // and the cast narrows it.
    return (FragmentUiserviceOrderPhotoGalleryBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_gallery);
  }
}
