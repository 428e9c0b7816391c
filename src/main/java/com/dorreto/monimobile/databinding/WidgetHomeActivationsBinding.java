/*
 * Holds direct references to the views of the home activations widget, whose root is a CardView.
 * inflate creates the layout and hands the root to bind, which looks up each required child by id
 * in a fixed order and builds the holder. If any child is absent the lookups stop and a
 * NullPointerException names that id. Every field is final and set once by the private
 * constructor, so a holder is only obtained through inflate or bind.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;

public final class WidgetHomeActivationsBinding implements ViewBinding {
  /**
   * The card the layout was inflated into, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier brLayout;

  @NonNull
  public final TextView btOpen;

  /**
   * Same object as rootView; it is taken from the root itself rather than looked up.
   */
  @NonNull
  public final CardView cvWidgetActivations;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageButton ibActivationsNotFound;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final MotionLayout mlFail;

  @NonNull
  public final TextView tvActivations;

  @NonNull
  public final TextView tvActivationsNotFound;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailDetails;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ViewPager2 vpWidgetActivations;

  /**
   * Stores each view as given with no checks; bind is what makes sure none is null.
   */
  private WidgetHomeActivationsBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier brLayout, @NonNull TextView btOpen, @NonNull CardView cvWidgetActivations,
      @NonNull ImageView divider, @NonNull ImageButton ibActivationsNotFound,
      @NonNull ImageButton ibInfo, @NonNull MotionLayout mlFail, @NonNull TextView tvActivations,
      @NonNull TextView tvActivationsNotFound, @NonNull TextView tvFail,
      @NonNull TextView tvFailDetails, @NonNull TextView tvOk,
      @NonNull ViewPager2 vpWidgetActivations) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.brLayout = brLayout;
    this.btOpen = btOpen;
    this.cvWidgetActivations = cvWidgetActivations;
    this.divider = divider;
    this.ibActivationsNotFound = ibActivationsNotFound;
    this.ibInfo = ibInfo;
    this.mlFail = mlFail;
    this.tvActivations = tvActivations;
    this.tvActivationsNotFound = tvActivationsNotFound;
    this.tvFail = tvFail;
    this.tvFailDetails = tvFailDetails;
    this.tvOk = tvOk;
    this.vpWidgetActivations = vpWidgetActivations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeActivationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeActivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, which keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.widget_home_activations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a child fails the same way either way.
    return bind(root);
  }

  @NonNull
  public static WidgetHomeActivationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the missing view's id;
    // only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.brLayout;
      Barrier brLayout = ViewBindings.findChildViewById(rootView, id);
      if (brLayout == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btOpen;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      // The card itself is the root, so it is cast rather than searched for; a root of another
      // type fails here with ClassCastException.
      CardView cvWidgetActivations = (CardView) rootView;

      id = com.virtual.VirtualMobile.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibActivationsNotFound;
      ImageButton ibActivationsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ibActivationsNotFound == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibInfo;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.mlFail;
      MotionLayout mlFail = ViewBindings.findChildViewById(rootView, id);
      if (mlFail == null) {
        break missingId;
      }

      id = R.id.tvActivations;
      TextView tvActivations = ViewBindings.findChildViewById(rootView, id);
      if (tvActivations == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvActivationsNotFound;
      TextView tvActivationsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationsNotFound == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvFail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvFailDetails;
      TextView tvFailDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDetails == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.vpWidgetActivations;
      ViewPager2 vpWidgetActivations = ViewBindings.findChildViewById(rootView, id);
      if (vpWidgetActivations == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView and cvWidgetActivations
      // end up as the same view.
      return new WidgetHomeActivationsBinding((CardView) rootView, barrier, brLayout, btOpen,
          cvWidgetActivations, divider, ibActivationsNotFound, ibInfo, mlFail, tvActivations,
          tvActivationsNotFound, tvFail, tvFailDetails, tvOk, vpWidgetActivations);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
