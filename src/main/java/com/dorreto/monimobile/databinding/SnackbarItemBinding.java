/*
 * Binds the snackbar_item layout, a ConstraintLayout root with an action Button, an ImageView icon
 * and two TextViews for title and description. inflate builds the tree and hands its root to bind,
 * which resolves the four children by id and builds the binding through the private constructor.
 * Each lookup is checked, so a returned binding never holds a null view, and a layout without one
 * of the ids fails inside bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class SnackbarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSnackbarAction;

  @NonNull
  public final ImageView imSnackbarIcon;

  @NonNull
  public final TextView tvSnackbarDescription;

  @NonNull
  public final TextView tvSnackbarTitle;

  private SnackbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSnackbarAction, @NonNull ImageView imSnackbarIcon,
      @NonNull TextView tvSnackbarDescription, @NonNull TextView tvSnackbarTitle) {
    this.rootView = rootView;
    this.btSnackbarAction = btSnackbarAction;
    this.imSnackbarIcon = imSnackbarIcon;
    this.tvSnackbarDescription = tvSnackbarDescription;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root rather than parent; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.snackbar_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, icon, description, title, and stop at the first miss. With the button
    // and icon present but tvSnackbarDescription absent, id is left on that id and tvSnackbarTitle
    // is never checked.
    missingId: {
      id = R.id.btSnackbarAction;
      Button btSnackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (btSnackbarAction == null) {
        break missingId;
      }

      id = R.id.imSnackbarIcon;
      ImageView imSnackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.tvSnackbarDescription;
      TextView tvSnackbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarDescription == null) {
        break missingId;
      }

      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise it throws a
      // ClassCastException.
      return new SnackbarItemBinding((ConstraintLayout) rootView, btSnackbarAction, imSnackbarIcon,
          tvSnackbarDescription, tvSnackbarTitle);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
