/*
 * Binds the widgets dialog layout by looking up its views once and exposing them as final fields,
 * with no observers or data expressions. inflate always inflates without attaching and adds the
 * root itself when asked. bind then resolves each required child by id and throws, naming the
 * first id it cannot find.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class FragmentDialogWidgetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself to fill this field.
   */
  @NonNull
  public final ConstraintLayout clWidgetsContent;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ProgressBar pbWidgets;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final TextView tvWidgetsTitle;

  private FragmentDialogWidgetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWidgetsContent, @NonNull ImageButton ibClose,
      @NonNull ProgressBar pbWidgets, @NonNull RecyclerView rvWidgets,
      @NonNull TextView tvWidgetsTitle) {
    this.rootView = rootView;
    this.clWidgetsContent = clWidgetsContent;
    this.ibClose = ibClose;
    this.pbWidgets = pbWidgets;
    this.rvWidgets = rvWidgets;
    this.tvWidgetsTitle = tvWidgetsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens separately below. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWidgetsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other type fails here with ClassCastException.
      ConstraintLayout clWidgetsContent = (ConstraintLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.ibClose;
      // A null result exits the labeled block with id still set to the lookup that failed.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.pbWidgets;
      ProgressBar pbWidgets = ViewBindings.findChildViewById(rootView, id);
      if (pbWidgets == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.rvWidgets;
      RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgets == null) {
        break missingId;
      }

      id = R.id.tvWidgetsTitle;
      TextView tvWidgetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new FragmentDialogWidgetsBinding((ConstraintLayout) rootView, clWidgetsContent,
          ibClose, pbWidgets, rvWidgets, tvWidgetsTitle);
    }
    // id holds the failed lookup, which is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
