/*
 * Wraps the inflated fragment_photo_square layout, giving typed access to its root
 * ConstraintLayout, a card, two images and an error label. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing view to bind. Both paths end in bind,
 * which looks up every child by id and builds the holder only when all four are present.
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

public final class FragmentPhotoSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvGalleryError;

  private FragmentPhotoSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvContent,
      @NonNull ImageView ivGalleryImage, @NonNull ImageView ivRefresh,
      @NonNull TextView tvGalleryError) {
    this.rootView = rootView;
    this.container = container;
    this.cvContent = cvContent;
    this.ivGalleryImage = ivGalleryImage;
    this.ivRefresh = ivRefresh;
    this.tvGalleryError = tvGalleryError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the inflated
    // root rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself becomes the container field, so this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, when a child is absent, the labelled block
      // exits with id still naming that child.
      id = com.virtual.VirtualMobile.R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivGalleryImage;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvGalleryError;
      TextView tvGalleryError = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryError == null) {
        break missingId;
      }

      return new FragmentPhotoSquareBinding((ConstraintLayout) rootView, container, cvContent,
          ivGalleryImage, ivRefresh, tvGalleryError);
    }
    // Reached only through a break, so the resource name of the last id tried goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
