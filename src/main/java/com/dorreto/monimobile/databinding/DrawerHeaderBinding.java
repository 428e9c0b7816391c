/*
 * Wraps the drawer header layout, exposing its photo image and its two text views as fields. A new
 * instance comes from inflate, which inflates the layout and hands the view to bind, or from
 * calling bind on an existing view. bind fails with a NullPointerException naming the first absent
 * child id.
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

import com.dorreto.monimobile.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvLastAccess;

  @NonNull
  public final TextView tvUserName;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserPhoto,
      @NonNull TextView tvLastAccess, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.tvLastAccess = tvLastAccess;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached root and must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; attaching happens below and only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so when several children are missing only the first one is
    // reported.
    missingId: {
      id = R.id.ivUserPhoto;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvLastAccess;
      TextView tvLastAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAccess == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, ivUserPhoto, tvLastAccess,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
