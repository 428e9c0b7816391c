/*
 * Implements the survey events binding. It maps the layout's views into 13 slots, observes four
 * LiveData values of the view model (loading, connectionLost, refreshing, events), and on each
 * pass turns them into visibility, alpha and spinner state. Changes arrive through onFieldChange
 * or setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the inputs they cover, and writes only the views whose
 * masks they hit. The included top bar binding is invalidated, given the lifecycle owner, and
 * executed in the same pass as this one.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentDialogSurveyEventsBindingImpl extends FragmentDialogSurveyEventsBinding {

    /**
     * Records that the top_bar layout included under the root view (slot 0) is bound as a child
     * binding in slot 6 of the 13-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {6},
            new int[] {com.dorreto.monimobile.R.layout.top_bar});
        // Views that have ids but no bound values land in slots 7 to 12. Slots 0 to 5, the views
        // written by bindings, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSurveyEventsBody, 7);
        sViewsWithIds.put(R.id.ivWithOutEvents, 8);
        sViewsWithIds.put(R.id.tvWithOutEvents, 9);
        sViewsWithIds.put(R.id.ivConnectionLost, 10);
        sViewsWithIds.put(R.id.tvConnectionLost, 11);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivRetry, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves all 13 slots from the root once, then hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentDialogSurveyEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSurveyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange. The arguments follow the base constructor's parameter order, not the slot
        // numbers, e.g. clConnectionLost is slot 4 and clNotFound slot 3.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The views this binding writes to (slots 0 to 5) have their tags cleared once mapping is
        // done.
        this.clConnectionLost.setTag(null);
        this.clNotFound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbSurveysEvents.setTag(null);
        this.rvSurveyEvents.setTag(null);
        this.srSurveyEvents.setTag(null);
        // Registers the top bar as a child binding so its pending work and changes are tied to
        // this one.
        setContainedBinding(this.tbSurveyEvents);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Construction ends with a full pass pending, so the first executeBindings sets the title
        // and reads every view model value.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. Only this method sets that bit, every value mask in
     * executeBindings includes it, and it alone triggers the top bar title and back button.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the child as well, then asks for a single rebind that covers both.
        tbSurveyEvents.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the top bar still has some. The
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbSurveyEvents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this class passes to notifyPropertyChanged for viewModel. Any other id
        // returns false, so the caller learns this binding has no such variable.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every value mask (0x61, 0x62, 0x64, 0x67, 0x77) but is not 0x40. A new view
     * model therefore refreshes every bound view but leaves the top bar title alone.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable viewModel property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passed on so the included top bar observes its LiveData with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbSurveyEvents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 loading, 1
        // connectionLost, 2 refreshing, 4 events) or 3 for the contained top bar. Each handler
        // turns a change into its own dirty bit. A true result means a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionLost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTbSurveyEvents((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the whole value changed, and only then is bit 0x1 set. Any other fieldId
        // returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as loading, using bit 0x2.
     */
    private boolean onChangeViewModelConnectionLost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectionLost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 records a change reported by the top bar binding. It lies outside every mask tested
     * in executeBindings.
     */
    private boolean onChangeTbSurveyEvents(com.dorreto.monimobile.databinding.TopBarBinding TbSurveyEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in mask 0x77, so a change to events alone ends up rewriting just
     * clNotFound.
     */
    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>> ViewModelEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock. A change that arrives mid-pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. A null view model leaves every LiveData null and every flag false:
        // progress bar INVISIBLE, connection panel INVISIBLE, list alpha 1, spinner off,
        // clNotFound GONE.
        com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelConnectionLostGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshe = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio = false;
        boolean viewModelEventsIsEmpty = false;
        java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent> viewModelEventsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectionLost = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.survey.SurveyEvent>> viewModelEvents = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCo = 0;
        boolean viewModelLoadingGetValueViewBooleanTrue = false;
        boolean viewModelLoadingViewModelRefreshing = false;
        boolean viewModelLoadingViewModelRefreshingViewModelConnectionLost = false;
        float viewModelLoadingViewModelRefreshingViewModelConnectionLostFloat0fFloat1f = 0.0f;
        int viewModelLoadingViewModelRefreshingViewModelConnectionLostViewGONEViewVISIBLE = 0;
        int viewModelEventsIsEmptyViewModelLoadingViewModelRefreshingViewModelConnectionLostViewGONE = 0;
        java.lang.Boolean viewModelRefreshingGetValue1 = null;
        java.lang.Boolean viewModelConnectionLostGetValue1 = null;

        // Mask 0x77 covers every observed input plus the view model and full-pass bits. The top
        // bar bit 0x8 is not part of it.
        if ((dirtyFlags & 0x77L) != 0) {


            // Loading is read when it, refreshing, connectionLost, the view model or a full pass
            // is dirty (0x67), because the list's alpha combines all three flags.
            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 observer onto the LiveData just read, so swapping view
                    // models follows the new LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read ViewModelLoading.getValue().booleanValue()
                    viewModelLoadingGetValueViewBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // 0x10000 marks loading true and 0x8000 marks it false. 0x8000 later decides
                    // whether refreshing still has to be read.
                    if ((dirtyFlags & 0x167L) != 0) {
                        if(viewModelLoadingGetValueViewBooleanTrue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLoadingGetValueViewBooleanTrue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // Loading true gives VISIBLE; false or null gives INVISIBLE, so the bar keeps
                    // its space in the layout.
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read android.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueViewBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
            }


            // connectionLost alone drives clConnectionLost (mask 0x62): VISIBLE when true,
            // INVISIBLE when false or null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionLost
                        viewModelConnectionLost = viewModel.getConnectionLost();
                    }
                    updateLiveDataRegistration(1, viewModelConnectionLost);


                    if (viewModelConnectionLost != null) {
                        // read viewModel.connectionLost.getValue()
                        viewModelConnectionLostGetValue = viewModelConnectionLost.getValue();
                    }
                    viewModelConnectionLostGetValue1 = viewModelConnectionLostGetValue;
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModelConnectionLost.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionLostGetValue1);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModelConnectionLost.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCo = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }


            // Refreshing is read here only when it, the view model or a full pass is dirty. It
            // feeds the swipe layout's spinner directly.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }
                    viewModelRefreshingGetValue1 = viewModelRefreshingGetValue;
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue1);
            }
            // Events are re-read on every value pass, because clNotFound depends on them and is
            // written under the widest mask, 0x77.
            if (viewModel != null) {
                // read viewModel.events
                viewModelEvents = viewModel.getEvents();
            }
            updateLiveDataRegistration(4, viewModelEvents);


            if (viewModelEvents != null) {
                // read viewModel.events.getValue()
                viewModelEventsGetValue = viewModelEvents.getValue();
            }
            // A null list leaves isEmpty false, so clNotFound stays GONE until a list arrives.
            if (viewModelEventsGetValue != null) {


                // read ViewModelEvents.getValue().isEmpty()
                viewModelEventsIsEmpty = viewModelEventsGetValue.isEmpty();
            }
            // 0x100 marks an empty list and 0x80 a non-empty one. Only the empty case needs the
            // loading, refreshing and connectionLost results.
            if ((dirtyFlags & 0x77L) != 0) {
                if(viewModelEventsIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // With an empty list, loading is read even when only events changed, because the
        // empty-state view depends on it too.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read ViewModelLoading.getValue().booleanValue()
                viewModelLoadingGetValueViewBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x167L) != 0) {
                    if(viewModelLoadingGetValueViewBooleanTrue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGetValueViewBooleanTrue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }

        // 0x8000 means loading is false, so refreshing decides the OR. When loading is true this
        // read is skipped and refreshing stays false here without changing the result. Example:
        // with only bit 0x1 dirty and loading false, this is the only place refreshing is read.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                viewModelRefreshingGetValue1 = viewModelRefreshingGetValue;
                // read android.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue1);
        }

        // Short-circuit OR: 0x400 when loading or refreshing is true, 0x200 when both are false.
        if ((dirtyFlags & 0x167L) != 0) {

                    // read viewModelLoading.getValue() || viewModelRefreshing.getValue()
                    viewModelLoadingViewModelRefreshing = viewModelLoadingGetValueViewBooleanTrue || androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshe;
                if((dirtyFlags & 0x167L) != 0) {
                    if(viewModelLoadingViewModelRefreshing) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // connectionLost is read here only when loading and refreshing are both false, completing
        // the three-way OR.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionLost
                    viewModelConnectionLost = viewModel.getConnectionLost();
                }
                updateLiveDataRegistration(1, viewModelConnectionLost);


                if (viewModelConnectionLost != null) {
                    // read viewModel.connectionLost.getValue()
                    viewModelConnectionLostGetValue = viewModelConnectionLost.getValue();
                }
                viewModelConnectionLostGetValue1 = viewModelConnectionLostGetValue;
                // read android.databinding.ViewDataBinding.safeUnbox(viewModelConnectionLost.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionLostGetValue1);
                if ((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // Any of the three flags true drives the list's alpha to 0 and hides the empty-state view.
        // All three false gives alpha 1 and lets an empty list show that view.
        if ((dirtyFlags & 0x167L) != 0) {

                // read viewModelLoading.getValue() || viewModelRefreshing.getValue() || viewModelConnectionLost.getValue()
                viewModelLoadingViewModelRefreshingViewModelConnectionLost = viewModelLoadingViewModelRefreshing || androidxDatabindingViewDataBindingSafeUnboxViewModelConnectio;
                if((dirtyFlags & 0x67L) != 0) {
                    if(viewModelLoadingViewModelRefreshingViewModelConnectionLost) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelLoadingViewModelRefreshingViewModelConnectionLost) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                if ((dirtyFlags & 0x67L) != 0) {
                    // list is hidden while loading, refreshing or without connection
                    viewModelLoadingViewModelRefreshingViewModelConnectionLostFloat0fFloat1f = ((viewModelLoadingViewModelRefreshingViewModelConnectionLost) ? (0.0f) : (1.0f));
                }
                // Computed only for an empty list: GONE if loading, refreshing or connectionLost
                // is true, otherwise VISIBLE.
                if ((dirtyFlags & 0x100L) != 0) {
                    viewModelLoadingViewModelRefreshingViewModelConnectionLostViewGONEViewVISIBLE = ((viewModelLoadingViewModelRefreshingViewModelConnectionLost) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: an empty list with all three flags false gives VISIBLE. The same list with
        // refreshing true gives GONE, and a non-empty or null list always gives GONE.
        if ((dirtyFlags & 0x77L) != 0) {

                // read viewModel.events.getValue().isEmpty() ? (loading || refreshing || connectionLost ? View.GONE : View.VISIBLE) : View.GONE
                viewModelEventsIsEmptyViewModelLoadingViewModelRefreshingViewModelConnectionLostViewGONE = ((viewModelEventsIsEmpty) ? (viewModelLoadingViewModelRefreshingViewModelConnectionLostViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when a bit in its own mask is dirty, so changes to unrelated
        // inputs leave it untouched.
        if ((dirtyFlags & 0x62L) != 0) {

            this.clConnectionLost.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCo);
        }
        if ((dirtyFlags & 0x77L) != 0) {

            this.clNotFound.setVisibility(viewModelEventsIsEmptyViewModelLoadingViewModelRefreshingViewModelConnectionLostViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.pbSurveysEvents.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            // setAlpha exists only from API level 11, so the call is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.rvSurveyEvents.setAlpha(viewModelLoadingViewModelRefreshingViewModelConnectionLostFloat0fFloat1f);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.srSurveyEvents.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshe);
        }
        // The title and back button never change, so they are set only on a full pass (bit 0x40),
        // with the title taken from a string resource.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tbSurveyEvents.setTitle(getRoot().getResources().getString(R.string.wd_survey_events));
            this.tbSurveyEvents.setShowBackButton(true);
        }
        // Runs the top bar's own pending bindings after this binding's, in the same pass.
        executeBindingsOn(tbSurveyEvents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
