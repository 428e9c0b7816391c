/*
 * Declares the binding type for fragment_uimessage_editor. It holds an included banner binding, a
 * close button, a tab row, a pager and a VMMessagesEditor variable, with the usual inflate and
 * bind factories. The concrete class builds the banner binding from the included view and hands
 * all four to the constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUimessageEditorBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; the concrete class passes null when the banner
   * view is absent.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TabLayout tlPages;

  @NonNull
  public final ViewPager2 vpBody;

  /**
   * Read through getViewmodel, and written only by the concrete setViewmodel.
   */
  @Bindable
  protected VMMessagesEditor mViewmodel;

  /**
   * Arguments arrive in this order from the concrete class, and the order there must match.
   */
  protected FragmentUimessageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerBinding banner, ImageButton ibClose, TabLayout tlPages, ViewPager2 vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ibClose = ibClose;
    this.tlPages = tlPages;
    this.vpBody = vpBody;
  }

  public abstract void setViewmodel(@Nullable VMMessagesEditor viewmodel);

  @Nullable
  public VMMessagesEditor getViewmodel() {
    // Null until a view model is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads add DataBindingUtil's default component and forward to the deprecated
    // forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUimessageEditorBinding>inflateInternal(inflater, R.layout.fragment_uimessage_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentUimessageEditorBinding>inflateInternal(inflater, R.layout.fragment_uimessage_editor, null, false, component);
  }

  @NonNull
  public static FragmentUimessageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessageEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be a root inflated from fragment_uimessage_editor.
    return (FragmentUimessageEditorBinding)bind(component, view, R.layout.fragment_uimessage_editor);
  }
}
