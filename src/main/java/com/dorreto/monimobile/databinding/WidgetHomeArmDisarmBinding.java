/*
 * Holds direct references to the views of the home arm/disarm widget, whose root is a CardView
 * holding alarm content, a partition list, a progress bar and failure views. inflate creates the
 * layout and hands its root to bind. bind looks up the children one by one in a fixed order and
 * builds the holder only when all are found. The first absent id in that order is the one named in
 * the NullPointerException, even if later ones are absent too. Every field is final, non-null and
 * set once by the private constructor.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class WidgetHomeArmDisarmBinding implements ViewBinding {
  /**
   * The card the layout was inflated into; getRoot returns it and cvWidgetArmDisarm refers to the
   * same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier brLayout;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final TextView btOpenReference;

  @NonNull
  public final CheckBox cbInternalArm;

  /**
   * Looked up and typed as a MotionLayout, so any transitions of this block are driven through
   * that type.
   */
  @NonNull
  public final MotionLayout clAlarmContent;

  @NonNull
  public final ConstraintLayout clAlarmGeneral;

  @NonNull
  public final ConstraintLayout clWidgetArmDisarmContent;

  /**
   * Not looked up; bind takes it by casting the root view.
   */
  @NonNull
  public final CardView cvWidgetArmDisarm;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageButton ibArmPopup;

  @NonNull
  public final ImageButton ibCentralStatus;

  @NonNull
  public final ImageButton ibChangeCentralAlarm;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final MotionLayout mlFail;

  @NonNull
  public final ProgressBar pbAlarmGeneral;

  /**
   * Only the list view itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvAlarmPartitions;

  @NonNull
  public final TextView tvCentral;

  @NonNull
  public final TextView tvCentralDetails;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailDetails;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores each view as given with no checks; bind is what makes sure none is null before calling
   * this.
   */
  private WidgetHomeArmDisarmBinding(@NonNull CardView rootView, @NonNull Barrier brLayout,
      @NonNull TextView btOpen, @NonNull TextView btOpenReference, @NonNull CheckBox cbInternalArm,
      @NonNull MotionLayout clAlarmContent, @NonNull ConstraintLayout clAlarmGeneral,
      @NonNull ConstraintLayout clWidgetArmDisarmContent, @NonNull CardView cvWidgetArmDisarm,
      @NonNull ImageView divider, @NonNull ImageButton ibArmPopup,
      @NonNull ImageButton ibCentralStatus, @NonNull ImageButton ibChangeCentralAlarm,
      @NonNull ImageButton ibInfo, @NonNull ImageView ivChevron, @NonNull MotionLayout mlFail,
      @NonNull ProgressBar pbAlarmGeneral, @NonNull RecyclerView rvAlarmPartitions,
      @NonNull TextView tvCentral, @NonNull TextView tvCentralDetails, @NonNull TextView tvFail,
      @NonNull TextView tvFailDetails, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.brLayout = brLayout;
    this.btOpen = btOpen;
    this.btOpenReference = btOpenReference;
    this.cbInternalArm = cbInternalArm;
    this.clAlarmContent = clAlarmContent;
    this.clAlarmGeneral = clAlarmGeneral;
    this.clWidgetArmDisarmContent = clWidgetArmDisarmContent;
    this.cvWidgetArmDisarm = cvWidgetArmDisarm;
    this.divider = divider;
    this.ibArmPopup = ibArmPopup;
    this.ibCentralStatus = ibCentralStatus;
    this.ibChangeCentralAlarm = ibChangeCentralAlarm;
    this.ibInfo = ibInfo;
    this.ivChevron = ivChevron;
    this.mlFail = mlFail;
    this.pbAlarmGeneral = pbAlarmGeneral;
    this.rvAlarmPartitions = rvAlarmPartitions;
    this.tvCentral = tvCentral;
    this.tvCentralDetails = tvCentralDetails;
    this.tvFail = tvFail;
    this.tvFailDetails = tvFailDetails;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeArmDisarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeArmDisarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.widget_home_arm_disarm, parent, false);
    if (attachToParent) {
      // Added only after inflation, so that inflate still returns the layout's own root rather
      // than the parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a child fails the same way whichever
    // path is used.
    return bind(root);
  }

  @NonNull
  public static WidgetHomeArmDisarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the missing view's id;
    // only a full set of views reaches the return inside it.
    missingId: {
      // Lookups run in this order, so if both brLayout and tvOk are absent the message names
      // brLayout.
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

      id = R.id.btOpenReference;
      TextView btOpenReference = ViewBindings.findChildViewById(rootView, id);
      if (btOpenReference == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.cbInternalArm;
      CheckBox cbInternalArm = ViewBindings.findChildViewById(rootView, id);
      if (cbInternalArm == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.clAlarmContent;
      // The found view is cast to MotionLayout on assignment; a view with this id of another type
      // fails with ClassCastException rather than a missing-view error.
      MotionLayout clAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (clAlarmContent == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.clAlarmGeneral;
      ConstraintLayout clAlarmGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clAlarmGeneral == null) {
        break missingId;
      }

      id = R.id.clWidgetArmDisarmContent;
      ConstraintLayout clWidgetArmDisarmContent = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetArmDisarmContent == null) {
        break missingId;
      }

      // The card itself is the root, so it is cast rather than searched for; a root of another
      // type fails here with ClassCastException.
      CardView cvWidgetArmDisarm = (CardView) rootView;

      id = com.virtual.VirtualMobile.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibArmPopup;
      ImageButton ibArmPopup = ViewBindings.findChildViewById(rootView, id);
      if (ibArmPopup == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibCentralStatus;
      ImageButton ibCentralStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibCentralStatus == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibChangeCentralAlarm;
      ImageButton ibChangeCentralAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ibChangeCentralAlarm == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibInfo;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.mlFail;
      MotionLayout mlFail = ViewBindings.findChildViewById(rootView, id);
      if (mlFail == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.pbAlarmGeneral;
      ProgressBar pbAlarmGeneral = ViewBindings.findChildViewById(rootView, id);
      if (pbAlarmGeneral == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.rvAlarmPartitions;
      // A plain RecyclerView lookup like the others; an absent list stops binding just as an
      // absent text view would.
      RecyclerView rvAlarmPartitions = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmPartitions == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCentral;
      TextView tvCentral = ViewBindings.findChildViewById(rootView, id);
      if (tvCentral == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCentralDetails;
      TextView tvCentralDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralDetails == null) {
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

      // Arguments must follow the constructor's parameter order exactly, since many share a type
      // and a swap would still compile.
      return new WidgetHomeArmDisarmBinding((CardView) rootView, brLayout, btOpen,
          btOpenReference, cbInternalArm, clAlarmContent, clAlarmGeneral, clWidgetArmDisarmContent,
          cvWidgetArmDisarm, divider, ibArmPopup, ibCentralStatus, ibChangeCentralAlarm, ibInfo,
          ivChevron, mlFail, pbAlarmGeneral, rvAlarmPartitions, tvCentral, tvCentralDetails, tvFail,
          tvFailDetails, tvOk);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
