/*
 * Wraps the fragment_uimessage_photos layout in a typed binding that exposes a ConstraintLayout, a
 * RecyclerView, a ShimmerFrameLayout, a LinearLayout, an image view and two text views, along with
 * a VMMessagePhotos view model slot. Inflate overloads build new views from the layout, and bind
 * overloads attach to a view tree that is already inflated. Each overload lacking a component
 * argument calls its deprecated counterpart with the library's default component. The seven view
 * references are assigned once in the constructor, while the view model may be replaced later
 * through the setter a subclass supplies.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Data binding base for fragment_uimessage_photos. FragmentUimessagePhotosBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUimessagePhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentMessagePhotos;

  @NonNull
  public final ImageView ivImageNotFound;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvTitlePhoto;

  @NonNull
  public final TextView tvWithoutImage;

  @Bindable
  protected VMMessagePhotos mViewModel;

  protected FragmentUimessagePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentMessagePhotos, ImageView ivImageNotFound, RecyclerView rvPhotos,
      LinearLayout shimmerLayout, ShimmerFrameLayout shimmerViewContainer, TextView tvTitlePhoto,
      TextView tvWithoutImage) {
    // The base class receives the component, the root view and the count of observable fields
    // before any final view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessagePhotos = fragmentMessagePhotos;
    this.ivImageNotFound = ivImageNotFound;
    this.rvPhotos = rvPhotos;
    this.shimmerLayout = shimmerLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvTitlePhoto = tvTitlePhoto;
    this.tvWithoutImage = tvWithoutImage;
  }

  public abstract void setViewModel(@Nullable VMMessagePhotos viewModel);

  @Nullable
  public VMMessagePhotos getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom component should use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new views under root only when attachToRoot is true; otherwise a non-null root just
    // supplies layout params for them.
    return ViewDataBinding.<FragmentUimessagePhotosBinding>inflateInternal(inflater, R.layout.fragment_uimessage_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned views have no parent until a caller adds
    // them.
    return ViewDataBinding.<FragmentUimessagePhotosBinding>inflateInternal(inflater, R.layout.fragment_uimessage_photos, null, false, component);
  }

  @NonNull
  public static FragmentUimessagePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated fragment_uimessage_photos layout.
    return (FragmentUimessagePhotosBinding)bind(component, view, R.layout.fragment_uimessage_photos);
  }
}
