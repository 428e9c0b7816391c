/*
 * Holds typed references to the views of the fragment_uiservice_order_view layout, plus the
 * VMServiceOrderViewer variable bound to it. Callers get an instance through the static inflate or
 * bind methods. Each of these hands the layout id to ViewDataBinding's helpers, so the binding
 * registered for that layout is built. The constructor only stores the views passed to it. The
 * view model is written through the abstract setViewModel and read back through getViewModel,
 * which returns whatever was last stored in mViewModel.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for fragment_uiservice_order_view. FragmentUiserviceOrderViewBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUiserviceOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExecution;

  @NonNull
  public final ConstraintLayout clExecutionBody;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clNoteBody;

  @NonNull
  public final ConstraintLayout clNoteText;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final ConstraintLayout clSituation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivExpandNote;

  @NonNull
  public final ImageView ivExpandSector;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final ImageView ivSignatureLocal;

  @NonNull
  public final MotionLayout mlNote;

  @NonNull
  public final ProgressBar pbNote;

  @NonNull
  public final ProgressBar pbPicture;

  @NonNull
  public final ProgressBar pbProblems;

  @NonNull
  public final ProgressBar pbSignature;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final ScrollView svServiceOrder;

  @NonNull
  public final MaterialButton textBautton;

  @NonNull
  public final MaterialButton textButton;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvExecutionTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvScheduling;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSituation;

  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. Each remaining
   * argument is stored unchanged in its final field, so every view reference is fixed for the life
   * of the binding.
   */
  protected FragmentUiserviceOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExecution, ConstraintLayout clExecutionBody, ConstraintLayout clNote,
      ConstraintLayout clNoteBody, ConstraintLayout clNoteText, ConstraintLayout clPicture,
      ConstraintLayout clServiceOrder, ConstraintLayout clSignature, ConstraintLayout clSituation,
      Guideline guideline, ImageView ivCustomer, ImageView ivExpandNote, ImageView ivExpandSector,
      ImageView ivScheduling, ImageView ivSignatureLocal, MotionLayout mlNote, ProgressBar pbNote,
      ProgressBar pbPicture, ProgressBar pbProblems, ProgressBar pbSignature, RecyclerView rvPicture,
      RecyclerView rvProblems, ScrollView svServiceOrder, MaterialButton textBautton,
      MaterialButton textButton, TextView tvCustomer, TextView tvExecutionTitle, TextView tvNote,
      TextView tvNoteTitle, TextView tvPicture, TextView tvProblems, TextView tvScheduling,
      TextView tvSector, TextView tvSignature, TextView tvSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExecution = clExecution;
    this.clExecutionBody = clExecutionBody;
    this.clNote = clNote;
    this.clNoteBody = clNoteBody;
    this.clNoteText = clNoteText;
    this.clPicture = clPicture;
    this.clServiceOrder = clServiceOrder;
    this.clSignature = clSignature;
    this.clSituation = clSituation;
    this.guideline = guideline;
    this.ivCustomer = ivCustomer;
    this.ivExpandNote = ivExpandNote;
    this.ivExpandSector = ivExpandSector;
    this.ivScheduling = ivScheduling;
    this.ivSignatureLocal = ivSignatureLocal;
    this.mlNote = mlNote;
    this.pbNote = pbNote;
    this.pbPicture = pbPicture;
    this.pbProblems = pbProblems;
    this.pbSignature = pbSignature;
    this.rvPicture = rvPicture;
    this.rvProblems = rvProblems;
    this.svServiceOrder = svServiceOrder;
    this.textBautton = textBautton;
    this.textButton = textButton;
    this.tvCustomer = tvCustomer;
    this.tvExecutionTitle = tvExecutionTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPicture = tvPicture;
    this.tvProblems = tvProblems;
    this.tvScheduling = tvScheduling;
    this.tvSector = tvSector;
    this.tvSignature = tvSignature;
    this.tvSituation = tvSituation;
  }

  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  /**
   * Returns null until a view model has been assigned to mViewModel.
   */
  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). Following LayoutInflater rules,
   * root supplies layout parameters and receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal with this layout's id, and the result is
   * typed as this binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderViewBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_view, root, attachToRoot, component);
  }

  /**
   * No-parent form: it delegates to the overload below with the default component, which inflates
   * with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderViewBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_view, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated fragment_uiservice_order_view, since
   * the lookup below is keyed on that layout id.
   */
  @NonNull
  public static FragmentUiserviceOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUiserviceOrderViewBinding)bind(component, view, R.layout.fragment_uiservice_order_view);
  }
}
