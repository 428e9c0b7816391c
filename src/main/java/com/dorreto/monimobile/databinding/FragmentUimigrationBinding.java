/*
 * Declares the view fields and the view model slot for the migration screen layout, plus static
 * entry points that create or attach such a binding. inflate builds R.layout.fragment_uimigration,
 * while bind attaches to a view that is already inflated. The forms without a component use
 * DataBindingUtil's default component, and a subclass must supply setViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.migration.VMMigration;

public abstract class FragmentUimigrationBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final Guideline glVert75Percent;

  @NonNull
  public final Guideline glVertCenter;

  @NonNull
  public final ImageView ivMigrated;

  @NonNull
  public final MotionLayout mlMigration;

  @NonNull
  public final RecyclerView rvMigration;

  @NonNull
  public final TextView tvMigrated;

  @NonNull
  public final TextView tvMigrationTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * getViewModel returns this field as is, so it is null until a view model has been stored.
   */
  @Bindable
  protected VMMigration mViewModel;

  /**
   * The views arrive already located, so the constructor only stores them. _localFieldCount tells
   * the base class how many observable fields it will track.
   */
  protected FragmentUimigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerBinding banner, Guideline glVert75Percent, Guideline glVertCenter, ImageView ivMigrated,
      MotionLayout mlMigration, RecyclerView rvMigration, TextView tvMigrated,
      TextView tvMigrationTitle, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.glVert75Percent = glVert75Percent;
    this.glVertCenter = glVertCenter;
    this.ivMigrated = ivMigrated;
    this.mlMigration = mlMigration;
    this.rvMigration = rvMigration;
    this.tvMigrated = tvMigrated;
    this.tvMigrationTitle = tvMigrationTitle;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setViewModel(@Nullable VMMigration viewModel);

  @Nullable
  public VMMigration getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed unchanged to inflateInternal. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate form ends here with the fragment_uimigration layout id, so the returned binding
    // always belongs to that layout.
    return ViewDataBinding.<FragmentUimigrationBinding>inflateInternal(inflater, R.layout.fragment_uimigration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the form above, but this form takes an explicit
    // component.
    return ViewDataBinding.<FragmentUimigrationBinding>inflateInternal(inflater, R.layout.fragment_uimigration, null, false, component);
  }

  public static FragmentUimigrationBinding bind(@NonNull View view) {
    // Binds a view that already holds the fragment_uimigration layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is made for the view.
    return (FragmentUimigrationBinding)bind(component, view, R.layout.fragment_uimigration);
  }
}
