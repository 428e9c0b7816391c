/*
 * Gives typed, final references to the views of the fragment_uiservice_order_base layout: a root
 * ConstraintLayout, an included banner, a MaterialToolbar, a ViewPager2, a ProgressBar and a group
 * holding two images and a text. The static inflate methods inflate that layout and build the
 * binding, and bind wraps a tree already inflated from it. The protected constructor only stores
 * what a subclass resolves. No model variables are declared, so there are no setters.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreto.monimobile.R;

public abstract class FragmentUiserviceOrderBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ServiceOrderViewerBase;

  /**
   * Binding of the included banner layout, not a View, so the banner's inner views are reached
   * through it.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar pbServiceOrder;

  @NonNull
  public final MaterialToolbar tbServiceOrder;

  @NonNull
  public final TextView tvConnectionLost;

  /**
   * ViewPager2 shows no pages until an adapter is set on it; this field only holds the view.
   */
  @NonNull
  public final ViewPager2 vpServiceOrder;

  /**
   * Stores each view as given. _localFieldCount is the number of observable fields the subclass
   * listens to, and FragmentUiserviceOrderBaseBindingImpl passes 0.
   */
  protected FragmentUiserviceOrderBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ServiceOrderViewerBase, BannerBinding banner,
      ConstraintLayout clBanner, ConstraintLayout clConnectionLost, ImageView ivConnectionLost,
      ImageView ivRetry, ProgressBar pbServiceOrder, MaterialToolbar tbServiceOrder,
      TextView tvConnectionLost, ViewPager2 vpServiceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceOrderViewerBase = ServiceOrderViewerBase;
    this.banner = banner;
    this.clBanner = clBanner;
    this.clConnectionLost = clConnectionLost;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.pbServiceOrder = pbServiceOrder;
    this.tbServiceOrder = tbServiceOrder;
    this.tvConnectionLost = tvConnectionLost;
    this.vpServiceOrder = vpServiceOrder;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; component may be null.
    return ViewDataBinding.<FragmentUiserviceOrderBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_base, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderBaseBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_base, null, false, component);
  }

  /**
   * Wraps an existing tree, which must have been inflated from fragment_uiservice_order_base.
   */
  @NonNull
  public static FragmentUiserviceOrderBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id is what makes the cast from ViewDataBinding hold.
    return (FragmentUiserviceOrderBaseBinding)bind(component, view, R.layout.fragment_uiservice_order_base);
  }
}
