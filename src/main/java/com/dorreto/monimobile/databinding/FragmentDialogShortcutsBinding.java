/*
 * Holds direct view references for the shortcuts dialog layout, with no view model or observers.
 * inflate loads fragment_dialog_shortcuts and passes the root to bind. bind looks up the close
 * button, progress bar, recycler view and title by id and wraps them together with the root. If
 * any of those four lookups fails, bind throws a NullPointerException naming the missing resource.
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

public final class FragmentDialogShortcutsBinding implements ViewBinding {
  /**
   * Same object as clWidgetsContent: bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWidgetsContent;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ProgressBar pbShortcuts;

  @NonNull
  public final RecyclerView rvShortcuts;

  @NonNull
  public final TextView tvShortcutsTitle;

  private FragmentDialogShortcutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWidgetsContent, @NonNull ImageButton ibClose,
      @NonNull ProgressBar pbShortcuts, @NonNull RecyclerView rvShortcuts,
      @NonNull TextView tvShortcutsTitle) {
    this.rootView = rootView;
    this.clWidgetsContent = clWidgetsContent;
    this.ibClose = ibClose;
    this.pbShortcuts = pbShortcuts;
    this.rvShortcuts = rvShortcuts;
    this.tvShortcutsTitle = tvShortcutsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShortcutsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's id and breaks out of this block to
    // the error path.
    missingId: {
      // The root itself serves as clWidgetsContent and is not looked up, so the layout's root must
      // be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout clWidgetsContent = (ConstraintLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.ibClose;
      // findChildViewById searches rootView's descendants for the id and returns null when absent.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.pbShortcuts;
      ProgressBar pbShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (pbShortcuts == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.rvShortcuts;
      RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcuts == null) {
        break missingId;
      }

      id = R.id.tvShortcutsTitle;
      TextView tvShortcutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutsTitle == null) {
        break missingId;
      }

      return new FragmentDialogShortcutsBinding((ConstraintLayout) rootView, clWidgetsContent,
          ibClose, pbShortcuts, rvShortcuts, tvShortcutsTitle);
    }
    // Converts the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
