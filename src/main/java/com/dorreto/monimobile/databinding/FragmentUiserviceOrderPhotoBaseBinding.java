/*
 * Exposes the views of the photo base layout, including a nested BannerBinding for an included
 * banner, through static inflate and bind helpers that resolve
 * fragment_uiservice_order_photo_base. The overloads without a component use DataBindingUtil's
 * default and forward to the deprecated overloads, which hand the layout id to inflateInternal or
 * bind. Unlike the editor and gallery bindings it declares no view-model variable, so it offers
 * only view references.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for fragment_uiservice_order_photo_base. FragmentUiserviceOrderPhotoBaseBindingImpl fills the view fields.
 */
public abstract class FragmentUiserviceOrderPhotoBaseBinding extends ViewDataBinding {
  /**
   * The banner is a child binding rather than a view, so its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clPhotoGallery;

  /**
   * The camera and gallery buttons are plain references; no click handling is attached here, so
   * callers register listeners.
   */
  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibGallery;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final MaterialButton mbSend;

  @NonNull
  public final MotionLayout mlNotify;

  @NonNull
  public final MotionLayout mlOption;

  @NonNull
  public final ProgressBar pbServiceOrder;

  /**
   * This class sets no title or menu on the toolbar.
   */
  @NonNull
  public final MaterialToolbar tbServiceOrder;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * The ViewPager2 has no adapter set here, and it needs one before it can show pages.
   */
  @NonNull
  public final ViewPager2 vpServiceOrder;

  protected FragmentUiserviceOrderPhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, CardView cardView, ConstraintLayout clBanner,
      ConstraintLayout clConnectionLost, ConstraintLayout clNotify, ConstraintLayout clPhoto,
      ConstraintLayout clPhotoGallery, ImageButton ibCamera, ImageButton ibGallery,
      ImageView ivConnectionLost, ImageView ivRetry, MaterialButton mbSend, MotionLayout mlNotify,
      MotionLayout mlOption, ProgressBar pbServiceOrder, MaterialToolbar tbServiceOrder,
      TextView tvConnectionLost, TextView tvDetail, TextView tvPhotoCount, ViewPager2 vpServiceOrder) {
    // Stores the component and root in the parent first; the five ConstraintLayouts and two
    // MotionLayouts share types, so passing them out of order would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.clBanner = clBanner;
    this.clConnectionLost = clConnectionLost;
    this.clNotify = clNotify;
    this.clPhoto = clPhoto;
    this.clPhotoGallery = clPhotoGallery;
    this.ibCamera = ibCamera;
    this.ibGallery = ibGallery;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.mbSend = mbSend;
    this.mlNotify = mlNotify;
    this.mlOption = mlOption;
    this.pbServiceOrder = pbServiceOrder;
    this.tbServiceOrder = tbServiceOrder;
    this.tvConnectionLost = tvConnectionLost;
    this.tvDetail = tvDetail;
    this.tvPhotoCount = tvPhotoCount;
    this.vpServiceOrder = vpServiceOrder;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards; the returned root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_base, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoBaseBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout; the library reads its tag to choose
    // the implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The narrowing cast returns the binding the library built for this layout id.
    return (FragmentUiserviceOrderPhotoBaseBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_base);
  }
}
