/*
 * Wraps the message filter drawer: a background ConstraintLayout root holding an inner
 * ConstraintLayout, a close button, two spinners and a title. inflate builds the view from the
 * layout and passes it to bind. bind resolves each child by id in a fixed order and either returns
 * a binding holding all six references or throws a NullPointerException naming the first id it
 * could not find. The background field is the root itself, so it is never looked up.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class DrawerMessageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner container found by id under the root, distinct from clDrawerFiltersBackground, which is
   * the root view.
   */
  @NonNull
  public final ConstraintLayout clDrawerFilters;

  @NonNull
  public final ConstraintLayout clDrawerFiltersBackground;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final Spinner spCustomers;

  @NonNull
  public final Spinner spTypes;

  @NonNull
  public final TextView tvSelectorTitle;

  private DrawerMessageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDrawerFilters,
      @NonNull ConstraintLayout clDrawerFiltersBackground, @NonNull ImageButton ibClose,
      @NonNull Spinner spCustomers, @NonNull Spinner spTypes, @NonNull TextView tvSelectorTitle) {
    this.rootView = rootView;
    this.clDrawerFilters = clDrawerFilters;
    this.clDrawerFiltersBackground = clDrawerFiltersBackground;
    this.ibClose = ibClose;
    this.spCustomers = spCustomers;
    this.spTypes = spTypes;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drawer_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMessageFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was
    // missing.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.clDrawerFilters;
      ConstraintLayout clDrawerFilters = ViewBindings.findChildViewById(rootView, id);
      if (clDrawerFilters == null) {
        break missingId;
      }

      // Taken from the root by a cast with no lookup, so it cannot reach the missing-id path; a
      // root of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clDrawerFiltersBackground = (ConstraintLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.spCustomers;
      Spinner spCustomers = ViewBindings.findChildViewById(rootView, id);
      if (spCustomers == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.spTypes;
      Spinner spTypes = ViewBindings.findChildViewById(rootView, id);
      if (spTypes == null) {
        break missingId;
      }

      id = R.id.tvSelectorTitle;
      TextView tvSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorTitle == null) {
        break missingId;
      }

      return new DrawerMessageFilterBinding((ConstraintLayout) rootView, clDrawerFilters,
          clDrawerFiltersBackground, ibClose, spCustomers, spTypes, tvSelectorTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
