/*
 * View binding for the inner_notification layout, whose root is a MotionLayout. inflate creates
 * the view tree and hands it to bind. bind looks up each required child by id and builds the
 * binding only if all of them exist. Otherwise it throws NullPointerException naming the first
 * missing id. The root itself serves both as getRoot's value and as mlInnerNotification.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class InnerNotificationBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier brButtons;

  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btSecond;

  @NonNull
  public final Button btThird;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final MotionLayout mlInnerNotification;

  @NonNull
  public final Space spBottom;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private InnerNotificationBinding(@NonNull MotionLayout rootView, @NonNull Barrier brButtons,
      @NonNull Button btFirst, @NonNull Button btSecond, @NonNull Button btThird,
      @NonNull CardView cvContent, @NonNull ImageView ivNotificationIcon,
      @NonNull MotionLayout mlInnerNotification, @NonNull Space spBottom,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brButtons = brButtons;
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.btThird = btThird;
    this.cvContent = cvContent;
    this.ivNotificationIcon = ivNotificationIcon;
    this.mlInnerNotification = mlInnerNotification;
    this.spBottom = spBottom;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Attachment is done separately so that bind receives the
    // layout's own root rather than the parent. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inner_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. On success the method returns from inside the block.
    missingId: {
      id = R.id.brButtons;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      Barrier brButtons = ViewBindings.findChildViewById(rootView, R.id.brButtons);
      if (brButtons == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btFirst;
      Button btFirst = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.btFirst);
      if (btFirst == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btSecond;
      Button btSecond = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.btSecond);
      if (btSecond == null) {
        break missingId;
      }

      id = R.id.btThird;
      Button btThird = ViewBindings.findChildViewById(rootView, R.id.btThird);
      if (btThird == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.cvContent);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, R.id.ivNotificationIcon);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a MotionLayout throws
      // ClassCastException.
      MotionLayout mlInnerNotification = (MotionLayout) rootView;

      id = R.id.spBottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, R.id.spBottom);
      if (spBottom == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as mlInnerNotification.
      return new InnerNotificationBinding((MotionLayout) rootView, brButtons, btFirst, btSecond,
          btThird, cvContent, ivNotificationIcon, mlInnerNotification, spBottom, tvDescription,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
