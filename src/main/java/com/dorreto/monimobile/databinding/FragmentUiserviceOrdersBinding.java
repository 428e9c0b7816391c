/*
 * Base type for the service orders list screen binding. It holds final references to the layout's
 * views, two nested bindings (banner and chipGroup), and the VMServiceOrders it is bound to. Its
 * static inflate and bind factories all resolve to layout fragment_uiservice_orders; the
 * non-deprecated ones fill in DataBindingUtil's default component. Setting the view model is left
 * to a subclass.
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
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders;

public abstract class FragmentUiserviceOrdersBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so the banner's own views are reached through it.
   */
  @NonNull
  public final BannerBinding banner;

  /**
   * chipGroup is a FragmentUiserviceOrdersFilterBinding, and that layout's views are reached
   * through it.
   */
  @NonNull
  public final FragmentUiserviceOrdersFilterBinding chipGroup;

  @NonNull
  public final ConstraintLayout clConnectionLost;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clServiceOrderBody;

  @NonNull
  public final ImageView ivConnectionLost;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivWithOutServiceOrder;

  @NonNull
  public final ProgressBar pbServiceOrder;

  @NonNull
  public final RecyclerView rvServiceOrders;

  @NonNull
  public final SwipeRefreshLayout srServiceOrders;

  /**
   * Also a nested binding, of type TopBarBinding.
   */
  @NonNull
  public final TopBarBinding tbServiceOrder;

  @NonNull
  public final TextView tvConnectionLost;

  @NonNull
  public final TextView tvWithOutServiceOrder;

  @Bindable
  protected VMServiceOrders mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observer slots. Every view
   * reference is assigned once here because the fields are final.
   */
  protected FragmentUiserviceOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, FragmentUiserviceOrdersFilterBinding chipGroup,
      ConstraintLayout clConnectionLost, ConstraintLayout clNotFound,
      ConstraintLayout clServiceOrder, ConstraintLayout clServiceOrderBody,
      ImageView ivConnectionLost, ImageView ivRetry, ImageView ivWithOutServiceOrder,
      ProgressBar pbServiceOrder, RecyclerView rvServiceOrders,
      SwipeRefreshLayout srServiceOrders, TopBarBinding tbServiceOrder, TextView tvConnectionLost,
      TextView tvWithOutServiceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.chipGroup = chipGroup;
    this.clConnectionLost = clConnectionLost;
    this.clNotFound = clNotFound;
    this.clServiceOrder = clServiceOrder;
    this.clServiceOrderBody = clServiceOrderBody;
    this.ivConnectionLost = ivConnectionLost;
    this.ivRetry = ivRetry;
    this.ivWithOutServiceOrder = ivWithOutServiceOrder;
    this.pbServiceOrder = pbServiceOrder;
    this.rvServiceOrders = rvServiceOrders;
    this.srServiceOrders = srServiceOrders;
    this.tbServiceOrder = tbServiceOrder;
    this.tvConnectionLost = tvConnectionLost;
    this.tvWithOutServiceOrder = tvWithOutServiceOrder;
  }

  /**
   * Each subclass must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable VMServiceOrders viewModel);

  @Nullable
  public VMServiceOrders getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows the usual LayoutInflater meaning for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout fragment_uiservice_orders and returns a binding of this
    // type.
    return ViewDataBinding.<FragmentUiserviceOrdersBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentUiserviceOrdersBinding>inflateInternal(inflater, R.layout.fragment_uiservice_orders, null, false, component);
  }

  public static FragmentUiserviceOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiserviceOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type for layout fragment_uiservice_orders, using the
    // given component.
    return (FragmentUiserviceOrdersBinding)bind(component, view, R.layout.fragment_uiservice_orders);
  }
}
