/*
 * Declares the views and view model of the access-rules list layout as a binding base type: nine
 * view references fixed at construction, a bindable VMAccessRules, and static factories. Every
 * inflate and bind overload leads to the layout resource fragment_uiaccess_rules. The forms
 * without a component argument pass the default binding component, and a concrete subclass
 * supplies setViewModel.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules;

public abstract class FragmentUiaccessRulesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * The binding of the banner layout placed inside this one, rather than a plain view.
   */
  @NonNull
  public final BannerBinding bannerList;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ConstraintLayout fragmentAccessRules;

  @NonNull
  public final ImageView ivWithoutRealty;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWithoutRealty;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was stored last, which
   * may be null.
   */
  @Bindable
  protected VMAccessRules mViewModel;

  protected FragmentUiaccessRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar asyncProcess, BannerBinding bannerList,
      FloatingActionButton fbAdd, ConstraintLayout fragmentAccessRules, ImageView ivWithoutRealty,
      RecyclerView rvRules, SwipeRefreshLayout swRefresh, MaterialToolbar toolbar,
      TextView tvWithoutRealty) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerList = bannerList;
    this.fbAdd = fbAdd;
    this.fragmentAccessRules = fragmentAccessRules;
    this.ivWithoutRealty = ivWithoutRealty;
    this.rvRules = rvRules;
    this.swRefresh = swRefresh;
    this.toolbar = toolbar;
    this.tvWithoutRealty = tvWithoutRealty;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VMAccessRules viewModel);

  @Nullable
  public VMAccessRules getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<FragmentUiaccessRulesBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rules, null, false, component);
  }

  @NonNull
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUiaccessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<FragmentUiaccessRulesBinding>inflateInternal(inflater, R.layout.fragment_uiaccess_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiaccessRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUiaccessRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from fragment_uiaccess_rules.
    return (FragmentUiaccessRulesBinding)bind(component, view, R.layout.fragment_uiaccess_rules);
  }
}
