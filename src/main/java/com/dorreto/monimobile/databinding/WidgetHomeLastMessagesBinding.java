/*
 * Inflates the widget_home_last_messages layout and binds its named child views into final fields,
 * with a CardView as the root. Both inflate overloads end in bind, which looks up eight required
 * views by id in a fixed order and builds the instance only when all are present. A missing view
 * stops the lookups and raises a NullPointerException naming the first absent id, so no partly
 * filled binding is returned.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

/**
 * Instances come only from bind, through the private constructor, so each field refers to a view
 * that was actually found.
 */
public final class WidgetHomeLastMessagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageButton imEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvLastMessages;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLastMessages;

  private WidgetHomeLastMessagesBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView btOpen, @NonNull ImageView divider, @NonNull ImageButton imEmpty,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvLastMessages,
      @NonNull TextView tvEmpty, @NonNull TextView tvLastMessages) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btOpen = btOpen;
    this.divider = divider;
    this.imEmpty = imEmpty;
    this.progress = progress;
    this.rvLastMessages = rvLastMessages;
    this.tvEmpty = tvEmpty;
    this.tvLastMessages = tvLastMessages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeLastMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeLastMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to the parent
    // without adding it. Adding happens below only when asked for, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.widget_home_last_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not checked before the lookups. It is cast only at construction, so a root that is
   * not a CardView fails with a ClassCastException after all eight views were found.
   */
  @NonNull
  public static WidgetHomeLastMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If several views are absent, the one earliest in this sequence is reported. For example,
      // if both progress and tvEmpty are missing, progress is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btOpen;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imEmpty;
      ImageButton imEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvLastMessages;
      RecyclerView rvLastMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvLastMessages == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLastMessages;
      TextView tvLastMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessages == null) {
        break missingId;
      }

      return new WidgetHomeLastMessagesBinding((CardView) rootView, barrier, btOpen, divider,
          imEmpty, progress, rvLastMessages, tvEmpty, tvLastMessages);
    }
    // Builds the name from the last id assigned before the break, so the message names the view
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
