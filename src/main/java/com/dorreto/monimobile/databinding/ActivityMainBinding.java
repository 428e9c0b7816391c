/*
 * Declares the typed handle for the main screen layout: one final reference per view the screen
 * code needs, plus three view-model slots (main, login and shortcut) that the layout's expressions
 * read. The constructor only stores references that a concrete subclass hands in. That subclass
 * also supplies the setters, and the getters return whatever those setters stored, or null before
 * any call. The static inflate overloads build the tree from R.layout.activity_main, and the bind
 * overloads wrap an existing tree. Each shorter overload forwards to a deprecated sibling, passing
 * DataBindingUtil's default binding component.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.login.VMLogin;
import com.dorreto.monimobile.viewmodel.main.VMMainActivity;
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut;

/**
 * Abstract because the three view-model setters are left to a subclass; every view field is
 * annotated non-null and is fixed once the constructor returns.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout cvBottomNavigation;

  @NonNull
  public final ImageButton ibChangeCustomer;

  /**
   * Each included notification layout is exposed as its own binding object rather than a raw view,
   * so its child views are reached through this field.
   */
  @NonNull
  public final InnerNotificationBinding inEventSendingCoordinates;

  @NonNull
  public final InnerNotificationBinding inSettingsSendCoordinates;

  @NonNull
  public final ImageView ivBottomBarShadow;

  @NonNull
  public final ImageView ivChevronLeft;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final RecyclerView rvSnackbar;

  @NonNull
  public final TabItem tiShortcut1;

  @NonNull
  public final TabItem tiShortcut2;

  @NonNull
  public final TabItem tiShortcut3;

  @NonNull
  public final TabItem tiShortcut4;

  @NonNull
  public final TabItem tiShortcut5;

  @NonNull
  public final TabItem tiShortcut6;

  @NonNull
  public final TabItem tiShortcut7;

  @NonNull
  public final TabItem tiShortcut8;

  @NonNull
  public final TabLayout tlBottomNavigation;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCurrentCustomer;

  /**
   * Backing fields for the bindable variables: the subclass setters write them and its binding
   * pass reads them, so each stays null until its setter runs.
   */
  @Bindable
  protected VMMainActivity mVmMain;

  @Bindable
  protected VMLogin mVmLogin;

  @Bindable
  protected VMShortcut mVmShortcut;

  /**
   * _localFieldCount tells the base class how many observable values it tracks. The view arguments
   * arrive already located and cast, and are only stored here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout cvBottomNavigation, ImageButton ibChangeCustomer,
      InnerNotificationBinding inEventSendingCoordinates,
      InnerNotificationBinding inSettingsSendCoordinates, ImageView ivBottomBarShadow,
      ImageView ivChevronLeft, ImageView ivChevronRight, FragmentContainerView navHostFragment,
      RecyclerView rvSnackbar, TabItem tiShortcut1, TabItem tiShortcut2, TabItem tiShortcut3,
      TabItem tiShortcut4, TabItem tiShortcut5, TabItem tiShortcut6, TabItem tiShortcut7,
      TabItem tiShortcut8, TabLayout tlBottomNavigation, ConstraintLayout toolbar,
      TextView tvCurrentCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvBottomNavigation = cvBottomNavigation;
    this.ibChangeCustomer = ibChangeCustomer;
    this.inEventSendingCoordinates = inEventSendingCoordinates;
    this.inSettingsSendCoordinates = inSettingsSendCoordinates;
    this.ivBottomBarShadow = ivBottomBarShadow;
    this.ivChevronLeft = ivChevronLeft;
    this.ivChevronRight = ivChevronRight;
    this.navHostFragment = navHostFragment;
    this.rvSnackbar = rvSnackbar;
    this.tiShortcut1 = tiShortcut1;
    this.tiShortcut2 = tiShortcut2;
    this.tiShortcut3 = tiShortcut3;
    this.tiShortcut4 = tiShortcut4;
    this.tiShortcut5 = tiShortcut5;
    this.tiShortcut6 = tiShortcut6;
    this.tiShortcut7 = tiShortcut7;
    this.tiShortcut8 = tiShortcut8;
    this.tlBottomNavigation = tlBottomNavigation;
    this.toolbar = toolbar;
    this.tvCurrentCustomer = tvCurrentCustomer;
  }

  /**
   * Implemented by the subclass, which stores the new model and schedules the views that read it
   * for a refresh; the getter below has no such effect.
   */
  public abstract void setVmMain(@Nullable VMMainActivity vmMain);

  @Nullable
  public VMMainActivity getVmMain() {
    return mVmMain;
  }

  public abstract void setVmLogin(@Nullable VMLogin vmLogin);

  @Nullable
  public VMLogin getVmLogin() {
    return mVmLogin;
  }

  public abstract void setVmShortcut(@Nullable VMShortcut vmShortcut);

  @Nullable
  public VMShortcut getVmShortcut() {
    return mVmShortcut;
  }

  /**
   * Produces a tree with no parent that is not attached anywhere; the caller decides where
   * getRoot() goes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_main with no parent and no attachment, and
    // returns the binding created for its root.
    return (ActivityMainBinding) ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated tree is also added
   * to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMainBinding) ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
