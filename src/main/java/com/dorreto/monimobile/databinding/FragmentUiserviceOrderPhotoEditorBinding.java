/*
 * Wraps the photo editor layout (a photo image, a title text field, a date label and save and
 * share buttons) along with a VMServiceOrderPhoto variable. Callers get an instance from inflate
 * or bind and then call setViewModel, which the subclass implements; getViewModel returns the
 * stored field. The model type is the same one the gallery binding takes.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding base for fragment_uiservice_order_photo_editor. FragmentUiserviceOrderPhotoEditorBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUiserviceOrderPhotoEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MotionLayout mlFooter;

  /**
   * Text is read from the TextInputEditText, while hint and error display are TextInputLayout
   * features, so both references are kept.
   */
  @NonNull
  public final TextInputEditText tieTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until a subclass assigns it, so getViewModel can return null right after inflate.
   */
  @Bindable
  protected VMServiceOrderPhoto mViewModel;

  /**
   * ibSave and ibShare share a type, so passing them swapped would still compile.
   */
  protected FragmentUiserviceOrderPhotoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, ImageButton ibSave, ImageButton ibShare, ImageView ivPhoto,
      MotionLayout mlFooter, TextInputEditText tieTitle, TextInputLayout tilTitle, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ibSave = ibSave;
    this.ibShare = ibShare;
    this.ivPhoto = ivPhoto;
    this.mlFooter = mlFooter;
    this.tieTitle = tieTitle;
    this.tilTitle = tilTitle;
    this.tvDate = tvDate;
  }

  /**
   * Accepts null, as its annotation states.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderPhoto viewModel);

  @Nullable
  public VMServiceOrderPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderPhotoEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the inflated root stands alone until a caller adds it.
    return ViewDataBinding.<FragmentUiserviceOrderPhotoEditorBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_photo_editor, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderPhotoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderPhotoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and narrows it; the view must be that layout's root.
    return (FragmentUiserviceOrderPhotoEditorBinding)bind(component, view, R.layout.fragment_uiservice_order_photo_editor);
  }
}
