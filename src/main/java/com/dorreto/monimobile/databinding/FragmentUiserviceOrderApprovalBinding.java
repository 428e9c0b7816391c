/*
 * Gives typed, final references to the views of the fragment_uiservice_order_approval layout, plus
 * two bindable model slots for a viewer model and a photo model. An instance comes either from a
 * static inflate method, which inflates that layout and builds the binding in one call, or from
 * bind, which wraps a view tree already inflated from it. The protected constructor only stores
 * the views a concrete subclass resolves and passes in. That subclass must also implement both
 * model setters, and the getters read back the protected fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;

public abstract class FragmentUiserviceOrderApprovalBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's own binding rather than a View, so the banner's inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final BannerBinding banner;

  /**
   * The five Barrier fields are ConstraintLayout helpers that align to the farthest edge of the
   * views they reference; they draw nothing themselves.
   */
  @NonNull
  public final Barrier brCustomerApproval;

  @NonNull
  public final Barrier brObsOS;

  @NonNull
  public final Barrier brScheduling;

  @NonNull
  public final Barrier brStatusOS;

  @NonNull
  public final Barrier brTechnician;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clSectors;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clUsers;

  @NonNull
  public final FloatingActionButton fbActions;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivExpandNote;

  @NonNull
  public final ImageView ivExpandNoteAuthorization;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final ImageView ivStatusAuthorization;

  @NonNull
  public final ImageView ivStatusOS;

  @NonNull
  public final ImageView ivTechnician;

  @NonNull
  public final TextView lbSectors;

  @NonNull
  public final TextView lvUsers;

  /**
   * MotionLayout containers animate their children between constraint sets; a transition is driven
   * through these references, for example with transitionToEnd or setProgress.
   */
  @NonNull
  public final MotionLayout mlNote;

  @NonNull
  public final MotionLayout mlNoteAuthorization;

  @NonNull
  public final ProgressBar pbNote;

  @NonNull
  public final ProgressBar pbProblems;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it; the binding
   * only holds the view.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final ScrollView svServiceOrderApproval;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvNoteAuthorizationTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesAuthorization;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvScheduling;

  @NonNull
  public final TextView tvSectors;

  @NonNull
  public final TextView tvStatusAuthorization;

  @NonNull
  public final TextView tvStatusOS;

  @NonNull
  public final TextView tvTechnician;

  @NonNull
  public final TextView tvUsers;

  @Bindable
  protected VMServiceOrderViewer mViewModel;

  @Bindable
  protected VMServiceOrderPhoto mVmServiceOrderPhotos;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will listen to.
   * Each view is stored as given, so arguments must follow this parameter order; two views of the
   * same type, such as the Barriers, would be silently swapped if misordered.
   */
  protected FragmentUiserviceOrderApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerBinding banner, Barrier brCustomerApproval, Barrier brObsOS,
      Barrier brScheduling, Barrier brStatusOS, Barrier brTechnician, ConstraintLayout clBanner,
      ConstraintLayout clMain, ConstraintLayout clPhotos, ConstraintLayout clSectors,
      ConstraintLayout clServiceOrder, ConstraintLayout clUsers, FloatingActionButton fbActions,
      ImageView ivCustomer, ImageView ivExpandNote, ImageView ivExpandNoteAuthorization,
      ImageView ivScheduling, ImageView ivStatusAuthorization, ImageView ivStatusOS,
      ImageView ivTechnician, TextView lbSectors, TextView lvUsers, MotionLayout mlNote,
      MotionLayout mlNoteAuthorization, ProgressBar pbNote, ProgressBar pbProblems,
      RecyclerView rvPhotos, RecyclerView rvProblems, ScrollView svServiceOrderApproval,
      TextView tvCustomer, TextView tvNoteAuthorizationTitle, TextView tvNoteTitle, TextView tvNotes,
      TextView tvNotesAuthorization, TextView tvPhotos, TextView tvProblems, TextView tvScheduling,
      TextView tvSectors, TextView tvStatusAuthorization, TextView tvStatusOS, TextView tvTechnician,
      TextView tvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brCustomerApproval = brCustomerApproval;
    this.brObsOS = brObsOS;
    this.brScheduling = brScheduling;
    this.brStatusOS = brStatusOS;
    this.brTechnician = brTechnician;
    this.clBanner = clBanner;
    this.clMain = clMain;
    this.clPhotos = clPhotos;
    this.clSectors = clSectors;
    this.clServiceOrder = clServiceOrder;
    this.clUsers = clUsers;
    this.fbActions = fbActions;
    this.ivCustomer = ivCustomer;
    this.ivExpandNote = ivExpandNote;
    this.ivExpandNoteAuthorization = ivExpandNoteAuthorization;
    this.ivScheduling = ivScheduling;
    this.ivStatusAuthorization = ivStatusAuthorization;
    this.ivStatusOS = ivStatusOS;
    this.ivTechnician = ivTechnician;
    this.lbSectors = lbSectors;
    this.lvUsers = lvUsers;
    this.mlNote = mlNote;
    this.mlNoteAuthorization = mlNoteAuthorization;
    this.pbNote = pbNote;
    this.pbProblems = pbProblems;
    this.rvPhotos = rvPhotos;
    this.rvProblems = rvProblems;
    this.svServiceOrderApproval = svServiceOrderApproval;
    this.tvCustomer = tvCustomer;
    this.tvNoteAuthorizationTitle = tvNoteAuthorizationTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNotes = tvNotes;
    this.tvNotesAuthorization = tvNotesAuthorization;
    this.tvPhotos = tvPhotos;
    this.tvProblems = tvProblems;
    this.tvScheduling = tvScheduling;
    this.tvSectors = tvSectors;
    this.tvStatusAuthorization = tvStatusAuthorization;
    this.tvStatusOS = tvStatusOS;
    this.tvTechnician = tvTechnician;
    this.tvUsers = tvUsers;
  }

  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  /**
   * Returns the field itself, so the result is null until a model has been stored.
   */
  @Nullable
  public VMServiceOrderViewer getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, applied to the photo model.
   */
  public abstract void setVmServiceOrderPhotos(@Nullable VMServiceOrderPhoto vmServiceOrderPhotos);

  @Nullable
  public VMServiceOrderPhoto getVmServiceOrderPhotos() {
    return mVmServiceOrderPhotos;
  }

  /**
   * Inflates with the default component from DataBindingUtil. As with LayoutInflater, attachToRoot
   * true adds the tree to root, while false uses root only for layout parameters; root may be
   * null.
   */
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding built for it; the
    // component, which may be null, is forwarded to binding adapters.
    return ViewDataBinding.<FragmentUiserviceOrderApprovalBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_approval, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiserviceOrderApprovalBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_approval, null, false, component);
  }

  /**
   * Wraps views that were already inflated instead of inflating new ones; the view must be the
   * root of a fragment_uiservice_order_approval tree, because that layout id is fixed here.
   */
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentUiserviceOrderApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding; the fixed layout id is what makes this
    // cast hold.
    return (FragmentUiserviceOrderApprovalBinding)bind(component, view, R.layout.fragment_uiservice_order_approval);
  }
}
