/*
 * Gives typed access to the customer_selector_item layout: a current-item icon, a divider image,
 * and name and details text views under a ConstraintLayout root. Instances are built only through
 * bind, which is reached directly or through the inflate overloads. bind succeeds only when all
 * four children are found, so callers can set text and visibility without null checks.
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

public final class CustomerSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvCustomerDetails;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Private, so instances exist only after bind has found every view. The fields are final and
   * refer to views inside the inflated hierarchy.
   */
  private CustomerSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrent, @NonNull ImageView ivDivider,
      @NonNull TextView tvCustomerDetails, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivCurrent = ivCurrent;
    this.ivDivider = ivDivider;
    this.tvCustomerDetails = tvCustomerDetails;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSelectorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivCurrent, ivDivider, tvCustomerDetails, tvCustomerName. The first
    // null breaks out with id still set to that view's ID, so a layout missing both text views
    // reports tvCustomerDetails.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.ivCurrent;
      ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCustomerDetails;
      TextView tvCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDetails == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new CustomerSelectorItemBinding((ConstraintLayout) rootView, ivCurrent, ivDivider,
          tvCustomerDetails, tvCustomerName);
    }
    // getResourceName turns the numeric ID into a readable resource name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
