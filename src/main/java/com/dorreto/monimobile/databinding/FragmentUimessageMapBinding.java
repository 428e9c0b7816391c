/*
 * Gives typed access to a message-map layout: a button, a URL text, an event title and the root
 * ConstraintLayout. inflate creates the layout and hands it to bind, which looks up each child by
 * id. bind fails with the resource name of the first id it cannot find.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class FragmentUimessageMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOpenGoogleMaps;

  @NonNull
  public final ConstraintLayout fragmentMessageMap;

  @NonNull
  public final TextView tvMapURL;

  @NonNull
  public final TextView tvTitleEvent;

  private FragmentUimessageMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOpenGoogleMaps, @NonNull ConstraintLayout fragmentMessageMap,
      @NonNull TextView tvMapURL, @NonNull TextView tvTitleEvent) {
    this.rootView = rootView;
    this.btOpenGoogleMaps = btOpenGoogleMaps;
    this.fragmentMessageMap = fragmentMessageMap;
    this.tvMapURL = tvMapURL;
    this.tvTitleEvent = tvTitleEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUimessageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUimessageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so layout params come from
    // parent and the view is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_uimessage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUimessageMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, for the error message below.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.btOpenGoogleMaps;
      Button btOpenGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (btOpenGoogleMaps == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed; a root of any other type fails the
      // cast.
      ConstraintLayout fragmentMessageMap = (ConstraintLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.tvMapURL;
      TextView tvMapURL = ViewBindings.findChildViewById(rootView, id);
      if (tvMapURL == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      return new FragmentUimessageMapBinding((ConstraintLayout) rootView, btOpenGoogleMaps,
          fragmentMessageMap, tvMapURL, tvTitleEvent);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
