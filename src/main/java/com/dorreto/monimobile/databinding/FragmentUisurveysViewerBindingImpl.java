/*
 * Keeps the survey viewer screen's views in step with two view models. One supplies LiveData for
 * customer text, loading, refresh, connection, read-only, photo and conclusion state; the other
 * supplies the events list with its own loading, refreshing and connection flags. Setting either
 * model, or a change in any observed LiveData, sets a bit in the dirty flags and schedules a
 * rebind. executeBindings then snapshots and clears the flags, re-reads only the values whose bits
 * are set, derives visibilities and writes them to the views. The included top bar shares the
 * lifecycle owner, invalidation and pending-binding checks, and is bound last.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.model.survey.SurveyEvent;
import com.dorreto.monimobile.model.survey.SurveyInfo;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents;
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer;

import java.util.List;

/**
 * Binding implementation for the surveys viewer fragment layout, which includes the top bar.
 */
public class FragmentUisurveysViewerBindingImpl extends FragmentUisurveysViewerBinding {

  /**
   * Describes the single included layout: the top bar, placed under the root view (index 0) and
   * stored in binding slot 22.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 21 to 41 of the bindings array; the other slots are filled by
   * mapBindings from the root, the include and tagged views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    // 42 is the total slot count and must match the size the public constructor passes to
    // mapBindings, or slot indexes fall outside the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(42);
    sIncludes.setIncludes(0
        , new String[] {"top_bar"}
        , new int[] {22}
        , new int[] {com.dorreto.monimobile.R.layout.top_bar});
    sViewsWithIds = new SparseIntArray();
    // Slot 21 holds the banner's root view, which the private constructor wraps with
    // BannerBinding.bind.
    sViewsWithIds.put(com.virtual.VirtualMobile.R.id.banner, 21);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivWithOutSurvey, 23);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvWithOutSurveys, 24);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyCustomerBuilding, 25);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.brCustomerName, 26);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.brCustomerAddress, 27);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyCustomerKey, 28);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.brCustomerKey, 29);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyCutomerSeeMore, 30);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyEventsTitle, 31);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.rvSurveyEvents, 32);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.brSurveyEvents, 33);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyEventsSeeMore, 34);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyPhotosIcon, 35);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyPhotosText, 36);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyPhotosIconConclude, 37);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyPhotosTextConclude, 38);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.ivConnectionLost, 39);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvConnectionLost, 40);
    sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivRetry, 41);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces this with the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  /**
   * Second flags word, used for branch bits that don't fit in the first 64; invalidateAll and
   * executeBindings reset it to zero.
   */
  private long mDirtyFlags_1 = -1L;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The root (slot 0) and slot 2 have no field in the base class, so they are kept here to clear
   * their tags.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public FragmentUisurveysViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns an array indexed by the slot numbers used
    // in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private FragmentUisurveysViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 21 is the number of local observable ids (0 to 20) this binding may register, matching the
    // cases in onFieldChange. The banner is bound only when its view was found; otherwise its
    // field is null.
    super(bindingComponent, root, 21
      , bindings[21] != null ? BannerBinding.bind((View) bindings[21]) : null
      , (androidx.constraintlayout.widget.Barrier) bindings[27]
      , (androidx.constraintlayout.widget.Barrier) bindings[29]
      , (androidx.constraintlayout.widget.Barrier) bindings[26]
      , (androidx.constraintlayout.widget.Barrier) bindings[33]
      , (android.widget.Button) bindings[18]
      , (android.widget.Button) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.ImageView) bindings[41]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ProgressBar) bindings[20]
      , (android.widget.ProgressBar) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[32]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[22]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[30]
      , (com.google.android.material.button.MaterialButton) bindings[34]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[24]
      );
    // Clearing tags removes the markers mapBindings used to locate these views.
    this.btSurveyViewerChangeAsCurrent.setTag(null);
    this.btSurveyViewerConclusion.setTag(null);
    this.clConnectionLost.setTag(null);
    this.clNotFound.setTag(null);
    this.clSurveyBody.setTag(null);
    this.cvSurveyPhotosWarning.setTag(null);
    this.cvSurveyPhotosWarningConclude.setTag(null);
    this.flSurveyConclusionPhotosCount.setTag(null);
    this.ivSurveyCustomerLocation.setTag(null);
    this.ivSurveyEventsWithout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.pbSurveys.setTag(null);
    this.pbSurveysEvents.setTag(null);
    this.srSurveys.setTag(null);
    this.tbSurveyConclusionPhotos.setTag(null);
    // Links the included top bar to this binding as its container.
    setContainedBinding(this.topBar);
    this.tvSurveyConclusionPhotosCount.setTag(null);
    this.tvSurveyCustomerAddress.setTag(null);
    this.tvSurveyCustomerKey.setTag(null);
    this.tvSurveyCustomerName.setTag(null);
    this.tvSurveyEventsWithout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full binding; the views show no model data until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with bit 23, the full-rebind bit. Every view-update mask in
        // executeBindings includes it, so the next pass recomputes and writes every view.
        mDirtyFlags = 0x800000L;
        mDirtyFlags_1 = 0x0L;
    }
    // The top bar keeps its own flags, so it has to be invalidated separately.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads both words under the same lock the setters and change handlers take, so a bit set from
    // another thread is not missed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        if (mDirtyFlags_1 != 0) {
            return true;
        }
    }
    // Checked outside the lock; the top bar guards its own flags.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for ids this layout does not declare, so the caller can tell that the variable
    // was not applied.
    boolean variableSet = true;
    if (23 == variableId) {
      setViewModelEvents((com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents) variable);
    }
    else if (22 == variableId) {
      setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModelEvents(com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents ViewModelEvents) {
    // Bit 21 belongs only to the events masks (0xa86020 and 0xa82000) in executeBindings, so a new
    // events model refreshes the events views without re-reading survey values.
    this.mViewModelEvents = ViewModelEvents;
    synchronized(this) {
        mDirtyFlags |= 0x200000L;
    }
    // Notifies observers of this binding's own properties before the rebind is queued.
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setViewModel(com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer ViewModel) {
    // Bit 22 is in every survey mask (those starting with 0xc or 0xd), so replacing the model
    // re-reads and re-registers all of its LiveData on the next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x400000L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the top bar's LiveData observers follow the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change callback to the handler for its local id. The ids match the first argument
    // of each updateLiveDataRegistration or updateRegistration call in executeBindings, for
    // example 5 for the events list and 18 for the info LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFullCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHasMapUrl((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelHasPhotoCollect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsEnabledToConcludeSurvey((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelEventsEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>>) object, fieldId);
      case 6 :
        return onChangeTopBar((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
      case 7 :
        return onChangeViewModelInfoGetValue((com.dorreto.monimobile.model.survey.SurveyInfo) object, fieldId);
      case 8 :
        return onChangeViewModelFullCustomerKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelPhotosCountDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelConnectionLost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 11 :
        return onChangeViewModelReadOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 12 :
        return onChangeViewModelHasPhotos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 13 :
        return onChangeViewModelEventsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 14 :
        return onChangeViewModelEventsConnectionLost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 15 :
        return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 16 :
        return onChangeViewModelEditing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 17 :
        return onChangeViewModelCanChangeAsCurrent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 18 :
        return onChangeViewModelInfo((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.survey.SurveyInfo>) object, fieldId);
      case 19 :
        return onChangeViewModelEventsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 20 :
        return onChangeViewModelFullCustomerAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    // Unknown ids report no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeViewModelFullCustomerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullCustomerName, int fieldId) {
    // LiveData changes arrive with field id 0. Each handler sets the bit equal to its local id
    // (here bit 0) and returns true, so a rebind gets scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasMapUrl(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasMapUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasPhotoCollect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPhotoCollect, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 3 feeds both the spinner mask 0xc10008 and the info mask 0xc48488, so a loading change
   * updates the progress bar and the not-found panel.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnabledToConcludeSurvey(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabledToConcludeSurvey, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventsEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>> ViewModelEventsEvents, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopBar(com.dorreto.monimobile.databinding.TopBarBinding TopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * The SurveyInfo value is observed as an object rather than as LiveData. Field id 0 means the
   * whole object changed; other property ids return false and trigger nothing.
   */
  private boolean onChangeViewModelInfoGetValue(com.dorreto.monimobile.model.survey.SurveyInfo ViewModelInfoGetValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFullCustomerKey(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullCustomerKey, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhotosCountDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotosCountDisplay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 10 sits in 0xc00400 for the connection-lost panel and in 0xc48488 and 0xc40480 for the
   * body and not-found panels.
   */
  private boolean onChangeViewModelConnectionLost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectionLost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasPhotos(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPhotos, int fieldId) {
    // Bit 12 sits in the photo masks 0xc01804 and 0xc01814, which drive the photo warning and the
    // photo count.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEventsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventsConnectionLost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEventsConnectionLost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
    // Bit 15 updates the swipe-refresh state (0xc08000) and also the not-found panel through
    // 0xc48488.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEditing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditing, int fieldId) {
    // Bit 16 is part of the spinner mask 0xc10008, because the spinner shows while loading or
    // editing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanChangeAsCurrent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanChangeAsCurrent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfo(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.survey.SurveyInfo> ViewModelInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEventsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEventsRefreshing, int fieldId) {
    // Bit 19 is in both events masks, since refreshing affects the events spinner and the
    // no-events views.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFullCustomerAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullCustomerAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  // Bits 0-20 of the dirty flags mark changed observed fields, bits 21-22 the variables and
  // bit 23 a full rebind; the higher bits and mDirtyFlags_1 record which branches of the
  // bound expressions are taken.
  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change arriving during this pass sets
    // fresh bits and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    long dirtyFlags_1 = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      dirtyFlags_1 = mDirtyFlags_1;
      mDirtyFlags_1 = 0;
    }
    // Both models are read once. A null model leaves every value it would supply null or false.
    VMSurveysEvents viewModelEvents = mViewModelEvents;
    VMSurveysViewer viewModel = mViewModel;
    // Events list mask: bits 5, 13, 14 and 19 (list, loading, connection lost, refreshing), plus
    // 21 (events model) and 23. For example, a new list sets only bit 5; 0x20 & 0xa86020 is
    // nonzero, so this block runs.
    long dirtyEventsList = dirtyFlags & 0xa86020L;
    boolean eventsEmpty;
    boolean eventsLoading;
    Boolean eventsLoadingBoxed;
    LiveData<Boolean> viewModelEventsLoading;
    if (dirtyEventsList != 0L) {
      LiveData<List<SurveyEvent>> viewModelEventsEvents;
      if (viewModelEvents != null) {
        viewModelEventsEvents = viewModelEvents.getEvents();
      } else {
        viewModelEventsEvents = null;
      }
      // Re-registering on every pass moves the observer to the current LiveData; passing null
      // drops the old observation when the model is gone.
      updateLiveDataRegistration(5, viewModelEventsEvents);
      List<SurveyEvent> eventsList;
      if (viewModelEventsEvents != null) {
        eventsList = viewModelEventsEvents.getValue();
      } else {
        eventsList = null;
      }
      // A null list counts as not empty, so the no-events views stay invisible until a list
      // arrives.
      if (eventsList != null) {
        eventsEmpty = eventsList.isEmpty();
      } else {
        eventsEmpty = false;
      }
      // Bits 39 and 38 record which way the empty test went. Bit 39 later makes the loading and
      // connection flags relevant to the no-events views.
      if (dirtyEventsList != 0L) {
        if (eventsEmpty) {
          dirtyFlags |= 0x8000000000L;
        } else {
          dirtyFlags |= 0x4000000000L;
        }
      }
      // Loading is read when loading, refreshing, the events model or a full rebind is dirty
      // (0xa82000), because the events spinner depends on it.
      if ((dirtyFlags & 0xa82000L) != 0L) {
        if (viewModelEvents != null) {
          viewModelEventsLoading = viewModelEvents.getLoading();
        } else {
          viewModelEventsLoading = null;
        }
        updateLiveDataRegistration(13, viewModelEventsLoading);
        if (viewModelEventsLoading != null) {
          eventsLoadingBoxed = viewModelEventsLoading.getValue();
        } else {
          eventsLoadingBoxed = null;
        }
        // safeUnbox turns a null Boolean into false, so an unset LiveData reads as not loading.
        eventsLoading = ViewDataBinding.safeUnbox(eventsLoadingBoxed);
        // 0x8000a82000 adds the empty-list bit 39 to the spinner mask. Bits 43 and 42 record
        // loading true or false, and bit 42 decides whether the refreshing flag must be read.
        if ((dirtyFlags & 0x8000a82000L) != 0L) {
          if (eventsLoading) {
            dirtyFlags |= 0x80000000000L;
          } else {
            dirtyFlags |= 0x40000000000L;
          }
        }
      } else {
        viewModelEventsLoading = null;
        eventsLoadingBoxed = null;
        eventsLoading = false;
      }
    } else {
      viewModelEventsLoading = null;
      eventsLoadingBoxed = null;
      eventsEmpty = false;
      eventsLoading = false;
    }
    Boolean enabledToConcludeBoxed;
    LiveData<Boolean> viewModelIsEnabledToConcludeSurvey;
    boolean readOnly;
    Boolean refreshingBoxed;
    LiveData<Boolean> viewModelRefreshing;
    int changeAsCurrentVisibility;
    int conclusionVisibility;
    boolean infoMissing;
    Boolean loadingBoxed;
    Boolean connectionLostBoxed;
    LiveData<Boolean> viewModelLoading;
    int connectionLostVisibility;
    boolean loading;
    String fullCustomerName;
    boolean enabledToConclude;
    LiveData<Boolean> viewModelConnectionLost;
    String fullCustomerKey;
    String fullCustomerAddress;
    String photosCountDisplay;
    int mapUrlVisibility;
    boolean refreshing;
    boolean connectionLost;
    // 0xd79f9f covers bits 22 and 23 plus every survey LiveData bit (0 to 4, 7 to 12, 15 to 18,
    // 20). A change to events values alone skips this block and keeps the defaults from the else
    // branch.
    if ((dirtyFlags & 0xd79f9fL) != 0L) {
      // Each value below has its own mask of bits 22, 23 and its field bit, so a single changed
      // LiveData is re-read on its own.
      if ((dirtyFlags & 0xc00001L) != 0L) {
        LiveData<String> viewModelFullCustomerName;
        if (viewModel != null) {
          viewModelFullCustomerName = viewModel.getFullCustomerName();
        } else {
          viewModelFullCustomerName = null;
        }
        updateLiveDataRegistration(0, viewModelFullCustomerName);
        if (viewModelFullCustomerName != null) {
          fullCustomerName = viewModelFullCustomerName.getValue();
        } else {
          fullCustomerName = null;
        }
      } else {
        fullCustomerName = null;
      }
      long dirtyMapUrl = dirtyFlags & 0xc00002L;
      if (dirtyMapUrl != 0L) {
        LiveData<Boolean> viewModelHasMapUrl;
        if (viewModel != null) {
          viewModelHasMapUrl = viewModel.getHasMapUrl();
        } else {
          viewModelHasMapUrl = null;
        }
        updateLiveDataRegistration(1, viewModelHasMapUrl);
        // A missing LiveData or value unboxes to false, which hides the location icon.
        boolean hasMapUrl = ViewDataBinding.safeUnbox(viewModelHasMapUrl != null ? viewModelHasMapUrl.getValue() : null);
        if (dirtyMapUrl != 0L) {
          dirtyFlags |= hasMapUrl ? 0x800000000000L : 0x400000000000L;
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the icon keeps its space when hidden.
        if (!hasMapUrl) {
          mapUrlVisibility = 4;
        } else {
          mapUrlVisibility = 0;
        }
      } else {
        mapUrlVisibility = 0;
      }
      // Loading is re-read when editing (bit 16) changes too, because the spinner shows for
      // either; 0xc10008 is bits 23, 22, 16 and 3.
      long dirtyLoading = dirtyFlags & 0xc10008L;
      if (dirtyLoading != 0L) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(3, viewModelLoading);
        if (viewModelLoading != null) {
          loadingBoxed = viewModelLoading.getValue();
        } else {
          loadingBoxed = null;
        }
        loading = ViewDataBinding.safeUnbox(loadingBoxed);
        // Bit 31 marks loading true and bit 30 false; bit 30 later triggers reading the editing
        // flag.
        if (dirtyLoading != 0L) {
          if (loading) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
        // If the second word already marks the body as hidden (bit 3), the loading branch is
        // recorded there as well: bit 1 for true, bit 0 for false.
        if ((dirtyFlags_1 & 8L) != 0L) {
          dirtyFlags_1 |= loading ? 2L : 1L;
        }
      } else {
        viewModelLoading = null;
        loadingBoxed = null;
        loading = false;
      }
      if ((dirtyFlags & 0xc00010L) != 0L) {
        if (viewModel != null) {
          viewModelIsEnabledToConcludeSurvey = viewModel.isEnabledToConcludeSurvey();
        } else {
          viewModelIsEnabledToConcludeSurvey = null;
        }
        updateLiveDataRegistration(4, viewModelIsEnabledToConcludeSurvey);
        if (viewModelIsEnabledToConcludeSurvey != null) {
          enabledToConcludeBoxed = viewModelIsEnabledToConcludeSurvey.getValue();
        } else {
          enabledToConcludeBoxed = null;
        }
        enabledToConclude = ViewDataBinding.safeUnbox(enabledToConcludeBoxed);
      } else {
        viewModelIsEnabledToConcludeSurvey = null;
        enabledToConcludeBoxed = null;
        enabledToConclude = false;
      }
      if ((dirtyFlags & 0xc00100L) != 0L) {
        LiveData<String> viewModelFullCustomerKey;
        if (viewModel != null) {
          viewModelFullCustomerKey = viewModel.getFullCustomerKey();
        } else {
          viewModelFullCustomerKey = null;
        }
        updateLiveDataRegistration(8, viewModelFullCustomerKey);
        if (viewModelFullCustomerKey != null) {
          fullCustomerKey = viewModelFullCustomerKey.getValue();
        } else {
          fullCustomerKey = null;
        }
      } else {
        fullCustomerKey = null;
      }
      if ((dirtyFlags & 0xc00200L) != 0L) {
        LiveData<String> viewModelPhotosCountDisplay;
        if (viewModel != null) {
          viewModelPhotosCountDisplay = viewModel.getPhotosCountDisplay();
        } else {
          viewModelPhotosCountDisplay = null;
        }
        updateLiveDataRegistration(9, viewModelPhotosCountDisplay);
        if (viewModelPhotosCountDisplay != null) {
          photosCountDisplay = viewModelPhotosCountDisplay.getValue();
        } else {
          photosCountDisplay = null;
        }
      } else {
        photosCountDisplay = null;
      }
      // 0xc00400 is bits 23, 22 and 10.
      long dirtyConnectionLost = dirtyFlags & 0xc00400L;
      if (dirtyConnectionLost != 0L) {
        if (viewModel != null) {
          viewModelConnectionLost = viewModel.getConnectionLost();
        } else {
          viewModelConnectionLost = null;
        }
        updateLiveDataRegistration(10, viewModelConnectionLost);
        if (viewModelConnectionLost != null) {
          connectionLostBoxed = viewModelConnectionLost.getValue();
        } else {
          connectionLostBoxed = null;
        }
        connectionLost = ViewDataBinding.safeUnbox(connectionLostBoxed);
        if (dirtyConnectionLost != 0L) {
          dirtyFlags |= connectionLost ? 0x2000000000000000L : 0x1000000000000000L;
        }
        // The connection-lost panel is visible (0) only while the flag is true, and invisible (4)
        // otherwise.
        if (connectionLost) {
          connectionLostVisibility = 0;
        } else {
          connectionLostVisibility = 4;
        }
      } else {
        viewModelConnectionLost = null;
        connectionLostBoxed = null;
        connectionLostVisibility = 0;
        connectionLost = false;
      }
      // Read-only feeds the conclusion button, both warnings, the photo tab and the photo count,
      // so its mask 0xc01814 combines their field bits 2, 4, 11 and 12.
      if ((dirtyFlags & 0xc01814L) != 0L) {
        MutableLiveData<Boolean> viewModelReadOnly;
        if (viewModel != null) {
          viewModelReadOnly = viewModel.getReadOnly();
        } else {
          viewModelReadOnly = null;
        }
        updateLiveDataRegistration(11, viewModelReadOnly);
        readOnly = ViewDataBinding.safeUnbox(viewModelReadOnly != null ? viewModelReadOnly.getValue() : null);
        // Bits 29 and 55 record read-only true, bits 28 and 54 false. The false bits later decide
        // whether hasPhotos must be read, since a read-only survey hides the photo views
        // regardless.
        if ((dirtyFlags & 0xc01804L) != 0L) {
          if (readOnly) {
            dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000000000L;
          } else {
            dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000000000L;
          }
        }
        // For the conclude warning, bit 37 marks read-only and bit 36 editable; bit 36 later
        // triggers re-reading the enabled flag.
        if ((dirtyFlags & 0xc00810L) != 0L) {
          dirtyFlags |= readOnly ? 0x2000000000L : 0x1000000000L;
        }
        // Bit 63 (Long.MIN_VALUE) and bit 62 record the branch taken for the conclusion button.
        if ((dirtyFlags & 0xc00800L) != 0L) {
          dirtyFlags |= readOnly ? Long.MIN_VALUE : 0x4000000000000000L;
        }
        // Second-word bits 13 and 12 track the photo-tab branch; bit 12 (editable) later triggers
        // reading the photo-collect flag.
        if ((dirtyFlags & 0xc00804L) != 0L) {
          if (readOnly) {
            dirtyFlags_1 |= 0x2000L;
          } else {
            dirtyFlags_1 |= 0x1000L;
          }
        }
        // A read-only survey removes the conclusion button (8 is View.GONE); otherwise the button
        // stays visible.
        if ((dirtyFlags & 0xc00800L) != 0L && readOnly) {
          conclusionVisibility = 8;
        } else {
          conclusionVisibility = 0;
        }
      } else {
        readOnly = false;
        conclusionVisibility = 0;
      }
      if ((dirtyFlags & 0xc08000L) != 0L) {
        if (viewModel != null) {
          viewModelRefreshing = viewModel.getRefreshing();
        } else {
          viewModelRefreshing = null;
        }
        updateLiveDataRegistration(15, viewModelRefreshing);
        if (viewModelRefreshing != null) {
          refreshingBoxed = viewModelRefreshing.getValue();
        } else {
          refreshingBoxed = null;
        }
        refreshing = ViewDataBinding.safeUnbox(refreshingBoxed);
      } else {
        viewModelRefreshing = null;
        refreshingBoxed = null;
        refreshing = false;
      }
      // 0xc20000 is bits 23, 22 and 17.
      long dirtyChangeAsCurrent = dirtyFlags & 0xc20000L;
      if (dirtyChangeAsCurrent != 0L) {
        LiveData<Boolean> viewModelCanChangeAsCurrent;
        if (viewModel != null) {
          viewModelCanChangeAsCurrent = viewModel.getCanChangeAsCurrent();
        } else {
          viewModelCanChangeAsCurrent = null;
        }
        updateLiveDataRegistration(17, viewModelCanChangeAsCurrent);
        boolean canChangeAsCurrent = ViewDataBinding.safeUnbox(viewModelCanChangeAsCurrent != null
            ? viewModelCanChangeAsCurrent.getValue() : null);
        if (dirtyChangeAsCurrent != 0L) {
          dirtyFlags |= canChangeAsCurrent ? 0x800000000000000L : 0x400000000000000L;
        }
        // The change-as-current button is GONE (8) unless the flag is true; a null LiveData counts
        // as false.
        if (!canChangeAsCurrent) {
          changeAsCurrentVisibility = 8;
        } else {
          changeAsCurrentVisibility = 0;
        }
      } else {
        changeAsCurrentVisibility = 0;
      }
      // 0xc48488 is bits 3, 7, 10, 15, 18, 22 and 23. The body and not-found panels depend on
      // info, connection, loading and refreshing, so a change to any of them re-reads info.
      long dirtyInfo = dirtyFlags & 0xc48488L;
      if (dirtyInfo != 0L) {
        LiveData<SurveyInfo> viewModelInfo;
        if (viewModel != null) {
          viewModelInfo = viewModel.getInfo();
        } else {
          viewModelInfo = null;
        }
        updateLiveDataRegistration(18, viewModelInfo);
        SurveyInfo info;
        if (viewModelInfo != null) {
          info = viewModelInfo.getValue();
        } else {
          info = null;
        }
        // The SurveyInfo object is observed under local id 7. A whole-object change it reports
        // triggers a rebind even when the LiveData still holds the same object.
        updateRegistration(7, info);
        // Only null counts as missing; the content of the object is not inspected here.
        infoMissing = info == null;
        if (dirtyInfo != 0L) {
          // Bit 45 marks info missing and bit 44 present; bit 44 later triggers reading connection
          // lost for the body test.
          dirtyFlags |= infoMissing ? 0x200000000000L : 0x100000000000L;
        }
      } else {
        infoMissing = false;
      }
      // 0xd00000 is bits 23, 22 and 20.
      if ((0xd00000L & dirtyFlags) != 0L) {
        LiveData<String> viewModelFullCustomerAddress;
        if (viewModel != null) {
          viewModelFullCustomerAddress = viewModel.getFullCustomerAddress();
        } else {
          viewModelFullCustomerAddress = null;
        }
        updateLiveDataRegistration(20, viewModelFullCustomerAddress);
        if (viewModelFullCustomerAddress != null) {
          fullCustomerAddress = viewModelFullCustomerAddress.getValue();
        } else {
          fullCustomerAddress = null;
        }
      } else {
        fullCustomerAddress = null;
      }
    } else {
      // These are the defaults when no survey value is dirty. Every survey view mask below is also
      // clear in that case, so these values are not written to views.
      photosCountDisplay = null;
      fullCustomerKey = null;
      fullCustomerName = null;
      fullCustomerAddress = null;
      enabledToConcludeBoxed = null;
      connectionLostBoxed = null;
      viewModelConnectionLost = null;
      viewModelIsEnabledToConcludeSurvey = null;
      viewModelLoading = null;
      loadingBoxed = null;
      viewModelRefreshing = null;
      refreshingBoxed = null;
      mapUrlVisibility = 0;
      infoMissing = false;
      changeAsCurrentVisibility = 0;
      connectionLostVisibility = 0;
      conclusionVisibility = 0;
      enabledToConclude = false;
      loading = false;
      connectionLost = false;
      readOnly = false;
      refreshing = false;
    }
    // An empty list makes the no-events views depend on loading. Loading is read here even when
    // only bit 5 or 14 was dirty and the earlier read was skipped.
    if ((dirtyFlags & 0x8000000000L) != 0L) {
      if (viewModelEvents != null) {
        viewModelEventsLoading = viewModelEvents.getLoading();
      }
      updateLiveDataRegistration(13, viewModelEventsLoading);
      // Falls back to the boxed value found earlier when there is no LiveData.
      eventsLoading = ViewDataBinding.safeUnbox(viewModelEventsLoading != null ? viewModelEventsLoading.getValue() : eventsLoadingBoxed);
      if ((dirtyFlags & 0x8000a82000L) != 0L) {
        if (eventsLoading) {
          dirtyFlags |= 0x80000000000L;
        } else {
          dirtyFlags |= 0x40000000000L;
        }
      }
    }
    boolean hasPhotosOrReadOnly;
    boolean noPhotos;
    Boolean hasPhotoCollectBoxed;
    boolean noPhotoCollect;
    LiveData<Boolean> viewModelHasPhotoCollect;
    // Skips the photo and connection reads unless a branch needs them. That means bit 28 or 54
    // (editable, for photos), bit 36 (editable, for the conclude warning), bit 44 (info present,
    // for the body) or second-word bit 12 (editable, for the photo tab).
    if ((dirtyFlags & 0x40101010000000L) == 0L && (dirtyFlags_1 & 0x1000L) == 0L) {
      hasPhotoCollectBoxed = null;
      viewModelHasPhotoCollect = null;
      hasPhotosOrReadOnly = false;
      noPhotoCollect = false;
      noPhotos = false;
    } else {
      if ((dirtyFlags_1 & 0x1000L) != 0L) {
        if (viewModel != null) {
          viewModelHasPhotoCollect = viewModel.getHasPhotoCollect();
        } else {
          viewModelHasPhotoCollect = null;
        }
        updateLiveDataRegistration(2, viewModelHasPhotoCollect);
        if (viewModelHasPhotoCollect != null) {
          hasPhotoCollectBoxed = viewModelHasPhotoCollect.getValue();
        } else {
          hasPhotoCollectBoxed = null;
        }
        // Stored negated, so a missing value counts as photo collection off.
        noPhotoCollect = !ViewDataBinding.safeUnbox(hasPhotoCollectBoxed);
      } else {
        viewModelHasPhotoCollect = null;
        hasPhotoCollectBoxed = null;
        noPhotoCollect = false;
      }
      // For an editable survey the conclude warning depends on the enabled flag, so it is read
      // here, falling back to the LiveData and value found earlier.
      if ((dirtyFlags & 0x1000000000L) != 0L) {
        LiveData<Boolean> enabledToConcludeData = viewModel != null ? viewModel.isEnabledToConcludeSurvey()
            : viewModelIsEnabledToConcludeSurvey;
        updateLiveDataRegistration(4, enabledToConcludeData);
        enabledToConclude = ViewDataBinding.safeUnbox(enabledToConcludeData != null ? enabledToConcludeData.getValue() : enabledToConcludeBoxed);
      }
      // With info present, the body depends on connection lost, so the flag is read even when only
      // info changed.
      if ((dirtyFlags & 0x100000000000L) != 0L) {
        if (viewModel != null) {
          viewModelConnectionLost = viewModel.getConnectionLost();
        }
        updateLiveDataRegistration(10, viewModelConnectionLost);
        if (viewModelConnectionLost != null) {
          connectionLostBoxed = viewModelConnectionLost.getValue();
        }
        connectionLost = ViewDataBinding.safeUnbox(connectionLostBoxed);
        if ((dirtyFlags & 0xc00400L) != 0L) {
          dirtyFlags |= connectionLost ? 0x2000000000000000L : 0x1000000000000000L;
        }
      }
      // An editable survey needs hasPhotos for the photo warning and the photo count. The value
      // lands in hasPhotosOrReadOnly and is widened by read-only further down.
      if ((dirtyFlags & 0x40000010000000L) != 0L) {
        LiveData<Boolean> viewModelHasPhotos;
        if (viewModel != null) {
          viewModelHasPhotos = viewModel.getHasPhotos();
        } else {
          viewModelHasPhotos = null;
        }
        updateLiveDataRegistration(12, viewModelHasPhotos);
        hasPhotosOrReadOnly = ViewDataBinding.safeUnbox(viewModelHasPhotos != null ? viewModelHasPhotos.getValue() : null);
        // Only the photo-count branch (bit 54) needs the negation. Bits 25 and 24 record whether
        // photos are absent, and bit 25 later triggers reading photo collect.
        long dirtyNoPhotos = dirtyFlags & 0x40000000000000L;
        if (dirtyNoPhotos != 0L) {
          noPhotos = !hasPhotosOrReadOnly;
          if (dirtyNoPhotos != 0L) {
            dirtyFlags |= noPhotos ? 0x2000000L : 0x1000000L;
          }
        } else {
          noPhotos = false;
        }
      } else {
        noPhotos = false;
        hasPhotosOrReadOnly = false;
      }
    }
    // hasPhotosOrReadOnly becomes readOnly || hasPhotos. Second-word bit 7 marks true and bit 6
    // false; bit 6 later triggers reading photo collect. For example, an editable survey with no
    // photos leaves it false and sets bit 6.
    long dirtyReadOnlyOrHasPhotos = dirtyFlags & 0xc01804L;
    if (dirtyReadOnlyOrHasPhotos != 0L) {
      if (readOnly) {
        hasPhotosOrReadOnly = true;
      }
      if (dirtyReadOnlyOrHasPhotos != 0L) {
        dirtyFlags_1 |= hasPhotosOrReadOnly ? 128L : 64L;
      }
    } else {
      hasPhotosOrReadOnly = false;
    }
    // warningConcludeHidden is readOnly || enabledToConclude, so the warning shows only for an
    // editable survey that cannot yet be concluded. For example, read-only false and enabled false
    // give VISIBLE (0).
    long dirtyWarningConclude = dirtyFlags & 0xc00810L;
    int warningConcludeVisibility;
    if (dirtyWarningConclude != 0L) {
      boolean warningConcludeHidden;
      if (readOnly) {
        warningConcludeHidden = true;
      } else {
        warningConcludeHidden = enabledToConclude;
      }
      if (dirtyWarningConclude != 0L) {
        dirtyFlags |= warningConcludeHidden ? 0x20000000000000L : 0x10000000000000L;
      }
      warningConcludeVisibility = warningConcludeHidden ? 8 : 0;
    } else {
      warningConcludeVisibility = 0;
    }
    boolean bodyHidden;
    int surveyBodyVisibility;
    // bodyHidden is infoMissing || connectionLost. Second-word bit 3 marks true and bit 2 false;
    // bit 3 later triggers the loading and refreshing reads for the not-found panel.
    if ((dirtyFlags & 0xc48488L) != 0L) {
      if (infoMissing) {
        bodyHidden = true;
      } else {
        bodyHidden = connectionLost;
      }
      if ((dirtyFlags & 0xc40480L) != 0L) {
        dirtyFlags |= bodyHidden ? 0x20000000000L : 0x10000000000L;
      }
      if ((dirtyFlags & 0xc48488L) != 0L) {
        if (bodyHidden) {
          dirtyFlags_1 |= 8L;
        } else {
          dirtyFlags_1 |= 4L;
        }
      }
      // The body goes INVISIBLE (4) only when info, connection, a model bit or the full-rebind bit
      // is dirty (0xc40480); loading and refreshing alone don't touch it.
      if ((dirtyFlags & 0xc40480L) != 0L) {
        surveyBodyVisibility = bodyHidden ? 4 : 0;
      } else {
        surveyBodyVisibility = 0;
      }
    } else {
      bodyHidden = false;
      surveyBodyVisibility = 0;
    }
    // conclusionPhotosTabHidden is readOnly || noPhotoCollect and means GONE, so the tab appears
    // only for an editable survey with photo collection on.
    long dirtyConclusionPhotosTab = dirtyFlags & 0xc00804L;
    int conclusionPhotosTabVisibility;
    if (dirtyConclusionPhotosTab != 0L) {
      boolean conclusionPhotosTabHidden;
      if (readOnly) {
        conclusionPhotosTabHidden = true;
      } else {
        conclusionPhotosTabHidden = noPhotoCollect;
      }
      if (dirtyConclusionPhotosTab != 0L) {
        dirtyFlags |= conclusionPhotosTabHidden ? 0x800000000L : 0x400000000L;
      }
      conclusionPhotosTabVisibility = conclusionPhotosTabHidden ? 8 : 0;
    } else {
      conclusionPhotosTabVisibility = 0;
    }
    // events refreshing, later combined with events loading
    boolean eventsBusy;
    if ((dirtyFlags & 0x40000000000L) != 0L) {
      LiveData<Boolean> viewModelEventsRefreshing;
      if (viewModelEvents != null) {
        viewModelEventsRefreshing = viewModelEvents.getRefreshing();
      } else {
        viewModelEventsRefreshing = null;
      }
      updateLiveDataRegistration(19, viewModelEventsRefreshing);
      eventsBusy = ViewDataBinding.safeUnbox(viewModelEventsRefreshing != null ? viewModelEventsRefreshing.getValue() : null);
    } else {
      eventsBusy = false;
    }
    // Runs when photos are absent (bit 25), when the photos-or-read-only test was false
    // (second-word bit 6) or when the body is hidden (second-word bit 3).
    long dirtyNoPhotosBranch = dirtyFlags & 0x2000000L;
    if (dirtyNoPhotosBranch != 0L || (dirtyFlags_1 & 0x48L) != 0L) {
      // Photo collect is read for the warning and the count; a missing value counts as off.
      if (dirtyNoPhotosBranch != 0L || (dirtyFlags_1 & 0x40L) != 0L) {
        if (viewModel != null) {
          viewModelHasPhotoCollect = viewModel.getHasPhotoCollect();
        }
        updateLiveDataRegistration(2, viewModelHasPhotoCollect);
        noPhotoCollect = !ViewDataBinding.safeUnbox(viewModelHasPhotoCollect != null ? viewModelHasPhotoCollect.getValue() : hasPhotoCollectBoxed);
      }
      // With a hidden body, the not-found panel depends on loading. Loading is re-read here and
      // its branch stored in second-word bits 1 (true) and 0 (false).
      long dirtyBodyHidden = dirtyFlags_1 & 8L;
      if (dirtyBodyHidden != 0L) {
        LiveData<Boolean> loadingData = viewModel != null ? viewModel.getLoading() : viewModelLoading;
        updateLiveDataRegistration(3, loadingData);
        loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : loadingBoxed);
        if ((dirtyFlags & 0xc10008L) != 0L) {
          if (loading) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
        if (dirtyBodyHidden != 0L) {
          dirtyFlags_1 |= loading ? 2L : 1L;
        }
      }
    }
    boolean noPhotosNoCollect;
    // For the photo count of an editable survey: no photos and no photo collection together.
    if ((dirtyFlags & 0x40000000000000L) != 0L && noPhotos) {
      noPhotosNoCollect = noPhotoCollect;
    } else {
      noPhotosNoCollect = false;
    }
    int eventsProgressVisibility;
    // eventsBusy is eventsLoading || eventsRefreshing, where refreshing was read only if loading
    // was false. Loading false and refreshing true give busy and a VISIBLE (0) events spinner;
    // both false give INVISIBLE (4).
    if ((dirtyFlags & 0x8000a82000L) != 0L) {
      if (eventsLoading) {
        eventsBusy = true;
      }
      if ((dirtyFlags & 0xa82000L) != 0L) {
        dirtyFlags |= eventsBusy ? 0x2000000000000L : 0x1000000000000L;
      }
      // Second-word bits 9 and 8 record busy for the empty-list case; bit 8 (not busy) triggers
      // reading the events connection flag.
      if ((dirtyFlags & 0x8000000000L) != 0L) {
        dirtyFlags_1 |= eventsBusy ? 512L : 256L;
      }
      if ((dirtyFlags & 0xa82000L) != 0L && !eventsBusy) {
        eventsProgressVisibility = 4;
      } else {
        eventsProgressVisibility = 0;
      }
    } else {
      eventsProgressVisibility = 0;
      eventsBusy = false;
    }
    // The photos warning hides when hasPhotosOrReadOnly is true or photo collection is off, and
    // noPhotoCollect holds the result. It shows (0) only for an editable survey with no photos
    // while photo collection is on.
    long dirtyPhotosWarning = dirtyFlags & 0xc01804L;
    int photosWarningVisibility;
    if (dirtyPhotosWarning != 0L) {
      if (hasPhotosOrReadOnly) {
        noPhotoCollect = true;
      }
      if (dirtyPhotosWarning != 0L) {
        dirtyFlags |= noPhotoCollect ? 0x8000000000000L : 0x4000000000000L;
      }
      if (noPhotoCollect) {
        photosWarningVisibility = 8;
      } else {
        photosWarningVisibility = 0;
      }
    } else {
      photosWarningVisibility = 0;
    }
    // The photo count hides when readOnly || (noPhotos && noPhotoCollect). For example, editable,
    // no photos and collection on give false, so the count frame is VISIBLE.
    long dirtyPhotosCount = dirtyFlags & 0xc01804L;
    int photosCountVisibility;
    if (dirtyPhotosCount != 0L) {
      if (readOnly) {
        noPhotosNoCollect = true;
      }
      if (dirtyPhotosCount != 0L) {
        dirtyFlags |= noPhotosNoCollect ? 0x200000000L : 0x100000000L;
      }
      if (noPhotosNoCollect) {
        photosCountVisibility = 8;
      } else {
        photosCountVisibility = 0;
      }
    } else {
      photosCountVisibility = 0;
    }
    boolean eventsConnectionLost;
    // Read only for an empty list with no loading or refresh running, the one case where the
    // no-events views depend on it.
    if ((dirtyFlags_1 & 0x100L) != 0L) {
      LiveData<Boolean> viewModelEventsConnectionLost;
      if (viewModelEvents != null) {
        viewModelEventsConnectionLost = viewModelEvents.getConnectionLost();
      } else {
        viewModelEventsConnectionLost = null;
      }
      updateLiveDataRegistration(14, viewModelEventsConnectionLost);
      eventsConnectionLost = ViewDataBinding.safeUnbox(viewModelEventsConnectionLost != null ? viewModelEventsConnectionLost.getValue() : null);
    } else {
      eventsConnectionLost = false;
    }
    // Second-word bit 0 means the body is hidden and loading is false, so the refresh flag decides
    // the not-found panel.
    if ((dirtyFlags_1 & 1L) != 0L) {
      LiveData<Boolean> refreshingData = viewModel != null ? viewModel.getRefreshing() : viewModelRefreshing;
      updateLiveDataRegistration(15, refreshingData);
      refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : refreshingBoxed);
    }
    boolean editing;
    // Bit 30 means loading is false; only then does the spinner depend on editing.
    if ((dirtyFlags & 0x40000000L) != 0L) {
      LiveData<Boolean> viewModelEditing;
      if (viewModel != null) {
        viewModelEditing = viewModel.getEditing();
      } else {
        viewModelEditing = null;
      }
      updateLiveDataRegistration(16, viewModelEditing);
      editing = ViewDataBinding.safeUnbox(viewModelEditing != null ? viewModelEditing.getValue() : null);
    } else {
      editing = false;
    }
    // The spinner shows when loading || editing; otherwise it is INVISIBLE (4) and keeps its
    // space.
    long dirtyProgress = dirtyFlags & 0xc10008L;
    int progressVisibility;
    if (dirtyProgress != 0L) {
      if (loading) {
        editing = true;
      }
      if (dirtyProgress != 0L) {
        dirtyFlags |= editing ? 0x200000000000000L : 0x100000000000000L;
      }
      if (!editing) {
        progressVisibility = 4;
      } else {
        progressVisibility = 0;
      }
    } else {
      progressVisibility = 0;
    }
    // loadingOrRefreshing matters only for a hidden body; its false bit 26 triggers the connection
    // read below.
    long dirtyLoadingOrRefreshing = dirtyFlags_1 & 8L;
    boolean loadingOrRefreshing;
    if (dirtyLoadingOrRefreshing != 0L) {
      if (loading) {
        loadingOrRefreshing = true;
      } else {
        loadingOrRefreshing = refreshing;
      }
      if (dirtyLoadingOrRefreshing != 0L) {
        dirtyFlags |= loadingOrRefreshing ? 0x8000000L : 0x4000000L;
      }
    } else {
      loadingOrRefreshing = false;
    }
    // For an empty list, the no-events views hide when the events model is busy or its connection
    // is lost.
    long dirtyEventsEmpty = dirtyFlags & 0x8000000000L;
    int eventsWithoutVisibility;
    if (dirtyEventsEmpty != 0L) {
      if (eventsBusy) {
        eventsConnectionLost = true;
      }
      if (dirtyEventsEmpty != 0L) {
        dirtyFlags_1 |= eventsConnectionLost ? 32L : 16L;
      }
      if (eventsConnectionLost) {
        eventsWithoutVisibility = 4;
      } else {
        eventsWithoutVisibility = 0;
      }
    } else {
      eventsWithoutVisibility = 0;
    }
    // A non-empty or null list hides the no-events icon and text, overriding the result computed
    // above.
    if ((dirtyFlags & 0xa86020L) != 0L) {
      if (!eventsEmpty) {
        eventsWithoutVisibility = 4;
      }
    } else {
      eventsWithoutVisibility = 0;
    }
    // When neither loading nor refreshing explains a hidden body, connection lost decides whether
    // the not-found panel shows.
    if ((dirtyFlags & 0x4000000L) != 0L) {
      LiveData<Boolean> connectionLostData = viewModel != null ? viewModel.getConnectionLost() : viewModelConnectionLost;
      updateLiveDataRegistration(10, connectionLostData);
      connectionLost = ViewDataBinding.safeUnbox(connectionLostData != null ? connectionLostData.getValue() : connectionLostBoxed);
      if ((dirtyFlags & 0xc00400L) != 0L) {
        dirtyFlags |= connectionLost ? 0x2000000000000000L : 0x1000000000000000L;
      }
    }
    // The not-found panel is VISIBLE only when info is null while not loading, not refreshing and
    // connected. For example, info null with those three false gives 0; connection lost true gives
    // GONE (8).
    int notFoundVisibility = (dirtyFlags_1 & 8L) != 0L && (loadingOrRefreshing ? true : connectionLost) ? 8 : 0;
    long dirtyNotFound = dirtyFlags & 0xc48488L;
    if (dirtyNotFound != 0L) {
      if (!bodyHidden) {
        notFoundVisibility = 8;
      }
    } else {
      notFoundVisibility = 0;
    }
    // Each view is written only when a bit in its mask is set. Every mask includes bit 23, so a
    // full rebind writes them all.
    if ((dirtyFlags & 0xc20000L) != 0L) {
      this.btSurveyViewerChangeAsCurrent.setVisibility(changeAsCurrentVisibility);
    }
    if ((0xc00800L & dirtyFlags) != 0L) {
      this.btSurveyViewerConclusion.setVisibility(conclusionVisibility);
    }
    if ((0xc00010L & dirtyFlags) != 0L) {
      // The enabled state follows the flag even while the button is hidden.
      this.btSurveyViewerConclusion.setEnabled(enabledToConclude);
    }
    if ((dirtyFlags & 0xc00400L) != 0L) {
      this.clConnectionLost.setVisibility(connectionLostVisibility);
    }
    if (dirtyNotFound != 0L) {
      this.clNotFound.setVisibility(notFoundVisibility);
    }
    if ((0xc40480L & dirtyFlags) != 0L) {
      this.clSurveyBody.setVisibility(surveyBodyVisibility);
    }
    // Both photo views share the mask 0xc01804 because both depend on read-only, hasPhotos and
    // photo collect.
    if ((dirtyFlags & 0xc01804L) != 0L) {
      this.cvSurveyPhotosWarning.setVisibility(photosWarningVisibility);
      this.flSurveyConclusionPhotosCount.setVisibility(photosCountVisibility);
    }
    if ((dirtyFlags & 0xc00810L) != 0L) {
      this.cvSurveyPhotosWarningConclude.setVisibility(warningConcludeVisibility);
    }
    if ((0xc00002L & dirtyFlags) != 0L) {
      this.ivSurveyCustomerLocation.setVisibility(mapUrlVisibility);
    }
    // The icon and the text always share one visibility.
    if ((0xa86020L & dirtyFlags) != 0L) {
      this.ivSurveyEventsWithout.setVisibility(eventsWithoutVisibility);
      this.tvSurveyEventsWithout.setVisibility(eventsWithoutVisibility);
    }
    if ((dirtyFlags & 0xc10008L) != 0L) {
      this.pbSurveys.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xa82000L) != 0L) {
      this.pbSurveysEvents.setVisibility(eventsProgressVisibility);
    }
    if ((0xc08000L & dirtyFlags) != 0L) {
      this.srSurveys.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0xc00804L) != 0L) {
      this.tbSurveyConclusionPhotos.setVisibility(conclusionPhotosTabVisibility);
    }
    // The title and back button are constant, so they are set only on a full rebind (bit 23).
    if ((0x800000L & dirtyFlags) != 0L) {
      this.topBar.setTitle(getRoot().getResources().getString(R.string.wd_survey));
      this.topBar.setShowBackButton(true);
    }
    if ((0xc00200L & dirtyFlags) != 0L) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.tvSurveyConclusionPhotosCount, photosCountDisplay);
    }
    if ((0xd00000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvSurveyCustomerAddress, fullCustomerAddress);
    }
    if ((0xc00100L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvSurveyCustomerKey, fullCustomerKey);
    }
    if ((dirtyFlags & 0xc00001L) != 0L) {
      TextViewBindingAdapter.setText(this.tvSurveyCustomerName, fullCustomerName);
    }
    // Runs the top bar's pending bindings after its title and back-button state were set in this
    // pass.
    executeBindingsOn(topBar);
  }
}
