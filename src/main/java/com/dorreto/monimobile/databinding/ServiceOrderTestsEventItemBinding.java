/*
 * Gives typed access to the eighteen child views of the service_order_tests_event_item layout,
 * whose root is a ConstraintLayout: a nested ConstraintLayout, a card, image and text views, a
 * MotionLayout and three ListCircuitDraw views. Either inflate overload builds the view tree and
 * passes its root to bind, which resolves every child by id and hands them all to the private
 * constructor. Because the constructor is private and bind checks each lookup, every returned
 * binding holds non-null views. A layout lacking any of the ids fails at bind time with a
 * NullPointerException instead of later at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.canvas.ListCircuitDraw;

public final class ServiceOrderTestsEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStartEvent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivCircleIcon;

  @NonNull
  public final ImageView ivCircleIconHint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final MotionLayout mlContent;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvConditionUser;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvHintStartEvent;

  @NonNull
  public final TextView tvSectionText;

  @NonNull
  public final TextView tvSectorUserComplement;

  @NonNull
  public final ListCircuitDraw vwCircuit;

  @NonNull
  public final ListCircuitDraw vwCircuitFinal;

  @NonNull
  public final ListCircuitDraw vwCircuitInternal;

  /**
   * Private so that only bind can create an instance, and only after checking every lookup. The
   * argument order must match the call at the end of bind.
   */
  private ServiceOrderTestsEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStartEvent, @NonNull MaterialCardView cvContent,
      @NonNull ImageView ivCircleIcon, @NonNull ImageView ivCircleIconHint, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTimeIcon, @NonNull ImageView ivUserIcon, @NonNull MotionLayout mlContent,
      @NonNull TextView tvConditionTime, @NonNull TextView tvConditionUser, @NonNull TextView tvDateTime,
      @NonNull TextView tvEvent, @NonNull TextView tvHintStartEvent, @NonNull TextView tvSectionText,
      @NonNull TextView tvSectorUserComplement, @NonNull ListCircuitDraw vwCircuit,
      @NonNull ListCircuitDraw vwCircuitFinal, @NonNull ListCircuitDraw vwCircuitInternal) {
    this.rootView = rootView;
    this.clStartEvent = clStartEvent;
    this.cvContent = cvContent;
    this.ivCircleIcon = ivCircleIcon;
    this.ivCircleIconHint = ivCircleIconHint;
    this.ivIcon = ivIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.ivUserIcon = ivUserIcon;
    this.mlContent = mlContent;
    this.tvConditionTime = tvConditionTime;
    this.tvConditionUser = tvConditionUser;
    this.tvDateTime = tvDateTime;
    this.tvEvent = tvEvent;
    this.tvHintStartEvent = tvHintStartEvent;
    this.tvSectionText = tvSectionText;
    this.tvSectorUserComplement = tvSectorUserComplement;
    this.vwCircuit = vwCircuit;
    this.vwCircuitFinal = vwCircuitFinal;
    this.vwCircuitInternal = vwCircuitInternal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderTestsEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderTestsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the item root. parent, when
    // given, only supplies layout params, and the flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.service_order_tests_event_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderTestsEventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, then looks it up, and a null result breaks out of the block
    // with id still holding the failed id. The checks run in field order and stop at the first
    // failure: with clStartEvent and cvContent found but ivCircleIcon absent, ivCircleIcon is
    // reported and the fifteen later ids are never checked.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.clStartEvent;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException on assignment rather than with the missing-id error.
      ConstraintLayout clStartEvent = ViewBindings.findChildViewById(rootView, id);
      if (clStartEvent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivCircleIcon;
      ImageView ivCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIcon == null) {
        break missingId;
      }

      id = R.id.ivCircleIconHint;
      ImageView ivCircleIconHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIconHint == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.mlContent;
      MotionLayout mlContent = ViewBindings.findChildViewById(rootView, id);
      if (mlContent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvConditionTime;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvConditionUser;
      TextView tvConditionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionUser == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvHintStartEvent;
      TextView tvHintStartEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStartEvent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSectionText;
      TextView tvSectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionText == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSectorUserComplement;
      TextView tvSectorUserComplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorUserComplement == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.vwCircuit;
      ListCircuitDraw vwCircuit = ViewBindings.findChildViewById(rootView, id);
      if (vwCircuit == null) {
        break missingId;
      }

      id = R.id.vwCircuitFinal;
      ListCircuitDraw vwCircuitFinal = ViewBindings.findChildViewById(rootView, id);
      if (vwCircuitFinal == null) {
        break missingId;
      }

      id = R.id.vwCircuitInternal;
      ListCircuitDraw vwCircuitInternal = ViewBindings.findChildViewById(rootView, id);
      if (vwCircuitInternal == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout; any other root
      // view fails here with a ClassCastException.
      return new ServiceOrderTestsEventItemBinding((ConstraintLayout) rootView, clStartEvent,
          cvContent, ivCircleIcon, ivCircleIconHint, ivIcon, ivTimeIcon, ivUserIcon, mlContent,
          tvConditionTime, tvConditionUser, tvDateTime, tvEvent, tvHintStartEvent, tvSectionText,
          tvSectorUserComplement, vwCircuit, vwCircuitFinal, vwCircuitInternal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
