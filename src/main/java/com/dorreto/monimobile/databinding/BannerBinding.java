/*
 * Gives typed access to the views of the banner layout, whose root is a MotionLayout. inflate
 * builds the layout and hands its root to bind. bind looks up each required child by id and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btSecond;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MotionLayout mlBanner;

  @NonNull
  public final TextView tvMessage;

  private BannerBinding(@NonNull MotionLayout rootView, @NonNull Button btFirst,
      @NonNull Button btSecond, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivIcon, @NonNull MotionLayout mlBanner, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.constraintLayout = constraintLayout;
    this.ivIcon = ivIcon;
    this.mlBanner = mlBanner;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached, and no parent generates LayoutParams for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. After a break, id still holds the one that was
    // missing, and the error message can name it.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.btFirst;
      Button btFirst = ViewBindings.findChildViewById(rootView, id);
      if (btFirst == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btSecond;
      Button btSecond = ViewBindings.findChildViewById(rootView, id);
      if (btSecond == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // mlBanner is the root itself rather than a child lookup. rootView must therefore be a
      // MotionLayout or the cast throws ClassCastException, and getRoot and mlBanner return the
      // same view.
      MotionLayout mlBanner = (MotionLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BannerBinding((MotionLayout) rootView, btFirst, btSecond, constraintLayout, ivIcon,
          mlBanner, tvMessage);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
