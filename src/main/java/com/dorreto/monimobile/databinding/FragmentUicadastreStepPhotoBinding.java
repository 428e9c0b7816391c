/*
 * Exposes the fragment_uicadastre_step_photo layout's thirteen views as final fields: four image
 * buttons, three card views, a floating action button, a constraint layout, two image views and
 * two text views. Its one bindable variable is the photo step's view model. The concrete subclass
 * stores that model through setViewModel, and getViewModel returns it. Every inflate and bind
 * overload resolves to this layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding base for fragment_uicadastre_step_photo. FragmentUicadastreStepPhotoBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUicadastreStepPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCamera;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final ImageButton btGallery;

  @NonNull
  public final ImageButton btRotate;

  @NonNull
  public final CardView cardRemove;

  @NonNull
  public final CardView cardRotate;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final FloatingActionButton fbOpenSettings;

  @NonNull
  public final ConstraintLayout fragmentStepPhoto;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCadastreWithStepPhotoDetail;

  @NonNull
  public final TextView tvPhotoNotFound;

  @Bindable
  protected VMCadastreStepPhoto mViewModel;

  /**
   * Takes the thirteen views by position, in the same order as the fields. Because four of the
   * parameters are ImageButtons and three are CardViews, putting two of them in the wrong order
   * still compiles but attaches the wrong view to a field.
   */
  protected FragmentUicadastreStepPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCamera, ImageButton btDelete, ImageButton btGallery, ImageButton btRotate,
      CardView cardRemove, CardView cardRotate, CardView cvSettings,
      FloatingActionButton fbOpenSettings, ConstraintLayout fragmentStepPhoto, ImageView ivNotFound,
      ImageView ivPhoto, TextView tvCadastreWithStepPhotoDetail, TextView tvPhotoNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCamera = btCamera;
    this.btDelete = btDelete;
    this.btGallery = btGallery;
    this.btRotate = btRotate;
    this.cardRemove = cardRemove;
    this.cardRotate = cardRotate;
    this.cvSettings = cvSettings;
    this.fbOpenSettings = fbOpenSettings;
    this.fragmentStepPhoto = fragmentStepPhoto;
    this.ivNotFound = ivNotFound;
    this.ivPhoto = ivPhoto;
    this.tvCadastreWithStepPhotoDetail = tvCadastreWithStepPhotoDetail;
    this.tvPhotoNotFound = tvPhotoNotFound;
  }

  /**
   * The subclass does the storing and any rebinding; null is accepted.
   */
  public abstract void setViewModel(@Nullable VMCadastreStepPhoto viewModel);

  @Nullable
  public VMCadastreStepPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root has already been added to root.
    return ViewDataBinding.<FragmentUicadastreStepPhotoBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_step_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller must add getRoot() to its own container.
    return ViewDataBinding.<FragmentUicadastreStepPhotoBinding>inflateInternal(inflater, R.layout.fragment_uicadastre_step_photo, null, false, component);
  }

  @NonNull
  public static FragmentUicadastreStepPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUicadastreStepPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the lookup by this layout
    // id returns this type.
    return (FragmentUicadastreStepPhotoBinding)bind(component, view, R.layout.fragment_uicadastre_step_photo);
  }
}
