/*
 * Binds the views of the messages_item layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root to bind directly. bind resolves
 * every required child id under the root in a fixed order, and builds an instance only if all of
 * them are found. The first id that cannot be resolved is reported by name in a
 * NullPointerException. An instance holds view references only and keeps no other state.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.canvas.MessageListCircuitDraw;

public final class MessagesItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as fragmentMessagesItem, because
   * bind passes the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLastMessage;

  @NonNull
  public final ConstraintLayout cvBackground;

  @NonNull
  public final MaterialCardView cvContent;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is an alias of rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentMessagesItem;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivCircleIcon;

  @NonNull
  public final ImageView ivCircleIconHint;

  @NonNull
  public final ImageView ivDeleteRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReaded;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Typed ImageView despite its prefix, so the element with this id must be an ImageView or a
   * subclass; otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvDirection;

  @NonNull
  public final TextView tvHintLastMessageText;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvSectionText;

  @NonNull
  public final MessageListCircuitDraw vwCircuit;

  @NonNull
  public final MessageListCircuitDraw vwCircuitFinal;

  @NonNull
  public final MessageListCircuitDraw vwCircuitInternal;

  /**
   * Private, so instances only come from bind, which passes every argument only after checking it
   * is non-null.
   */
  private MessagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLastMessage,
      @NonNull ConstraintLayout cvBackground, @NonNull MaterialCardView cvContent,
      @NonNull ConstraintLayout fragmentMessagesItem, @NonNull ImageView ivChevron,
      @NonNull ImageView ivCircleIcon, @NonNull ImageView ivCircleIconHint,
      @NonNull ImageView ivDeleteRight, @NonNull ImageView ivIcon, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivReaded, @NonNull ImageView ivVideo, @NonNull TextView tvCustomerName,
      @NonNull ImageView tvDirection, @NonNull TextView tvHintLastMessageText,
      @NonNull TextView tvHour, @NonNull TextView tvMessage, @NonNull TextView tvMessageType,
      @NonNull TextView tvSectionText, @NonNull MessageListCircuitDraw vwCircuit,
      @NonNull MessageListCircuitDraw vwCircuitFinal,
      @NonNull MessageListCircuitDraw vwCircuitInternal) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLastMessage = clLastMessage;
    this.cvBackground = cvBackground;
    this.cvContent = cvContent;
    this.fragmentMessagesItem = fragmentMessagesItem;
    this.ivChevron = ivChevron;
    this.ivCircleIcon = ivCircleIcon;
    this.ivCircleIconHint = ivCircleIconHint;
    this.ivDeleteRight = ivDeleteRight;
    this.ivIcon = ivIcon;
    this.ivPhoto = ivPhoto;
    this.ivReaded = ivReaded;
    this.ivVideo = ivVideo;
    this.tvCustomerName = tvCustomerName;
    this.tvDirection = tvDirection;
    this.tvHintLastMessageText = tvHintLastMessageText;
    this.tvHour = tvHour;
    this.tvMessage = tvMessage;
    this.tvMessageType = tvMessageType;
    this.tvSectionText = tvSectionText;
    this.vwCircuit = vwCircuit;
    this.vwCircuitFinal = vwCircuitFinal;
    this.vwCircuitInternal = vwCircuitInternal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes; use the
   * three-argument overload to keep them.
   */
  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because LayoutInflater would otherwise
    // return parent instead of the new item root that bind needs. parent is still passed so the
    // root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.messages_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the absent view; it must
    // be set before each lookup.
    int id;
    // Any break leaves this block and falls through to the throw below; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.clContent;
      // findChildViewById searches the views beneath rootView, not rootView itself. A view with a
      // matching id but an incompatible class fails the typed assignment with a ClassCastException
      // rather than breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLastMessage;
      ConstraintLayout clLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (clLastMessage == null) {
        break missingId;
      }

      id = R.id.cvBackground;
      ConstraintLayout cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because findChildViewById does not match the root.
      // A root that is not a ConstraintLayout throws a ClassCastException here, after the first
      // four lookups have already succeeded.
      ConstraintLayout fragmentMessagesItem = (ConstraintLayout) rootView;

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivCircleIcon;
      ImageView ivCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIcon == null) {
        break missingId;
      }

      id = R.id.ivCircleIconHint;
      ImageView ivCircleIconHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIconHint == null) {
        break missingId;
      }

      id = R.id.ivDeleteRight;
      ImageView ivDeleteRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivReaded;
      ImageView ivReaded = ViewBindings.findChildViewById(rootView, id);
      if (ivReaded == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      ImageView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvHintLastMessageText;
      TextView tvHintLastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLastMessageText == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tvSectionText;
      TextView tvSectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionText == null) {
        break missingId;
      }

      id = R.id.vwCircuit;
      MessageListCircuitDraw vwCircuit = ViewBindings.findChildViewById(rootView, id);
      if (vwCircuit == null) {
        break missingId;
      }

      id = R.id.vwCircuitFinal;
      MessageListCircuitDraw vwCircuitFinal = ViewBindings.findChildViewById(rootView, id);
      if (vwCircuitFinal == null) {
        break missingId;
      }

      id = R.id.vwCircuitInternal;
      MessageListCircuitDraw vwCircuitInternal = ViewBindings.findChildViewById(rootView, id);
      if (vwCircuitInternal == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and fragmentMessagesItem refer to
      // the same view.
      return new MessagesItemBinding((ConstraintLayout) rootView, clContent, clLastMessage,
          cvBackground, cvContent, fragmentMessagesItem, ivChevron, ivCircleIcon, ivCircleIconHint,
          ivDeleteRight, ivIcon, ivPhoto, ivReaded, ivVideo, tvCustomerName, tvDirection,
          tvHintLastMessageText, tvHour, tvMessage, tvMessageType, tvSectionText, vwCircuit,
          vwCircuitFinal, vwCircuitInternal);
    }
    // getResourceName turns the numeric id into its full resource name; for example, an absent
    // tvHour is reported with the resource name of R.id.tvHour. The exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
