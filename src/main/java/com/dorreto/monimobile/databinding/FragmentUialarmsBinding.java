/*
 * Abstract data binding for the fragment_uialarms layout. It keeps one final reference for each
 * view the layout exposes, plus the @Bindable view model, and leaves setViewModel and the binding
 * logic to subclasses. The static inflate overloads all lead to ViewDataBinding.inflateInternal
 * with R.layout.fragment_uialarms, while bind wraps a view that is already inflated. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The data binding library
 * picks the concrete subclass for the layout variant that is actually inflated, so a field for a
 * view that variant lacks can hold null.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm;

public abstract class FragmentUialarmsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abGeneralStatus;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final CheckBox cbInternalArm;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final CardView cvCentral;

  @NonNull
  public final Guideline glHorzCenter;

  @NonNull
  public final Group groupSelectCentral;

  @NonNull
  public final ImageButton ibCentralStatus;

  @NonNull
  public final ImageButton ibChangeCentralAlarm;

  @NonNull
  public final ImageButton ibPassword;

  @NonNull
  public final ImageButton ibSelectAccount;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final MotionLayout mlAlarms;

  @NonNull
  public final ProgressBar pbAlarmGeneral;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TabLayout tlCentral;

  @NonNull
  public final TextView tvCentral;

  @NonNull
  public final TextView tvCentralStatus;

  @NonNull
  public final TextView tvStatusAccount;

  @NonNull
  public final ViewPager2 vpCentral;

  @Bindable
  protected VMAlarm mViewModel;

  /**
   * The subclass has already looked up the views in its bindings array. _localFieldCount is the
   * number of observable fields the base class will track; FragmentUialarmsBindingImpl and
   * FragmentUialarmsBindingLandImpl pass 0 because they observe nothing.
   */
  protected FragmentUialarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abGeneralStatus, BannerBinding banner, CheckBox cbInternalArm,
      ConstraintLayout clSelect, CardView cvCentral, Guideline glHorzCenter, Group groupSelectCentral,
      ImageButton ibCentralStatus, ImageButton ibChangeCentralAlarm, ImageButton ibPassword,
      ImageButton ibSelectAccount, LinearLayout llBody, MotionLayout mlAlarms,
      ProgressBar pbAlarmGeneral, ScrollView scrollView, SwipeRefreshLayout swRefresh,
      TabLayout tlCentral, TextView tvCentral, TextView tvCentralStatus, TextView tvStatusAccount,
      ViewPager2 vpCentral) {
    // The base class must be set up before the view references are stored, and each reference is
    // kept exactly as passed, including null.
    super(_bindingComponent, _root, _localFieldCount);
    this.abGeneralStatus = abGeneralStatus;
    this.banner = banner;
    this.cbInternalArm = cbInternalArm;
    this.clSelect = clSelect;
    this.cvCentral = cvCentral;
    this.glHorzCenter = glHorzCenter;
    this.groupSelectCentral = groupSelectCentral;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibPassword = ibPassword;
    this.ibSelectAccount = ibSelectAccount;
    this.llBody = llBody;
    this.mlAlarms = mlAlarms;
    this.pbAlarmGeneral = pbAlarmGeneral;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.tlCentral = tlCentral;
    this.tvCentral = tvCentral;
    this.tvCentralStatus = tvCentralStatus;
    this.tvStatusAccount = tvStatusAccount;
    this.vpCentral = vpCentral;
  }

  /**
   * Abstract so each layout variant decides what assigning the model triggers; both alarms
   * implementations only store it.
   */
  public abstract void setViewModel(@Nullable VMAlarm viewModel);

  @Nullable
  public VMAlarm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any adapters supplied by that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and lets the library pick the binding class for the resolved
    // layout variant; attachToRoot is passed through unchanged.
    return ViewDataBinding.<FragmentUialarmsBinding>inflateInternal(inflater, R.layout.fragment_uialarms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUialarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUialarmsBinding>inflateInternal(inflater, R.layout.fragment_uialarms, null, false, component);
  }

  public static FragmentUialarmsBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUialarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_uialarms, because the base
    // bind resolves the binding class from that layout.
    return (FragmentUialarmsBinding)bind(component, view, R.layout.fragment_uialarms);
  }
}
