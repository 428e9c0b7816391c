/*
 * Data-binding base for one digital-key activation item. It exposes the card, its two
 * MotionLayouts, the feedback and execute views, a loading bar and the item texts as final fields.
 * It holds two bindable variables, the row's DigitalKeyActivationHolder and the shared
 * VMDigitalKeys view model, each with its own abstract setter. The static methods inflate
 * digital_keys_activation_recycler_item or wrap an existing view.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.DigitalKeyActivationHolder;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;
import com.google.android.material.card.MaterialCardView;

/**
 * Data binding base for digital_keys_activation_recycler_item. DigitalKeysActivationRecyclerItemBindingImpl fills the view fields and watches the variables.
 */
public abstract class DigitalKeysActivationRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvActivationItem;

  /**
   * The fl prefix notwithstanding, the field is typed ImageView.
   */
  @NonNull
  public final ImageView flFeedback;

  /**
   * A Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivExecute;

  /**
   * Typed ConstraintLayout even though it carries the ml prefix used for the two MotionLayout
   * fields below.
   */
  @NonNull
  public final ConstraintLayout mlActivationItem;

  @NonNull
  public final MotionLayout mlExecute;

  @NonNull
  public final MotionLayout mlFeedback;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBorder;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvItemDescription;

  /**
   * Per-row data; each recycled item gets its own holder.
   */
  @Bindable
  protected DigitalKeyActivationHolder mHolder;

  /**
   * A second bindable variable, so the layout can reach the view model as well as the row's
   * holder.
   */
  @Bindable
  protected VMDigitalKeys mViewModel;

  /**
   * The view arguments must arrive in this order; the subclass supplies them from its mapped view
   * array.
   */
  protected DigitalKeysActivationRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvActivationItem, ImageView flFeedback, Guideline glCenter,
      ImageView ivExecute, ConstraintLayout mlActivationItem, MotionLayout mlExecute,
      MotionLayout mlFeedback, ProgressBar pbLoading, RelativeLayout rlBorder, TextView tvFeedback,
      TextView tvItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActivationItem = cvActivationItem;
    this.flFeedback = flFeedback;
    this.glCenter = glCenter;
    this.ivExecute = ivExecute;
    this.mlActivationItem = mlActivationItem;
    this.mlExecute = mlExecute;
    this.mlFeedback = mlFeedback;
    this.pbLoading = pbLoading;
    this.rlBorder = rlBorder;
    this.tvFeedback = tvFeedback;
    this.tvItemDescription = tvItemDescription;
  }

  /**
   * Both setters are abstract so the subclass can set its dirty bits and request a rebind.
   */
  public abstract void setHolder(@Nullable DigitalKeyActivationHolder holder);

  @Nullable
  public DigitalKeyActivationHolder getHolder() {
    return mHolder;
  }

  public abstract void setViewModel(@Nullable VMDigitalKeys viewModel);

  @Nullable
  public VMDigitalKeys getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DigitalKeysActivationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalKeysActivationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.digital_keys_activation_recycler_item into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DigitalKeysActivationRecyclerItemBinding>inflateInternal(inflater, R.layout.digital_keys_activation_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static DigitalKeysActivationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalKeysActivationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view stays unattached, and the caller adds it to a container.
    return ViewDataBinding.<DigitalKeysActivationRecyclerItemBinding>inflateInternal(inflater, R.layout.digital_keys_activation_recycler_item, null, false, component);
  }

  @NonNull
  public static DigitalKeysActivationRecyclerItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalKeysActivationRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed to this layout id, which is what makes the cast valid.
    return (DigitalKeysActivationRecyclerItemBinding)bind(component, view, R.layout.digital_keys_activation_recycler_item);
  }
}
