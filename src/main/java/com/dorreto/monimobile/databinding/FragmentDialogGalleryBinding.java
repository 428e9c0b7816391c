/*
 * Holds direct references to eight views of the fragment_dialog_gallery layout: a
 * ConstraintLayout, two MotionLayouts, a MaterialToolbar, a RecyclerView, a ViewPager2 and the
 * save and share ImageButtons. The references are final and set once in the constructor. Instances
 * come either from inflate, which builds the views from the layout, or from bind, which wraps
 * views already inflated from it; both paths go through ViewDataBinding with the same layout id,
 * which is why the casts to this class hold. No bindable variables are declared.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding base for fragment_dialog_gallery. FragmentDialogGalleryBindingImpl fills the view fields.
 */
public abstract class FragmentDialogGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final MotionLayout mlFooter;

  @NonNull
  public final MotionLayout mlGallery;

  @NonNull
  public final MaterialToolbar mtGallery;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Parameter order must match the order the subclass passes views in; swapping two views of one
   * type, such as ibSave and ibShare or mlFooter and mlGallery, would still compile but bind the
   * wrong view.
   */
  protected FragmentDialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGallery, ImageButton ibSave, ImageButton ibShare, MotionLayout mlFooter,
      MotionLayout mlGallery, MaterialToolbar mtGallery, RecyclerView rvGallery, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGallery = clGallery;
    this.ibSave = ibSave;
    this.ibShare = ibShare;
    this.mlFooter = mlFooter;
    this.mlGallery = mlGallery;
    this.mtGallery = mtGallery;
    this.rvGallery = rvGallery;
    this.vpImage = vpImage;
  }

  @NonNull
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentDialogGalleryBinding>inflateInternal(inflater, R.layout.fragment_dialog_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentDialogGalleryBinding>inflateInternal(inflater, R.layout.fragment_dialog_gallery, null, false, component);
  }

  @NonNull
  public static FragmentDialogGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogGalleryBinding)bind(component, view, R.layout.fragment_dialog_gallery);
  }
}
