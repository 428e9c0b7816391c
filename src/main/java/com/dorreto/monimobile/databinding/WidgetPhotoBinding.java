/*
 * Inflates the widget_photo layout and binds its four image buttons, plus the root CardView, into
 * final fields. Each inflate overload ends in bind, which finds the buttons by id in the order
 * camera, delete, gallery, rotate. It constructs the binding only when all four exist; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class WidgetPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btCamera;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final ImageButton btGallery;

  @NonNull
  public final ImageButton btRotate;

  /**
   * Not looked up by id: this is the root CardView itself, the same object getRoot() returns.
   */
  @NonNull
  public final CardView cvWidgetLastMessages;

  private WidgetPhotoBinding(@NonNull CardView rootView, @NonNull ImageButton btCamera,
      @NonNull ImageButton btDelete, @NonNull ImageButton btGallery,
      @NonNull ImageButton btRotate, @NonNull CardView cvWidgetLastMessages) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btDelete = btDelete;
    this.btGallery = btGallery;
    this.btRotate = btRotate;
    this.cvWidgetLastMessages = cvWidgetLastMessages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent is applied afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btCamera;
      ImageButton btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.btDelete;
      ImageButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btGallery;
      ImageButton btGallery = ViewBindings.findChildViewById(rootView, id);
      if (btGallery == null) {
        break missingId;
      }

      id = R.id.btRotate;
      ImageButton btRotate = ViewBindings.findChildViewById(rootView, id);
      if (btRotate == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A root that is not a CardView is detected only
      // when every button was found, and then as a ClassCastException rather than a missing-view
      // error.
      CardView cvWidgetLastMessages = (CardView) rootView;

      return new WidgetPhotoBinding((CardView) rootView, btCamera, btDelete, btGallery, btRotate,
          cvWidgetLastMessages);
    }
    // For example, if btDelete and btRotate are both absent, the break after btDelete leaves id at
    // btDelete's value, and only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
