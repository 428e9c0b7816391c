/*
 * Declares the view fields and the view model slot for the profile screen layout,
 * fragment_uimy_profile, plus static methods that inflate that layout or attach to a view that is
 * already inflated. The inflate and bind forms without a component use DataBindingUtil's default
 * component. setViewModel is left to a subclass.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.myprofile.VMMyProfile;

public abstract class FragmentUimyProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btChangePassword;

  @NonNull
  public final MaterialButton btChangeSettings;

  @NonNull
  public final MaterialButton btConfigureShortcuts;

  @NonNull
  public final MaterialButton btConfigureWidgets;

  @NonNull
  public final MaterialButton btLogoff;

  @NonNull
  public final MaterialButton btShareLogs;

  @NonNull
  public final TextView tvSubtitleProfile;

  @NonNull
  public final TextView tvTitleProfile;

  /**
   * getViewModel returns this field unchanged. It is null until a subclass stores a view model in
   * it.
   */
  @Bindable
  protected VMMyProfile mViewModel;

  /**
   * Stores the six buttons and two texts passed in by a subclass. _localFieldCount goes to the
   * base class as the number of observable fields it tracks.
   */
  protected FragmentUimyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btChangePassword, MaterialButton btChangeSettings,
      MaterialButton btConfigureShortcuts, MaterialButton btConfigureWidgets,
      MaterialButton btLogoff, MaterialButton btShareLogs, TextView tvSubtitleProfile,
      TextView tvTitleProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangePassword = btChangePassword;
    this.btChangeSettings = btChangeSettings;
    this.btConfigureShortcuts = btConfigureShortcuts;
    this.btConfigureWidgets = btConfigureWidgets;
    this.btLogoff = btLogoff;
    this.btShareLogs = btShareLogs;
    this.tvSubtitleProfile = tvSubtitleProfile;
    this.tvTitleProfile = tvTitleProfile;
  }

  public abstract void setViewModel(@Nullable VMMyProfile viewModel);

  @Nullable
  public VMMyProfile getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed unchanged to inflateInternal together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends in inflateInternal with the fragment_uimy_profile layout id.
    return ViewDataBinding.<FragmentUimyProfileBinding>inflateInternal(inflater, R.layout.fragment_uimy_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUimyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUimyProfileBinding>inflateInternal(inflater, R.layout.fragment_uimy_profile, null, false, component);
  }

  public static FragmentUimyProfileBinding bind(@NonNull View view) {
    // Attaches to a view that already holds the fragment_uimy_profile layout rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUimyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is made for the view.
    return (FragmentUimyProfileBinding)bind(component, view, R.layout.fragment_uimy_profile);
  }
}
