/*
 * Declares the binding type for fragment_uimessage_base, with twelve view fields, a bindable
 * VMMessagesViewer variable, and static factories that inflate the layout or wrap an existing
 * root. The concrete class casts each mapped view and passes it to the constructor. It stores the
 * view model through setViewmodel and reads it back when it rebinds the message text.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUimessageBaseBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so adding a view means a new
   * constructor parameter and a matching argument in the concrete class.
   */
  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final ImageView ivDirectionIcon;

  @NonNull
  public final ImageView ivExpandHeader;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivTabAction;

  @NonNull
  public final ImageView ivTabGps;

  @NonNull
  public final ImageView ivTabPhoto;

  @NonNull
  public final ImageView ivTabVideo;

  @NonNull
  public final MotionLayout mlHeader;

  @NonNull
  public final MotionLayout mlMessageBase;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 vpBody;

  @Bindable
  protected VMMessagesViewer mViewmodel;

  /**
   * Parameter order must match the order in which the concrete class reads the bindings array, and
   * the compiler cannot catch two ImageView arguments swapped.
   */
  protected FragmentUimessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btBack, ImageView ivDirectionIcon, ImageView ivExpandHeader, ImageView ivMessageIcon, ImageView ivTabAction, ImageView ivTabGps, ImageView ivTabPhoto, ImageView ivTabVideo, MotionLayout mlHeader, MotionLayout mlMessageBase, TextView tvText, ViewPager2 vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.ivDirectionIcon = ivDirectionIcon;
    this.ivExpandHeader = ivExpandHeader;
    this.ivMessageIcon = ivMessageIcon;
    this.ivTabAction = ivTabAction;
    this.ivTabGps = ivTabGps;
    this.ivTabPhoto = ivTabPhoto;
    this.ivTabVideo = ivTabVideo;
    this.mlHeader = mlHeader;
    this.mlMessageBase = mlMessageBase;
    this.tvText = tvText;
    this.vpBody = vpBody;
  }

  public abstract void setViewmodel(@Nullable VMMessagesViewer viewmodel);

  @Nullable
  public VMMessagesViewer getViewmodel() {
    // Null until a view model is set, or after null is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one and forward to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageBaseBinding>inflateInternal(inflater, R.layout.fragment_uimessage_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root.
    return ViewDataBinding.<FragmentUimessageBaseBinding>inflateInternal(inflater, R.layout.fragment_uimessage_base, null, false, component);
  }

  @NonNull
  public static FragmentUimessageBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be a root inflated from fragment_uimessage_base.
    return (FragmentUimessageBaseBinding)bind(component, view, R.layout.fragment_uimessage_base);
  }
}
