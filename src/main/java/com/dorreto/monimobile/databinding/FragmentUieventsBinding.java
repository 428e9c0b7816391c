/*
 * Connects the fragment_uievents layout to typed view fields and to two bindable view models,
 * VMEvents and VMCustomer. The static inflate and bind methods go through ViewDataBinding, which
 * builds an instance whose protected constructor stores each layout view in a final field. The
 * view models live in protected @Bindable fields that the getters read and that only the abstract
 * setters, implemented by a subclass, write. Callers inflate or bind first, then pass in the view
 * models so layout expressions have data to read.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

/**
 * Abstract because the two view model setters are left to a concrete subclass, so callers always
 * receive an instance through the static factories rather than the constructor.
 */
public abstract class FragmentUieventsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final Barrier barrierGpsOffButtons;

  @NonNull
  public final ImageButton btBluetoothDevices;

  /**
   * Four GPS-off cards, each with a matching icon and text field below, one for each of the
   * background, disabled, hardware and permission cases.
   */
  @NonNull
  public final MaterialCardView cardGPSOffByBackground;

  @NonNull
  public final MaterialCardView cardGPSOffByDisabled;

  @NonNull
  public final MaterialCardView cardGPSOffByHardware;

  @NonNull
  public final MaterialCardView cardGPSOffByPermission;

  @NonNull
  public final ImageView dividerEvents;

  @NonNull
  public final ImageView dividerMain;

  @NonNull
  public final ImageView eventNotConfigured;

  @NonNull
  public final ConstraintLayout fragmentEvents;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivGPSOffByBackground;

  @NonNull
  public final ImageView ivGPSOffByDisabled;

  @NonNull
  public final ImageView ivGPSOffByHardware;

  @NonNull
  public final ImageView ivGPSOffByPermission;

  @NonNull
  public final ImageView ivWithoutAccount;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvRelevantEvents;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvGPSOffByBackground;

  @NonNull
  public final TextView tvGPSOffByDisabled;

  @NonNull
  public final TextView tvGPSOffByHardware;

  @NonNull
  public final TextView tvGPSOffByPermission;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvWithoutAccount;

  /**
   * Protected so the subclass setter can store the value, and null until setViewModel is called.
   */
  @Bindable
  protected VMEvents mViewModel;

  /**
   * Same contract as mViewModel, filled only through setVmCustomer.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Receives every view in one call so all fields can be final and are assigned exactly once;
   * _bindingComponent and _localFieldCount are handed straight to ViewDataBinding.
   */
  protected FragmentUieventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, BannerBinding banner, Barrier barrierGpsOffButtons,
      ImageButton btBluetoothDevices, MaterialCardView cardGPSOffByBackground,
      MaterialCardView cardGPSOffByDisabled, MaterialCardView cardGPSOffByHardware,
      MaterialCardView cardGPSOffByPermission, ImageView dividerEvents, ImageView dividerMain,
      ImageView eventNotConfigured, ConstraintLayout fragmentEvents, ImageButton ibSettings,
      ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivGPSOffByBackground,
      ImageView ivGPSOffByDisabled, ImageView ivGPSOffByHardware, ImageView ivGPSOffByPermission,
      ImageView ivWithoutAccount, RecyclerView rvEvents, RecyclerView rvRelevantEvents,
      SwipeRefreshLayout swRefresh, TextView tvEvents, TextView tvGPSOffByBackground,
      TextView tvGPSOffByDisabled, TextView tvGPSOffByHardware, TextView tvGPSOffByPermission,
      TextView tvMain, TextView tvWithoutAccount) {
    // Java requires the superclass constructor first, so the base binding state is set up before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.banner = banner;
    this.barrierGpsOffButtons = barrierGpsOffButtons;
    this.btBluetoothDevices = btBluetoothDevices;
    this.cardGPSOffByBackground = cardGPSOffByBackground;
    this.cardGPSOffByDisabled = cardGPSOffByDisabled;
    this.cardGPSOffByHardware = cardGPSOffByHardware;
    this.cardGPSOffByPermission = cardGPSOffByPermission;
    this.dividerEvents = dividerEvents;
    this.dividerMain = dividerMain;
    this.eventNotConfigured = eventNotConfigured;
    this.fragmentEvents = fragmentEvents;
    this.ibSettings = ibSettings;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivGPSOffByBackground = ivGPSOffByBackground;
    this.ivGPSOffByDisabled = ivGPSOffByDisabled;
    this.ivGPSOffByHardware = ivGPSOffByHardware;
    this.ivGPSOffByPermission = ivGPSOffByPermission;
    this.ivWithoutAccount = ivWithoutAccount;
    this.rvEvents = rvEvents;
    this.rvRelevantEvents = rvRelevantEvents;
    this.swRefresh = swRefresh;
    this.tvEvents = tvEvents;
    this.tvGPSOffByBackground = tvGPSOffByBackground;
    this.tvGPSOffByDisabled = tvGPSOffByDisabled;
    this.tvGPSOffByHardware = tvGPSOffByHardware;
    this.tvGPSOffByPermission = tvGPSOffByPermission;
    this.tvMain = tvMain;
    this.tvWithoutAccount = tvWithoutAccount;
  }

  /**
   * Left abstract so the implementing subclass can store the value and refresh the bound views;
   * passing null is allowed.
   */
  public abstract void setViewModel(@Nullable VMEvents viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null if none was set.
   */
  @Nullable
  public VMEvents getViewModel() {
    return mViewModel;
  }

  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    return mVmCustomer;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload uses R.layout.fragment_uievents, so the view fields always correspond
    // to that one layout.
    return ViewDataBinding.<FragmentUieventsBinding>inflateInternal(inflater, R.layout.fragment_uievents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUieventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUieventsBinding>inflateInternal(inflater, R.layout.fragment_uievents, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated elsewhere from fragment_uievents, instead
   * of inflating a new one.
   */
  @NonNull
  public static FragmentUieventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUieventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast back to this type for
    // the typed fields.
    return (FragmentUieventsBinding)bind(component, view, R.layout.fragment_uievents);
  }
}
