/*
 * Wraps the fragment_uimessages layout in a typed binding that exposes its progress bar, toolbar,
 * swipe-refresh container, RecyclerView, floating action button, not-found image and text, and a
 * ConstraintLayout, along with a VMMessages view model slot. Three fields are bindings of their
 * own, for the banner, filter and new-message chip layouts, so their views are reached one level
 * down; for example chipGroup.cgFilters is the filter ChipGroup. Instances come from inflate or
 * bind, and overloads without a component argument use the library's default component. View
 * references are fixed at construction, while the view model can change later through the subclass
 * setter.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessages;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding base for fragment_uimessages. FragmentUimessagesBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUimessagesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar asyncProcess;

  /**
   * A nested binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final BannerBinding banner;

  /**
   * Holds the whole filter binding, not a ChipGroup; the ChipGroup itself is chipGroup.cgFilters.
   */
  @NonNull
  public final FragmentUimessageFilterBinding chipGroup;

  /**
   * Another nested binding whose views are not listed in this class.
   */
  @NonNull
  public final FragmentUimessageChipNewMessagesBinding clHintNewMessage;

  @NonNull
  public final FloatingActionButton fbNewMessage;

  @NonNull
  public final ConstraintLayout fragentUimessages;

  @NonNull
  public final ImageView ivMessageNotFound;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout srMessages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMessageNotFound;

  /**
   * Null until assigned; the filter binding carries its own VMMessages slot, separate from this
   * one.
   */
  @Bindable
  protected VMMessages mViewModel;

  protected FragmentUimessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar asyncProcess, BannerBinding banner, FragmentUimessageFilterBinding chipGroup,
      FragmentUimessageChipNewMessagesBinding clHintNewMessage, FloatingActionButton fbNewMessage,
      ConstraintLayout fragentUimessages, ImageView ivMessageNotFound, RecyclerView rvMessages,
      SwipeRefreshLayout srMessages, MaterialToolbar toolbar, TextView tvMessageNotFound) {
    // The base class receives the observable field count before the eleven final fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.asyncProcess = asyncProcess;
    this.banner = banner;
    this.chipGroup = chipGroup;
    this.clHintNewMessage = clHintNewMessage;
    this.fbNewMessage = fbNewMessage;
    this.fragentUimessages = fragentUimessages;
    this.ivMessageNotFound = ivMessageNotFound;
    this.rvMessages = rvMessages;
    this.srMessages = srMessages;
    this.toolbar = toolbar;
    this.tvMessageNotFound = tvMessageNotFound;
  }

  public abstract void setViewModel(@Nullable VMMessages viewModel);

  @Nullable
  public VMMessages getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views under root; a null root supplies no parent layout params.
    return ViewDataBinding.<FragmentUimessagesBinding>inflateInternal(inflater, R.layout.fragment_uimessages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned views stay detached until a caller adds them.
    return ViewDataBinding.<FragmentUimessagesBinding>inflateInternal(inflater, R.layout.fragment_uimessages, null, false, component);
  }

  @NonNull
  public static FragmentUimessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUimessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_uimessages layout.
    return (FragmentUimessagesBinding)bind(component, view, R.layout.fragment_uimessages);
  }
}
