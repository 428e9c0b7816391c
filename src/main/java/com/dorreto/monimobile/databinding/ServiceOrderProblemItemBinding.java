/*
 * Gives typed access to the views of the service_order_problem_item layout: a ConstraintLayout
 * root, the ImageView divider and the TextView tvProblem. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each child by id and throws
 * a NullPointerException naming the first id it cannot find, so any binding it returns holds only
 * non-null views.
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

public final class ServiceOrderProblemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView tvProblem;

  private ServiceOrderProblemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With false it returns the inflated root rather than
    // parent, and parent only supplies layout params, so bind below receives the item's own root.
    View root = inflater.inflate(R.layout.service_order_problem_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderProblemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found; with divider present and tvProblem absent, it ends as tvProblem's id.
      id = com.virtual.VirtualMobile.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      return new ServiceOrderProblemItemBinding((ConstraintLayout) rootView, divider, tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
