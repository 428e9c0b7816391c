/*
 * Holds the views of a square photo cell layout: a root ConstraintLayout, a material card, an
 * image and a shimmer container. inflate creates the layout and then always goes through bind.
 * bind looks up the three children by ID and builds the holder only when all of them exist;
 * otherwise it throws with the missing resource name.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public final class FragmentUiserviceOrderPhotoSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentUiserviceOrderPhotoSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvContent,
      @NonNull ImageView ivPhoto, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.cvContent = cvContent;
    this.ivPhoto = ivPhoto;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_uiservice_order_photo_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoSquareBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the missing view's ID,
    // which is then used for the error message.
    missingId: {
      // The root itself serves as the container field, so the root view must be a ConstraintLayout
      // or the cast fails.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The three child IDs come from com.virtual.VirtualMobile.R, while the layout is inflated
      // from com.dorreto.monimobile.R. Both must resolve to the same views for the lookups to
      // succeed.
      id = com.virtual.VirtualMobile.R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FragmentUiserviceOrderPhotoSquareBinding((ConstraintLayout) rootView, container,
          cvContent, ivPhoto, shimmerViewContainer);
    }
    // Converts the numeric ID to its resource name so the exception names the view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
