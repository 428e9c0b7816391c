/*
 * Exposes eight views of the fragment_dialog_selector layout: a title TextView, a close
 * ImageButton, a SwipeRefreshLayout, a RecyclerView, an error ImageView, TextView and ImageButton,
 * and a ProgressBar. Two implementations in this package extend it and fill the same fields, so
 * code holding a FragmentDialogSelectorBinding works with either. inflate builds the view tree and
 * bind wraps an existing one, both through ViewDataBinding with this layout id; no bindable
 * variables are declared.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorreto.monimobile.R;

public abstract class FragmentDialogSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibErrorDialog;

  @NonNull
  public final ImageView ivErrorDialog;

  @NonNull
  public final ProgressBar pbDefault;

  @NonNull
  public final RecyclerView rvCustomList;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvErrorDialog;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * Views arrive in alphabetical field order; subclasses must keep it, because ibClose and
   * ibErrorDialog, and tvErrorDialog and tvSelectorTitle, share a type and a swap would compile
   * yet bind the wrong view.
   */
  protected FragmentDialogSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibClose, ImageButton ibErrorDialog, ImageView ivErrorDialog, ProgressBar pbDefault, RecyclerView rvCustomList, SwipeRefreshLayout swRefresh, TextView tvErrorDialog, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ibErrorDialog = ibErrorDialog;
    this.ivErrorDialog = ivErrorDialog;
    this.pbDefault = pbDefault;
    this.rvCustomList = rvCustomList;
    this.swRefresh = swRefresh;
    this.tvErrorDialog = tvErrorDialog;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @NonNull
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentDialogSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<FragmentDialogSelectorBinding>inflateInternal(inflater, R.layout.fragment_dialog_selector, null, false, component);
  }

  @NonNull
  public static FragmentDialogSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only for views inflated from fragment_dialog_selector; the layout id lets the library choose
   * the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogSelectorBinding)bind(component, view, R.layout.fragment_dialog_selector);
  }
}
