/*
 * Declares the typed view fields and the bindable view-model slot for the fragment_uiabout
 * data-binding layout, leaving setViewModel to a concrete subclass. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with the fragment_uiabout layout
 * id. The overloads without a component argument pass DataBindingUtil's default component. The
 * fields are final and set once by the constructor, so a binding always points at the views of the
 * single layout it was created from.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.about.VMAbout;

public abstract class FragmentUiaboutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * The included banner layout is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final BannerBinding bannerAbout;

  @NonNull
  public final MaterialButton btUpdateData;

  @NonNull
  public final ConstraintLayout fragmentUiAbout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView svAbout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it unchecked, so it is null
   * until one is set.
   */
  @Bindable
  protected VMAbout mViewModel;

  /**
   * _localFieldCount is passed up to ViewDataBinding and sets how many observable values the
   * subclass may register.
   */
  protected FragmentUiaboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, BannerBinding bannerAbout, MaterialButton btUpdateData,
      ConstraintLayout fragmentUiAbout, Guideline guidelineStart, ImageView ivLogo,
      ScrollView svAbout, TextView tvCompany, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.bannerAbout = bannerAbout;
    this.btUpdateData = btUpdateData;
    this.fragmentUiAbout = fragmentUiAbout;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.svAbout = svAbout;
    this.tvCompany = tvCompany;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable VMAbout viewModel);

  @Nullable
  public VMAbout getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which generated binding class to create for the inflated
    // views.
    return ViewDataBinding.<FragmentUiaboutBinding>inflateInternal(inflater, R.layout.fragment_uiabout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiaboutBinding>inflateInternal(inflater, R.layout.fragment_uiabout, null, false, component);
  }

  @NonNull
  public static FragmentUiaboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiaboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving fragment_uiabout to a subclass of this type.
    return (FragmentUiaboutBinding)bind(component, view, R.layout.fragment_uiabout);
  }
}
