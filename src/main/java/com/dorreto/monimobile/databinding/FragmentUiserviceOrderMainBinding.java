/*
 * Holds typed references to every view of the service-order main layout plus a nullable
 * VMServiceOrderViewer, and offers static factories that inflate or bind that layout and return
 * the binding. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that call inflateInternal or the library's bind with the layout id. A
 * subclass passes the views to the constructor in a fixed order and supplies setViewModel, while
 * getViewModel only reads the protected field.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding base for fragment_uiservice_order_main. FragmentUiserviceOrderMainBindingImpl fills the view fields and watches the variables.
 */
public abstract class FragmentUiserviceOrderMainBinding extends ViewDataBinding {
  /**
   * The three barriers are kept with the other views even though a Barrier only positions siblings
   * in a ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Barrier brOsCustomerAddress;

  @NonNull
  public final Barrier brOsCustomerName;

  @NonNull
  public final Barrier brOsCustomerPhone;

  /**
   * Every view field here is final and non-null and is set once in the constructor, so a reference
   * stays the same for the life of the binding.
   */
  @NonNull
  public final ImageButton btChangePendingReason;

  @NonNull
  public final Button btTestMode;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clCustomerDetails;

  @NonNull
  public final ConstraintLayout clCustomerName;

  @NonNull
  public final ConstraintLayout clExecution;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clNoteBody;

  @NonNull
  public final ConstraintLayout clNoteText;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clScheduling;

  @NonNull
  public final ConstraintLayout clServiceOrder;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final ConstraintLayout clSituation;

  @NonNull
  public final ConstraintLayout clSituationAction1;

  @NonNull
  public final ConstraintLayout clSituationAction2;

  @NonNull
  public final ConstraintLayout clSituationAction3;

  @NonNull
  public final CardView cvExecution;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvSignature;

  @NonNull
  public final CardView cvTests;

  /**
   * The numbered action buttons are separate fields, like the numbered situation containers, image
   * buttons and labels further down, so adding a fourth means a new field, constructor parameter
   * and assignment.
   */
  @NonNull
  public final FloatingActionButton fbAction1;

  @NonNull
  public final FloatingActionButton fbAction2;

  @NonNull
  public final FloatingActionButton fbAction3;

  @NonNull
  public final FloatingActionButton fbActions;

  /**
   * Like the barriers, a Guideline is a ConstraintLayout helper and is held here only as a
   * reference.
   */
  @NonNull
  public final Guideline gdNoteMinHeight;

  @NonNull
  public final ImageButton ibSituation;

  @NonNull
  public final ImageButton ibSituationAction1;

  @NonNull
  public final ImageButton ibSituationAction2;

  @NonNull
  public final ImageButton ibSituationAction3;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivExecution;

  @NonNull
  public final ImageView ivExecutionBackGround;

  @NonNull
  public final ImageView ivExpandNote;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhones;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBackGround;

  @NonNull
  public final ImageView ivPhotoPending;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivSignatureBackGround;

  @NonNull
  public final ImageView ivSignatureStatus;

  @NonNull
  public final MaterialButton mbViewMore;

  /**
   * The five MotionLayout references let callers drive their transitions directly, for example
   * with transitionToEnd, since this class triggers none.
   */
  @NonNull
  public final MotionLayout mlAction;

  @NonNull
  public final MotionLayout mlActions;

  @NonNull
  public final MotionLayout mlNote;

  @NonNull
  public final MotionLayout mlSituation;

  @NonNull
  public final MotionLayout mlSubDetails;

  /**
   * The progress bars are plain views; this class neither shows nor hides them, so any loading
   * state is set from outside it.
   */
  @NonNull
  public final ProgressBar pbCustomers;

  @NonNull
  public final ProgressBar pbNote;

  @NonNull
  public final ProgressBar pbProblems;

  /**
   * No adapter is set on rvProblems here.
   */
  @NonNull
  public final RecyclerView rvProblems;

  @NonNull
  public final ScrollView svServiceOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvExecutionTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPhones;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvProblems;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * The situation texts come as a main entry plus three numbered actions; they match the fbAction
   * fields only by name, and nothing here links them.
   */
  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvSituationAction1;

  @NonNull
  public final TextView tvSituationAction2;

  @NonNull
  public final TextView tvSituationAction3;

