/*
 * Holds typed references to the views of the send-coordinates settings layout and to its bound
 * view model, and offers the static entry points that inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload hands the same layout resource to the
 * data-binding runtime, so the object returned is the concrete subclass tied to that layout. That
 * subclass passes the views in through the constructor and implements setViewModel; callers only
 * ever hold this abstract type.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates;

public abstract class FragmentUisettingsSendCoordinatesBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final MaterialCardView cardGpsDisabled;

  @NonNull
  public final MaterialCardView cardWithoutHardware;

  @NonNull
  public final MaterialCardView cardWithoutPermission;

  @NonNull
  public final MaterialCardView cardWithoutPermissionBackground;

  @NonNull
  public final CardView cvSwitch;

  @NonNull
  public final ConstraintLayout fragmentSettings;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivGpsDisabled;

  @NonNull
  public final ImageView ivWithoutHardware;

  @NonNull
  public final ImageView ivWithoutPermission;

  @NonNull
  public final ImageView ivWithoutPermissionBackground;

  @NonNull
  public final ScrollView svSettingsMessages;

  @NonNull
  public final SwitchMaterial swEnabled;

  @NonNull
  public final TextView tvGpsDisabled;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithoutHardware;

  @NonNull
  public final TextView tvWithoutPermission;

  @NonNull
  public final TextView tvWithoutPermissionBackground;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; the Bindable annotation gives
   * the property an id that can be used for change notification.
   */
  @Bindable
  protected VMSettingsSendCoordinates mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The remaining
   * arguments are stored by position, so a subclass must pass the views in exactly this order.
   */
  protected FragmentUisettingsSendCoordinatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardGpsDisabled, MaterialCardView cardWithoutHardware,
      MaterialCardView cardWithoutPermission, MaterialCardView cardWithoutPermissionBackground,
      CardView cvSwitch, ConstraintLayout fragmentSettings, ImageButton ibClose,
      ImageView ivGpsDisabled, ImageView ivWithoutHardware, ImageView ivWithoutPermission,
      ImageView ivWithoutPermissionBackground, ScrollView svSettingsMessages,
      SwitchMaterial swEnabled, TextView tvGpsDisabled, TextView tvTitle, TextView tvWithoutHardware,
      TextView tvWithoutPermission, TextView tvWithoutPermissionBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGpsDisabled = cardGpsDisabled;
    this.cardWithoutHardware = cardWithoutHardware;
    this.cardWithoutPermission = cardWithoutPermission;
    this.cardWithoutPermissionBackground = cardWithoutPermissionBackground;
    this.cvSwitch = cvSwitch;
    this.fragmentSettings = fragmentSettings;
    this.ibClose = ibClose;
    this.ivGpsDisabled = ivGpsDisabled;
    this.ivWithoutHardware = ivWithoutHardware;
    this.ivWithoutPermission = ivWithoutPermission;
    this.ivWithoutPermissionBackground = ivWithoutPermissionBackground;
    this.svSettingsMessages = svSettingsMessages;
    this.swEnabled = swEnabled;
    this.tvGpsDisabled = tvGpsDisabled;
    this.tvTitle = tvTitle;
    this.tvWithoutHardware = tvWithoutHardware;
    this.tvWithoutPermission = tvWithoutPermission;
    this.tvWithoutPermissionBackground = tvWithoutPermissionBackground;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted and makes every bound
   * value fall back to its default.
   */
  public abstract void setViewModel(@Nullable VMSettingsSendCoordinates viewModel);

  @Nullable
  public VMSettingsSendCoordinates getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentUisettingsSendCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsSendCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_uisettings_send_coordinates and returns the
    // binding made for it; the cast type assumes that layout maps to this class.
    return ViewDataBinding.<FragmentUisettingsSendCoordinatesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_send_coordinates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentUisettingsSendCoordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisettingsSendCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUisettingsSendCoordinatesBinding>inflateInternal(inflater, R.layout.fragment_uisettings_send_coordinates, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUisettingsSendCoordinatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUisettingsSendCoordinatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view; the cast assumes it is
    // a subclass of this type.
    return (FragmentUisettingsSendCoordinatesBinding)bind(component, view, R.layout.fragment_uisettings_send_coordinates);
  }
}
