/*
 * Declares typed handles for every view in the drawer_service_order_filter layout, plus a bindable
 * slot for a VMServiceOrders view model, so callers reach views through fields instead of id
 * lookups. Every inflate and bind entry point ends in the data-binding library's inflateInternal
 * or bind, always with R.layout.drawer_service_order_filter. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the
 * work that turns view-model values into view state, while getViewModel returns whatever was last
 * stored in mViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders;

/**
 * Abstract because setViewModel and the rebinding logic live in the subclass; instances come only
 * from the static inflate and bind methods.
 */
public abstract class DrawerServiceOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawerFilters;

  @NonNull
  public final ConstraintLayout clDrawerFiltersBackground;

  @NonNull
  public final ConstraintLayout clDrawerFiltersTitle;

  @NonNull
  public final View dvAction;

  @NonNull
  public final View dvCities;

  @NonNull
  public final View dvCustomer;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvCitiesFilter;

  @NonNull
  public final RecyclerView rvCustomersFilter;

  @NonNull
  public final RecyclerView rvRegionsFilter;

  @NonNull
  public final Spinner spPrevision;

  @NonNull
  public final NestedScrollView svCitiesFilter;

  @NonNull
  public final NestedScrollView svCustomerFilter;

  @NonNull
  public final NestedScrollView svFilterContent;

  @NonNull
  public final NestedScrollView svRegionsFilter;

  @NonNull
  public final TextView tvEmptyRegions;

  @NonNull
  public final TextView tvSelectorTitle;

  @NonNull
  public final TextView tvTitleAction;

  @NonNull
  public final TextView tvTitleCities;

  @NonNull
  public final TextView tvTitleCustomer;

  @NonNull
  public final TextView tvTitleRegions;

  @Bindable
  protected VMServiceOrders mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout, in the same order as the
   * fields are declared.
   */
  protected DrawerServiceOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrawerFilters,
      ConstraintLayout clDrawerFiltersBackground, ConstraintLayout clDrawerFiltersTitle, View dvAction,
      View dvCities, View dvCustomer, ImageButton ibClose, RecyclerView rvCitiesFilter,
      RecyclerView rvCustomersFilter, RecyclerView rvRegionsFilter, Spinner spPrevision,
      NestedScrollView svCitiesFilter, NestedScrollView svCustomerFilter,
      NestedScrollView svFilterContent, NestedScrollView svRegionsFilter, TextView tvEmptyRegions,
      TextView tvSelectorTitle, TextView tvTitleAction, TextView tvTitleCities,
      TextView tvTitleCustomer, TextView tvTitleRegions) {
    // _localFieldCount tells the base class how many observable slots the subclass will track
    // through updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawerFilters = clDrawerFilters;
    this.clDrawerFiltersBackground = clDrawerFiltersBackground;
    this.clDrawerFiltersTitle = clDrawerFiltersTitle;
    this.dvAction = dvAction;
    this.dvCities = dvCities;
    this.dvCustomer = dvCustomer;
    this.ibClose = ibClose;
    this.rvCitiesFilter = rvCitiesFilter;
    this.rvCustomersFilter = rvCustomersFilter;
    this.rvRegionsFilter = rvRegionsFilter;
    this.spPrevision = spPrevision;
    this.svCitiesFilter = svCitiesFilter;
    this.svCustomerFilter = svCustomerFilter;
    this.svFilterContent = svFilterContent;
    this.svRegionsFilter = svRegionsFilter;
    this.tvEmptyRegions = tvEmptyRegions;
    this.tvSelectorTitle = tvSelectorTitle;
    this.tvTitleAction = tvTitleAction;
    this.tvTitleCities = tvTitleCities;
    this.tvTitleCustomer = tvTitleCustomer;
    this.tvTitleRegions = tvTitleRegions;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable VMServiceOrders viewModel);

  /**
   * Returns null before any setViewModel call or after setViewModel(null).
   */
  @Nullable
  public VMServiceOrders getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied to the root.
   */
  @NonNull
  public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<DrawerServiceOrderFilterBinding>inflateInternal(inflater, R.layout.drawer_service_order_filter, null, false, component);
  }

  @NonNull
  public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerServiceOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerServiceOrderFilterBinding>inflateInternal(inflater, R.layout.drawer_service_order_filter, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DrawerServiceOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerServiceOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from drawer_service_order_filter, because the
    // layout id passed here selects the binding class.
    return (DrawerServiceOrderFilterBinding)bind(component, view, R.layout.drawer_service_order_filter);
  }
}
