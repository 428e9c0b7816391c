/*
 * Declares typed access to seven views of R.layout.fragment_uiqrcode: text views, an ImageView,
 * two MaterialButtons and a RecyclerView, each set once by the protected constructor. All inflate
 * and bind overloads target that layout id. Overloads without a component argument look up
 * DataBindingUtil's default component and defer to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public abstract class FragmentUiqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEquipment;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.TextView tvQrCode;

  @NonNull
  public final android.widget.TextView tvValidity;

  @NonNull
  public final com.google.android.material.button.MaterialButton btCreate;

  @NonNull
  public final com.google.android.material.button.MaterialButton btCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQrCodes;

  /**
   * The seven view parameters follow slots 1 to 7 of the subclass's id table; swapping two of the
   * same type would compile but bind the wrong views.
   */
  protected FragmentUiqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEquipment, android.widget.ImageView ivQrCode, android.widget.TextView tvQrCode, android.widget.TextView tvValidity, com.google.android.material.button.MaterialButton btCreate, com.google.android.material.button.MaterialButton btCancel, androidx.recyclerview.widget.RecyclerView rvQrCodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEquipment = tvEquipment;
    this.ivQrCode = ivQrCode;
    this.tvQrCode = tvQrCode;
    this.tvValidity = tvValidity;
    this.btCreate = btCreate;
    this.btCancel = btCancel;
    this.rvQrCodes = rvQrCodes;
  }

  /**
   * root and attachToRoot are forwarded as given, with the default component added.
   */
  @NonNull
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it forwards the component, the layout id and both placement arguments to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiqrcodeBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode, root, attachToRoot, component);
  }

  /**
   * Uses the default component and leaves the inflated view without a parent.
   */
  @NonNull
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * null for root and false for attachToRoot mean the caller must attach the returned view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUiqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiqrcodeBinding>inflateInternal(inflater, R.layout.fragment_uiqrcode, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is supplied.
   */
  @NonNull
  public static FragmentUiqrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for the layout id on that view, and the cast narrows it to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUiqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUiqrcodeBinding)bind(component, view, R.layout.fragment_uiqrcode);
  }
}
