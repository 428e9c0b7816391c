/*
 * Declares the binding type for the visitors screen layout. It exposes nine view fields and two
 * bindable view models. The views include a progress bar, an included banner binding, an add
 * button, a ConstraintLayout, an empty-state image and text, a RecyclerView, a SwipeRefreshLayout
 * and a toolbar. Static inflate and bind overloads reach inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_uivisitors. The overloads without a component use DataBindingUtil's
 * default. Views are fixed at construction. The two view models start null, and their setters are
 * left to a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding base for fragment_uivisitors. FragmentUivisitorsBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUivisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * This field is another binding, not a View, so the banner's own views are reached through its
   * fields.
   */
  @NonNull
  public final BannerBinding bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  /**
   * This is a view inside the layout that holds the fragment_visitors id, passed in like the other
   * views.
   */
  @NonNull
  public final ConstraintLayout fragmentVisitors;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  /**
   * Holds whatever setVmCustomer last stored. It is null until then, and getVmCustomer returns it
   * as is.
   */
  @Bindable
  protected VMCustomer mVmCustomer;

  /**
   * Holds whatever setViewModel last stored. It is null until then.
   */
  @Bindable
  protected VMVisitors mViewModel;

  /**
   * All nine views arrive already found. Their order must match this parameter list, since each is
   * assigned to the field of the same name.
   */
  protected FragmentUivisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, BannerBinding bannerList, FloatingActionButton fbAdd,
      ConstraintLayout fragmentVisitors, ImageView ivWithoutRealty, RecyclerView rvVisitor,
      SwipeRefreshLayout swRefresh, MaterialToolbar toolbar, TextView tvWithoutRealty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentVisitors = fragmentVisitors;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvVisitor = rvVisitor;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  /**
   * Abstract, so each subclass decides how a new customer view model is stored and what rebinding
   * follows.
   */
  public abstract void setVmCustomer(@Nullable VMCustomer vmCustomer);

  @Nullable
  public VMCustomer getVmCustomer() {
    // Returns null until a subclass setter has assigned mVmCustomer.
    return mVmCustomer;
  }

  /**
   * Abstract, so assigning mViewModel and any refresh is the subclass's job.
   */
  public abstract void setViewModel(@Nullable VMVisitors viewModel);

  @Nullable
  public VMVisitors getViewModel() {
    // Returns null until a subclass setter has assigned mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form accepts a caller-chosen component instead of the default.
    return ViewDataBinding.<FragmentUivisitorsBinding>inflateInternal(inflater, R.layout.fragment_uivisitors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the inflated tree detached for the caller to place.
    return ViewDataBinding.<FragmentUivisitorsBinding>inflateInternal(inflater, R.layout.fragment_uivisitors, null, false, component);
  }

  @NonNull
  public static FragmentUivisitorsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUivisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must root a fragment_uivisitors tree, or the cast fails.
    return (FragmentUivisitorsBinding)bind(component, view, R.layout.fragment_uivisitors);
  }
}
