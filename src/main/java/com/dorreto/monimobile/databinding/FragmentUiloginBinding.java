/*
 * Binding for the login screen. It gives typed fields for the views that code touches directly,
 * including the included banner, and two bindable view model references: one for login and one for
 * migration. The setters are abstract, so the implementation decides how a new view model marks
 * bindings dirty; the getters just return the protected fields. As with other bindings, inflate
 * builds a fresh fragment_uilogin tree and bind wraps an existing one, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.login.VMLogin;
import com.dorreto.monimobile.viewmodel.migration.VMMigration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentUiloginBinding extends ViewDataBinding {
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final MotionLayout content;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputEditText tiePassword;

  @Bindable
  protected VMLogin mViewModel;

  /**
   * Stored by the subclass setter; the getter below returns it unchanged.
   */
  @Bindable
  protected VMMigration mVmMigration;

  /**
   * The views arrive already located and cast by the subclass; each is stored once in a final
   * field.
   */
  protected FragmentUiloginBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerBinding banner, MaterialButton btLogin, MotionLayout content, ImageButton ibSettings, ImageView ivLogo, TextInputEditText tiePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btLogin = btLogin;
    this.content = content;
    this.ibSettings = ibSettings;
    this.ivLogo = ivLogo;
    this.tiePassword = tiePassword;
  }

  /**
   * Abstract so the implementation can set dirty bits and request a rebind when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable VMLogin viewModel);

  @Nullable
  public VMLogin getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the implementation decides whether a new migration model causes any rebind.
   */
  public abstract void setVmMigration(@Nullable VMMigration vmMigration);

  @Nullable
  public VMMigration getVmMigration() {
    return mVmMigration;
  }

  @NonNull
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_uilogin and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUiloginBinding>inflateInternal(inflater, R.layout.fragment_uilogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree comes back detached.
    return ViewDataBinding.<FragmentUiloginBinding>inflateInternal(inflater, R.layout.fragment_uilogin, null, false, component);
  }

  @NonNull
  public static FragmentUiloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view is the root of fragment_uilogin.
    return (FragmentUiloginBinding)bind(component, view, R.layout.fragment_uilogin);
  }
}
