/*
 * View binding for the sectors layout, whose root is a MotionLayout; unlike the data bindings, it
 * keeps no model and no dirty state. inflate always inflates the view detached and attaches it
 * afterwards if asked, then passes the root to bind. bind looks up each child by id and builds the
 * instance only when every one is found. A missing view ends the lookup and is reported as a
 * NullPointerException that names the resource.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreto.monimobile.R;

public final class FragmentUialarmsSectorsBinding implements ViewBinding {
  /**
   * Returned by getRoot; mlContent refers to the same MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btEnable;

  @NonNull
  public final Button btIsolate;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final ImageButton ibClearSelection;

  @NonNull
  public final MotionLayout mlContent;

  @NonNull
  public final RecyclerView rvSectors;

  @NonNull
  public final TextView tvSelectionCount;

  private FragmentUialarmsSectorsBinding(@NonNull MotionLayout rootView, @NonNull Button btEnable,
      @NonNull Button btIsolate, @NonNull ConstraintLayout clSelection,
      @NonNull ImageButton ibClearSelection, @NonNull MotionLayout mlContent,
      @NonNull RecyclerView rvSectors, @NonNull TextView tvSelectionCount) {
    this.rootView = rootView;
    this.btEnable = btEnable;
    this.btIsolate = btIsolate;
    this.clSelection = clSelection;
    this.ibClearSelection = ibClearSelection;
    this.mlContent = mlContent;
    this.rvSectors = rvSectors;
    this.tvSelectionCount = tvSelectionCount;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUialarmsSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUialarmsSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_uialarms_sectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUialarmsSectorsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = com.virtual.VirtualMobile.R.id.btEnable;
      Button btEnable = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.btEnable);
      if (btEnable == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.btIsolate;
      Button btIsolate = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.btIsolate);
      if (btIsolate == null) {
        break missingId;
      }

      id = R.id.clSelection;
      ConstraintLayout clSelection = ViewBindings.findChildViewById(rootView, R.id.clSelection);
      if (clSelection == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.ibClearSelection;
      ImageButton ibClearSelection = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.ibClearSelection);
      if (ibClearSelection == null) {
        break missingId;
      }

      // The root itself serves as mlContent, so no lookup or null check is needed; the cast fails
      // if the root is not a MotionLayout.
      MotionLayout mlContent = (MotionLayout) rootView;

      id = com.virtual.VirtualMobile.R.id.rvSectors;
      RecyclerView rvSectors = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.rvSectors);
      if (rvSectors == null) {
        break missingId;
      }

      id = com.virtual.VirtualMobile.R.id.tvSelectionCount;
      TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, com.virtual.VirtualMobile.R.id.tvSelectionCount);
      if (tvSelectionCount == null) {
        break missingId;
      }

      return new FragmentUialarmsSectorsBinding((MotionLayout) rootView, btEnable, btIsolate,
          clSelection, ibClearSelection, mlContent, rvSectors, tvSelectionCount);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
