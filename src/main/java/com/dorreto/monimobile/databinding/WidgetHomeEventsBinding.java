/*
 * Inflates the widget_home_events layout and gives callers a typed, final reference to each of its
 * named views, with the top-level CardView as the root. Both inflate overloads end in bind, which
 * looks up every required child by resource id in a fixed order and builds the instance only once
 * all of them are found. The first absent view ends the search and becomes a NullPointerException
 * naming its id. A caller therefore gets either a complete binding or an exception, never a partly
 * filled one. The fields are assigned once in the private constructor and never changed
 * afterwards.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Only bind can create instances, because the constructor is private, so every object of this
 * class has passed the full lookup and holds a non-null reference in each field.
 */
public final class WidgetHomeEventsBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the given view to CardView, so a layout whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar asyncProcess;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier brEventLayout;

  @NonNull
  public final Button btGPSOffByBackground;

  @NonNull
  public final Button btGPSOffByDisabled;

  @NonNull
  public final Button btGPSOffByHardware;

  @NonNull
  public final Button btGPSOffByPermission;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final ConstraintLayout clEventLabels;

  /**
   * This view is not searched by id: bind sets it to the root view itself, so it and getRoot()
   * refer to the same CardView.
   */
  @NonNull
  public final CardView cvWidgetEvents;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageButton ibEventInfo;

  @NonNull
  public final ImageButton ibEventPopup;

  @NonNull
  public final ImageButton ibEventsNotFound;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final MotionLayout mlEventFail;

  @NonNull
  public final RecyclerView rvMainEvents;

  @NonNull
  public final TextView tvEventFail;

  @NonNull
  public final TextView tvEventFailDetails;

  @NonNull
  public final TextView tvEventOk;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvEventsNotFound;

  /**
   * Stores the references without checking them; bind is the only caller and passes only views it
   * has already found to be non-null.
   */
  private WidgetHomeEventsBinding(@NonNull CardView rootView, @NonNull ProgressBar asyncProcess,
      @NonNull Barrier barrier, @NonNull Barrier brEventLayout,
      @NonNull Button btGPSOffByBackground, @NonNull Button btGPSOffByDisabled,
      @NonNull Button btGPSOffByHardware, @NonNull Button btGPSOffByPermission,
      @NonNull TextView btOpen, @NonNull ConstraintLayout clEventLabels,
      @NonNull CardView cvWidgetEvents, @NonNull ImageView divider,
      @NonNull ImageButton ibEventInfo, @NonNull ImageButton ibEventPopup,
      @NonNull ImageButton ibEventsNotFound, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull MotionLayout mlEventFail,
      @NonNull RecyclerView rvMainEvents, @NonNull TextView tvEventFail,
      @NonNull TextView tvEventFailDetails, @NonNull TextView tvEventOk, @NonNull TextView tvEvents,
      @NonNull TextView tvEventsNotFound) {
    this.rootView = rootView;
    this.asyncProcess = asyncProcess;
    this.barrier = barrier;
    this.brEventLayout = brEventLayout;
    this.btGPSOffByBackground = btGPSOffByBackground;
    this.btGPSOffByDisabled = btGPSOffByDisabled;
    this.btGPSOffByHardware = btGPSOffByHardware;
    this.btGPSOffByPermission = btGPSOffByPermission;
    this.btOpen = btOpen;
    this.clEventLabels = clEventLabels;
    this.cvWidgetEvents = cvWidgetEvents;
    this.divider = divider;
    this.ibEventInfo = ibEventInfo;
    this.ibEventPopup = ibEventPopup;
    this.ibEventsNotFound = ibEventsNotFound;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.mlEventFail = mlEventFail;
    this.rvMainEvents = rvMainEvents;
    this.tvEventFail = tvEventFail;
    this.tvEventFailDetails = tvEventFailDetails;
    this.tvEventOk = tvEventOk;
    this.tvEvents = tvEvents;
    this.tvEventsNotFound = tvEventsNotFound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view given to bind. This is the view to add to a parent when inflate was called
    // without attaching.
    return rootView;
  }

  @NonNull
  public static WidgetHomeEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, so
    // the caller must supply params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // handled below, so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.widget_home_events, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches the layout, including one inflated elsewhere, not
   * only one produced by inflate.
   */
  @NonNull
  public static WidgetHomeEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.asyncProcess;
      // findChildViewById searches below the root. The result is cast to the declared type on
      // assignment, so a view with this id but another class fails with a ClassCastException
      // instead of being reported as missing.
      ProgressBar asyncProcess = ViewBindings.findChildViewById(rootView, id);
      if (asyncProcess == null) {
        // Leaving the block skips every later lookup while id still holds this view's id, which
        // the code after the block turns into the error message.
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.brEventLayout;
      Barrier brEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (brEventLayout == null) {
        break missingId;
      }

      id = R.id.btGPSOffByBackground;
      Button btGPSOffByBackground = ViewBindings.findChildViewById(rootView, id);
      if (btGPSOffByBackground == null) {
        break missingId;
      }

      id = R.id.btGPSOffByDisabled;
      Button btGPSOffByDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btGPSOffByDisabled == null) {
        break missingId;
      }

      id = R.id.btGPSOffByHardware;
      Button btGPSOffByHardware = ViewBindings.findChildViewById(rootView, id);
      if (btGPSOffByHardware == null) {
        break missingId;
      }

      id = R.id.btGPSOffByPermission;
      Button btGPSOffByPermission = ViewBindings.findChildViewById(rootView, id);
      if (btGPSOffByPermission == null) {
        break missingId;
      }

      id = R.id.btOpen;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.clEventLabels;
      ConstraintLayout clEventLabels = ViewBindings.findChildViewById(rootView, id);
      if (clEventLabels == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never trigger the
      // missing-view path. Because the cast comes after nine lookups, a root that is not a
      // CardView fails here only once those nine views were found.
      CardView cvWidgetEvents = (CardView) rootView;

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ibEventInfo;
      ImageButton ibEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibEventInfo == null) {
        break missingId;
      }

      id = R.id.ibEventPopup;
      ImageButton ibEventPopup = ViewBindings.findChildViewById(rootView, id);
      if (ibEventPopup == null) {
        break missingId;
      }

      id = R.id.ibEventsNotFound;
      ImageButton ibEventsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ibEventsNotFound == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.mlEventFail;
      MotionLayout mlEventFail = ViewBindings.findChildViewById(rootView, id);
      if (mlEventFail == null) {
        break missingId;
      }

      id = R.id.rvMainEvents;
      RecyclerView rvMainEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvMainEvents == null) {
        break missingId;
      }

      id = R.id.tvEventFail;
      TextView tvEventFail = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFail == null) {
        break missingId;
      }

      id = R.id.tvEventFailDetails;
      TextView tvEventFailDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFailDetails == null) {
        break missingId;
      }

      id = R.id.tvEventOk;
      TextView tvEventOk = ViewBindings.findChildViewById(rootView, id);
      if (tvEventOk == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvEventsNotFound;
      TextView tvEventsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsNotFound == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is passed twice, once as rootView and
      // once as cvWidgetEvents.
      return new WidgetHomeEventsBinding((CardView) rootView, asyncProcess, barrier, brEventLayout,
          btGPSOffByBackground, btGPSOffByDisabled, btGPSOffByHardware, btGPSOffByPermission, btOpen,
          clEventLabels, cvWidgetEvents, divider, ibEventInfo, ibEventPopup, ibEventsNotFound,
          ivArrowLeft, ivArrowRight, mlEventFail, rvMainEvents, tvEventFail, tvEventFailDetails,
          tvEventOk, tvEvents, tvEventsNotFound);
    }
    // Reports the full resource name rather than a bare integer, e.g.
    // "com.dorreto.monimobile:id/tvEvents" for a missing tvEvents.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both divider and tvEvents are
    // absent, the divider lookup breaks out first and tvEvents is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
