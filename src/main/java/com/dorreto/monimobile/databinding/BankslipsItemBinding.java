/*
 * Declares the views of the bank-slip card: its layouts, icons, loading bar, three text views and
 * a custom BankSlipViewDraw. It also holds the bound BankSlipDataHolder. The static methods either
 * inflate bankslips_item or wrap an existing view, each through ViewDataBinding, and the
 * two-argument forms fill in DataBindingUtil's default component.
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

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.BankSlipDataHolder;
import com.dorreto.monimobile.ui.canvas.BankSlipViewDraw;
import com.google.android.material.card.MaterialCardView;

/**
 * Data binding base for bankslips_item. BankslipsItemBindingImpl fills the view fields and watches the variables.
 */
public abstract class BankslipsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardContent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCircleBarCode;

  @NonNull
  public final ImageView ivCircleDate;

  @NonNull
  public final ImageView ivCircleMoney;

  @NonNull
  public final ImageView ivCopyBarCode;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypedLine;

  /**
   * A custom view type from the app's ui.canvas package, not a platform widget.
   */
  @NonNull
  public final BankSlipViewDraw vwDrawn;

  /**
   * The single bindable variable of this layout, read by getBankSlip and written by the subclass's
   * setBankSlip.
   */
  @Bindable
  protected BankSlipDataHolder mBankSlip;

  /**
   * The base class receives the view references in this exact order; the subclass passes them from
   * its mapped view array.
   */
  protected BankslipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardContent, MaterialCardView cvContent, ImageView ivBarCode,
      ImageView ivCalendar, ImageView ivCircleBarCode, ImageView ivCircleDate,
      ImageView ivCircleMoney, ImageView ivCopyBarCode, ImageView ivDownload, ImageView ivExpired,
      ImageView ivMoney, ProgressBar pbLoading, TextView tvDate, TextView tvMoney,
      TextView tvTypedLine, BankSlipViewDraw vwDrawn) {
    // _localFieldCount tells the base class how many observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardContent = clCardContent;
    this.cvContent = cvContent;
    this.ivBarCode = ivBarCode;
    this.ivCalendar = ivCalendar;
    this.ivCircleBarCode = ivCircleBarCode;
    this.ivCircleDate = ivCircleDate;
    this.ivCircleMoney = ivCircleMoney;
    this.ivCopyBarCode = ivCopyBarCode;
    this.ivDownload = ivDownload;
    this.ivExpired = ivExpired;
    this.ivMoney = ivMoney;
    this.pbLoading = pbLoading;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvTypedLine = tvTypedLine;
    this.vwDrawn = vwDrawn;
  }

  /**
   * Abstract so the subclass can pair storing the value with its dirty-flag and rebind steps.
   */
  public abstract void setBankSlip(@Nullable BankSlipDataHolder bankSlip);

  @Nullable
  public BankSlipDataHolder getBankSlip() {
    return mBankSlip;
  }

  @NonNull
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bankslips_item into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<BankslipsItemBinding>inflateInternal(inflater, R.layout.bankslips_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankslipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<BankslipsItemBinding>inflateInternal(inflater, R.layout.bankslips_item, null, false, component);
  }

  @NonNull
  public static BankslipsItemBinding bind(@NonNull View view) {
    // For a view that is already inflated; it attaches a binding rather than creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankslipsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is keyed to R.layout.bankslips_item.
    return (BankslipsItemBinding)bind(component, view, R.layout.bankslips_item);
  }
}