  @Bindable
  protected VMServiceOrderViewer mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order; many share a type, such as the
   * seventeen ConstraintLayouts, so swapping two still compiles but points fields at the wrong
   * views.
   */
  protected FragmentUiserviceOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brOsCustomerAddress, Barrier brOsCustomerName, Barrier brOsCustomerPhone,
      ImageButton btChangePendingReason, Button btTestMode, ConstraintLayout clCustomer,
      ConstraintLayout clCustomerDetails, ConstraintLayout clCustomerName,
      ConstraintLayout clExecution, ConstraintLayout clMain, ConstraintLayout clNote,
      ConstraintLayout clNoteBody, ConstraintLayout clNoteText, ConstraintLayout clOptions,
      ConstraintLayout clPhoto, ConstraintLayout clScheduling, ConstraintLayout clServiceOrder,
      ConstraintLayout clSignature, ConstraintLayout clSituation,
      ConstraintLayout clSituationAction1, ConstraintLayout clSituationAction2,
      ConstraintLayout clSituationAction3, CardView cvExecution, CardView cvPhoto,
      CardView cvSignature, CardView cvTests, FloatingActionButton fbAction1,
      FloatingActionButton fbAction2, FloatingActionButton fbAction3, FloatingActionButton fbActions,
      Guideline gdNoteMinHeight, ImageButton ibSituation, ImageButton ibSituationAction1,
      ImageButton ibSituationAction2, ImageButton ibSituationAction3, ImageView ivCustomer,
      ImageView ivExecution, ImageView ivExecutionBackGround, ImageView ivExpandNote,
      ImageView ivIcon, ImageView ivMap, ImageView ivPhones, ImageView ivPhoto,
      ImageView ivPhotoBackGround, ImageView ivPhotoPending, ImageView ivScheduling,
      ImageView ivSignature, ImageView ivSignatureBackGround, ImageView ivSignatureStatus,
      MaterialButton mbViewMore, MotionLayout mlAction, MotionLayout mlActions, MotionLayout mlNote,
      MotionLayout mlSituation, MotionLayout mlSubDetails, ProgressBar pbCustomers,
      ProgressBar pbNote, ProgressBar pbProblems, RecyclerView rvProblems, ScrollView svServiceOrder,
      TextView tvAddress, TextView tvCustomer, TextView tvCustomerName, TextView tvExecutionTitle,
      TextView tvNote, TextView tvNoteTitle, TextView tvPhones, TextView tvPhotoTitle,
      TextView tvProblems, TextView tvSignatureTitle, TextView tvSituation,
      TextView tvSituationAction1, TextView tvSituationAction2, TextView tvSituationAction3) {
    // The parent constructor records the component, the root and how many observed fields the
    // subclass tracks before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.brOsCustomerAddress = brOsCustomerAddress;
    this.brOsCustomerName = brOsCustomerName;
    this.brOsCustomerPhone = brOsCustomerPhone;
    this.btChangePendingReason = btChangePendingReason;
    this.btTestMode = btTestMode;
    this.clCustomer = clCustomer;
    this.clCustomerDetails = clCustomerDetails;
    this.clCustomerName = clCustomerName;
    this.clExecution = clExecution;
    this.clMain = clMain;
    this.clNote = clNote;
    this.clNoteBody = clNoteBody;
    this.clNoteText = clNoteText;
    this.clOptions = clOptions;
    this.clPhoto = clPhoto;
    this.clScheduling = clScheduling;
    this.clServiceOrder = clServiceOrder;
    this.clSignature = clSignature;
    this.clSituation = clSituation;
    this.clSituationAction1 = clSituationAction1;
    this.clSituationAction2 = clSituationAction2;
    this.clSituationAction3 = clSituationAction3;
    this.cvExecution = cvExecution;
    this.cvPhoto = cvPhoto;
    this.cvSignature = cvSignature;
    this.cvTests = cvTests;
    this.fbAction1 = fbAction1;
    this.fbAction2 = fbAction2;
    this.fbAction3 = fbAction3;
    this.fbActions = fbActions;
    this.gdNoteMinHeight = gdNoteMinHeight;
    this.ibSituation = ibSituation;
    this.ibSituationAction1 = ibSituationAction1;
    this.ibSituationAction2 = ibSituationAction2;
    this.ibSituationAction3 = ibSituationAction3;
    this.ivCustomer = ivCustomer;
    this.ivExecution = ivExecution;
    this.ivExecutionBackGround = ivExecutionBackGround;
    this.ivExpandNote = ivExpandNote;
    this.ivIcon = ivIcon;
    this.ivMap = ivMap;
    this.ivPhones = ivPhones;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBackGround = ivPhotoBackGround;
    this.ivPhotoPending = ivPhotoPending;
    this.ivScheduling = ivScheduling;
    this.ivSignature = ivSignature;
    this.ivSignatureBackGround = ivSignatureBackGround;
    this.ivSignatureStatus = ivSignatureStatus;
    this.mbViewMore = mbViewMore;
    this.mlAction = mlAction;
    this.mlActions = mlActions;
    this.mlNote = mlNote;
    this.mlSituation = mlSituation;
    this.mlSubDetails = mlSubDetails;
    this.pbCustomers = pbCustomers;
    this.pbNote = pbNote;
    this.pbProblems = pbProblems;
    this.rvProblems = rvProblems;
    this.svServiceOrder = svServiceOrder;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvCustomerName = tvCustomerName;
    this.tvExecutionTitle = tvExecutionTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPhones = tvPhones;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvProblems = tvProblems;
    this.tvSignatureTitle = tvSignatureTitle;
    this.tvSituation = tvSituation;
    this.tvSituationAction1 = tvSituationAction1;
    this.tvSituationAction2 = tvSituationAction2;
    this.tvSituationAction3 = tvSituationAction3;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and watched; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable VMServiceOrderViewer viewModel);

  @Nullable
  public VMServiceOrderViewer getViewModel() {
    // Reads mViewModel directly with no locking and no rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one, and forwards
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root; with attachToRoot false, root only
    // supplies layout parameters and the returned root view has no parent yet.
    return ViewDataBinding.<FragmentUiserviceOrderMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the caller
    // adds the view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly; the component must be a DataBindingComponent or
    // null.
    return ViewDataBinding.<FragmentUiserviceOrderMainBinding>inflateInternal(inflater, R.layout.fragment_uiservice_order_main, null, false, component);
  }

  @NonNull
  public static FragmentUiserviceOrderMainBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of fragment_uiservice_order_main; the
    // library reads its tag to pick the implementation class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiserviceOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding chosen by layout id and the view's tag, and the cast narrows
    // it to this type.
    return (FragmentUiserviceOrderMainBinding)bind(component, view, R.layout.fragment_uiservice_order_main);
  }
}
