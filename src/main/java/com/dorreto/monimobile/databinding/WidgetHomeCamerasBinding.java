/*
 * Binds the home cameras card layout by resolving ten child views, plus the card root, into public
 * final fields. inflate creates the view tree from the layout resource and hands its root to bind.
 * The lookups run in a fixed order: barrier, open text, divider, the three image buttons, two text
 * views, then the pager. The first lookup that returns null stops the search and throws a
 * NullPointerException carrying that view's resource name. The card root is stored twice, as
 * rootView for getRoot and as cvWidgetCameras, so callers can reach it under either name.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;

public final class WidgetHomeCamerasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final CardView cvWidgetCameras;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageButton ibCamerasPopup;

  @NonNull
  public final ImageButton ibChangeDvr;

  @NonNull
  public final ImageButton ibDvrStatus;

  @NonNull
  public final TextView tvCameras;

  @NonNull
  public final TextView tvDvrStatus;

  @NonNull
  public final ViewPager2 vpWidgetCameras;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private WidgetHomeCamerasBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView btOpen, @NonNull CardView cvWidgetCameras, @NonNull ImageView divider,
      @NonNull ImageButton ibCamerasPopup, @NonNull ImageButton ibChangeDvr,
      @NonNull ImageButton ibDvrStatus, @NonNull TextView tvCameras, @NonNull TextView tvDvrStatus,
      @NonNull ViewPager2 vpWidgetCameras) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btOpen = btOpen;
    this.cvWidgetCameras = cvWidgetCameras;
    this.divider = divider;
    this.ibCamerasPopup = ibCamerasPopup;
    this.ibChangeDvr = ibChangeDvr;
    this.ibDvrStatus = ibDvrStatus;
    this.tvCameras = tvCameras;
    this.tvDvrStatus = tvDvrStatus;
    this.vpWidgetCameras = vpWidgetCameras;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout params be generated
    // for that parent; addView then attaches it only when asked, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.widget_home_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeCamerasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btOpen;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      // The root itself serves as cvWidgetCameras, so no lookup is done and this step cannot fail
      // the missing-id check; the cast still throws ClassCastException if the layout root is not a
      // CardView.
      CardView cvWidgetCameras = (CardView) rootView;

      id = com.virtual.VirtualMobile.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibCamerasPopup;
      ImageButton ibCamerasPopup = ViewBindings.findChildViewById(rootView, id);
      if (ibCamerasPopup == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibChangeDvr;
      ImageButton ibChangeDvr = ViewBindings.findChildViewById(rootView, id);
      if (ibChangeDvr == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibDvrStatus;
      ImageButton ibDvrStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibDvrStatus == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvCameras;
      TextView tvCameras = ViewBindings.findChildViewById(rootView, id);
      if (tvCameras == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvDvrStatus;
      TextView tvDvrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDvrStatus == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.vpWidgetCameras;
      ViewPager2 vpWidgetCameras = ViewBindings.findChildViewById(rootView, id);
      if (vpWidgetCameras == null) {
        break missingId;
      }

      return new WidgetHomeCamerasBinding((CardView) rootView, barrier, btOpen, cvWidgetCameras,
          divider, ibCamerasPopup, ibChangeDvr, ibDvrStatus, tvCameras, tvDvrStatus, vpWidgetCameras);
    }
    // This line is reached only through a break, so id holds the first view found missing. For
    // example, if btOpen is absent, barrier has already passed and the message ends with btOpen's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
