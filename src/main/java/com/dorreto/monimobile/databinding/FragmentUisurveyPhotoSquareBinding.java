/*
 * Wraps an inflated photo-square layout and resolves its child views once into final fields, so
 * callers avoid repeated lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind checks every required child and builds the instance, so it is the single place where
 * a broken layout is detected.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorreto.monimobile.R;

public final class FragmentUisurveyPhotoSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlSelection;

  private FragmentUisurveyPhotoSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvContent,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlSelection) {
    this.rootView = rootView;
    this.container = container;
    this.cvContent = cvContent;
    this.ivPhoto = ivPhoto;
    this.rlSelection = rlSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUisurveyPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUisurveyPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself when asked, so parent must be non-null
    // whenever attachToParent is true or addView throws a NullPointerException. Passing parent
    // here still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_uisurvey_photo_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUisurveyPhotoSquareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing, keeping its id for the error.
    int id;
    missingId: {
      // The root doubles as the container field, so the layout's root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Children are checked in the order cvContent, ivPhoto, rlSelection; when several are
      // missing, only the first of them is reported.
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

      id = com.virtual.VirtualMobile.R.id.rlSelection;
      RelativeLayout rlSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelection == null) {
        break missingId;
      }

      return new FragmentUisurveyPhotoSquareBinding((ConstraintLayout) rootView, container,
          cvContent, ivPhoto, rlSelection);
    }
    // Turns the numeric id into its resource name, so the exception message names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
