/*
 * Data-binding base for event_item. It exposes the event card's feedback layout, background and
 * icon images, MotionLayout, loading bar and text views as final fields. It holds an EventHolder
 * and the VMEvents view model as separate bindable variables. The static methods inflate
 * R.layout.event_item or wrap an existing view, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.EventHolder;
import com.dorreto.monimobile.viewmodel.events.VMEvents;

/**
 * Data binding base for event_item. EventItemBindingImpl fills the view fields and watches the variables.
 */
public abstract class EventItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MotionLayout mlFeedback;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Per-row data, exposed through getEvent and set by the subclass's setEvent.
   */
  @Bindable
  protected EventHolder mEvent;

  /**
   * The view model shared by the rows, bound next to each row's event.
   */
  @Bindable
  protected VMEvents mViewModel;

  /**
   * The subclass passes the views in this parameter order from its mapped view array.
   */
  protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedback, CardView cvMain, ImageView ivBackground, ImageView ivFeedback,
      ImageView ivIcon, MotionLayout mlFeedback, ProgressBar pbLoading, TextView tvDescription,
      TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = clFeedback;
    this.cvMain = cvMain;
    this.ivBackground = ivBackground;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.mlFeedback = mlFeedback;
    this.pbLoading = pbLoading;
    this.tvDescription = tvDescription;
    this.tvFeedback = tvFeedback;
  }

  /**
   * Both setters are abstract so the subclass can mark the binding dirty and request a rebind.
   */
  public abstract void setEvent(@Nullable EventHolder event);

  @Nullable
  public EventHolder getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable VMEvents viewModel);

  @Nullable
  public VMEvents getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.event_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<EventItemBinding>inflateInternal(inflater, R.layout.event_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<EventItemBinding>inflateInternal(inflater, R.layout.event_item, null, false, component);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated event_item view; the cast follows from the layout id passed to
    // bind.
    return (EventItemBinding)bind(component, view, R.layout.event_item);
  }
}
