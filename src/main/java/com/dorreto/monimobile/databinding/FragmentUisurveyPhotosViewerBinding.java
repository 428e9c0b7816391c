/*
 * Exposes the views of fragment_uisurvey_photos_viewer as final typed fields: a ConstraintLayout,
 * three ImageButtons, a MotionLayout, a NestedScrollableHost, a TabLayout and a ViewPager2. There
 * is no view model or variable, so the type only gives access to these views after inflate or
 * bind. Both of those pass the layout id to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.ui.scrollview.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for fragment_uisurvey_photos_viewer. FragmentUisurveyPhotosViewerBindingImpl fills the view fields.
 */
public abstract class FragmentUisurveyPhotosViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final MotionLayout mlFooter;

  @NonNull
  public final NestedScrollableHost nsView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Arguments run in field order. ibClose, ibSave and ibShare share a type, so a swapped argument
   * would compile but bind the wrong button.
   */
  protected FragmentUisurveyPhotosViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, ImageButton ibClose, ImageButton ibSave, ImageButton ibShare,
      MotionLayout mlFooter, NestedScrollableHost nsView, TabLayout tlIndicator, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ibClose = ibClose;
    this.ibSave = ibSave;
    this.ibShare = ibShare;
    this.mlFooter = mlFooter;
    this.nsView = nsView;
    this.tlIndicator = tlIndicator;
    this.vpImage = vpImage;
  }

  @NonNull
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root,
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUisurveyPhotosViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attachToRoot, along with the given component.
    return ViewDataBinding.<FragmentUisurveyPhotosViewerBinding>inflateInternal(inflater, R.layout.fragment_uisurvey_photos_viewer, null, false, component);
  }

  @NonNull
  public static FragmentUisurveyPhotosViewerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUisurveyPhotosViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the view is expected to be the root of this layout.
    return (FragmentUisurveyPhotosViewerBinding)bind(component, view, R.layout.fragment_uisurvey_photos_viewer);
  }
}
