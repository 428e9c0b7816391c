/*
 * Implements the share-logs dialog binding. The four date and time inputs are kept two-way bound
 * to the view model's MutableLiveData labels, and the share button and progress bar follow its
 * loading LiveData. Pending work is recorded as bits in mDirtyFlags: invalidateAll, setViewModel
 * and the LiveData callbacks routed through onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears those bits under a lock, re-reads only the affected
 * LiveData, re-registers observers and updates the views. Edits made by the user flow the other
 * way, through the InverseBindingListener fields, which write the new text into the matching
 * LiveData.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs;

public class FragmentDialogSharelogsBindingImpl extends FragmentDialogSharelogsBinding  {

    /**
     * No other layouts are included in this one, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots 7 to 15 in the bindings
     * array. Slots 0 to 6, the views with expressions, are located by their binding tags instead,
     * which is why the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeExpanded, 7);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ibClose, 8);
        sViewsWithIds.put(R.id.tvShareLogsTitle, 9);
        sViewsWithIds.put(R.id.clInitialDateFields, 10);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tilStart, 11);
        sViewsWithIds.put(R.id.tilStartTime, 12);
        sViewsWithIds.put(R.id.clEndDateFields, 13);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tilEnd, 14);
        sViewsWithIds.put(R.id.tilEndTime, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieEndandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user changes tieEnd's text, once executeBindings has installed it as that
        // view's text watcher. It copies the current text into endDateLabel and does nothing if
        // the view model or that LiveData is null. Writing the LiveData sets flag 0x8 through
        // onFieldChange, and the resulting rebind calls TextViewBindingAdapter.setText with the
        // same text, which leaves the view alone, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.endDateLabel.getValue()
            //         is viewModel.getEndDateLabel().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEnd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEndDateLabel()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDateLabel = null;
            // viewModel
            VMShareLogs viewModel = mViewModel;



            // Reads mViewModel once into a local so the null check and the later calls see the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndDateLabel = viewModel.getEndDateLabel();

                boolean viewModelEndDateLabelJavaLangObjectNull = false;



                viewModelEndDateLabelJavaLangObjectNull = (viewModelEndDateLabel) != (null);
                if (viewModelEndDateLabelJavaLangObjectNull) {




                    // setValue is MutableLiveData's main-thread setter; text watchers run on the
                    // UI thread, so calling it here is allowed.
                    viewModelEndDateLabel.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the tieEnd listener, but it copies tieEndTime's text into endTimeLabel; the
     * write then sets flag 0x2 and refreshes tieEndTime.
     */
    private InverseBindingListener tieEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTimeLabel.getValue()
            //         is viewModel.getEndTimeLabel().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEndTime);
            // localize variables for thread safety
            // viewModel.getEndTimeLabel()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTimeLabel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VMShareLogs viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTimeLabel = viewModel.getEndTimeLabel();

                boolean viewModelEndTimeLabelJavaLangObjectNull = false;



                viewModelEndTimeLabelJavaLangObjectNull = (viewModelEndTimeLabel) != (null);
                if (viewModelEndTimeLabelJavaLangObjectNull) {




                    // Skipped when endTimeLabel is null, so an edit made before the model supplies
                    // that LiveData is not stored anywhere.
                    viewModelEndTimeLabel.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tieStart's text into startDateLabel when both the view model and that LiveData exist;
     * the write sets flag 0x10 on the next observer callback.
     */
    private InverseBindingListener tieStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDateLabel.getValue()
            //         is viewModel.getStartDateLabel().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStart);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getStartDateLabel()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDateLabel = null;
            // viewModel
            VMShareLogs viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartDateLabel = viewModel.getStartDateLabel();

                boolean viewModelStartDateLabelJavaLangObjectNull = false;



                viewModelStartDateLabelJavaLangObjectNull = (viewModelStartDateLabel) != (null);
                if (viewModelStartDateLabelJavaLangObjectNull) {




                    viewModelStartDateLabel.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tieStartTime's text into startTimeLabel when both the view model and that LiveData
     * exist; the write sets flag 0x4 on the next observer callback.
     */
    private InverseBindingListener tieStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTimeLabel.getValue()
            //         is viewModel.getStartTimeLabel().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStartTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getStartTimeLabel()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTimeLabel = null;
            // viewModel
            VMShareLogs viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTimeLabel = viewModel.getStartTimeLabel();

                boolean viewModelStartTimeLabelJavaLangObjectNull = false;



                viewModelStartTimeLabelJavaLangObjectNull = (viewModelStartTimeLabel) != (null);
                if (viewModelStartTimeLabelJavaLangObjectNull) {




                    viewModelStartTimeLabel.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Guard flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 16-slot array. Slot 0 is the ScrollView
     * root, slots 1 to 6 are the tagged views, and slots 7 to 15 come from sViewsWithIds.
     */
    public FragmentDialogSharelogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of LiveData slots, 0 to 4, that updateLiveDataRegistration and
     * onFieldChange use. In the array, slot 1 is tieStart, 2 tieStartTime, 3 tieEnd, 4 tieEndTime,
     * 5 btShare and 6 pbLoading.
     */
    private FragmentDialogSharelogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, since they are not
        // needed after lookup.
        this.btShare.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tieEnd.setTag(null);
        this.tieEndTime.setTag(null);
        this.tieStart.setTag(null);
        this.tieStartTime.setTag(null);
        // Marks the root with this binding so the binding can later be retrieved from the root
        // view.
        setRootTag(root);
        // Sets flag 0x40, so the first executeBindings evaluates every block and installs the four
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone selects every branch. Every per-field
                // mask (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40; for example 0x40 & 0x61 =
                // 0x40, which is nonzero, so visibility is recomputed.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this binding uses for its viewModel variable, the same one passed to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // callers can tell the variable was not applied.
        if (22 == variableId) {
            setViewModel((VMShareLogs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMShareLogs ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 belongs to every per-field mask. For example 0x20 & 0x62 = 0x20, so a new
            // model causes all five LiveData to be re-read and their observers to be moved to the
            // new objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1
        // endTimeLabel, 2 startTimeLabel, 3 endDateLabel, 4 startDateLabel. Returning true asks
        // for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTimeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTimeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndDateLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDateLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports. Bit 0x1 appears only in
     * mask 0x61, so just the button and progress bar visibility is recomputed.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x62, so only tieEndTime's text is re-read and set.
     */
    private boolean onChangeViewModelEndTimeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x64, so only tieStartTime's text is re-read and set.
     */
    private boolean onChangeViewModelStartTimeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x68, so only tieEnd's text is re-read and set.
     */
    private boolean onChangeViewModelEndDateLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x70, so only tieStart's text is re-read and set.
     */
    private boolean onChangeViewModelStartDateLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates the read blocks first into locals and then applies the results to the views, each
     * step gated by the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the same lock means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingBtShareAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBtShareAndroidViewVISIBLEAndroidViewGONE = 0;
        int pbLoadingAndroidViewGONEPbLoadingAndroidViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelEndTimeLabelGetValue = null;
        java.lang.String viewModelStartDateLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTimeLabel = null;
        java.lang.String viewModelStartTimeLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDateLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTimeLabel = null;
        java.lang.String viewModelEndDateLabelGetValue = null;
        java.lang.String viewModelStartTimeLabelJavaLangString = null;
        VMShareLogs viewModel = mViewModel;
        java.lang.String viewModelEndTimeLabelJavaLangString = null;
        java.lang.String viewModelStartDateLabelJavaLangString = null;
        java.lang.String viewModelEndDateLabelJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDateLabel = null;

        // 0x7f covers bits 0 to 6, every bit that any read block checks; with none of them set,
        // nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines loading (0x1), viewModel (0x20) and full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers an observer on the current loading LiveData under slot 0, or drops
                    // the old one when the value is null. It runs even without a view model so
                    // that a removed model stops notifying this binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no model or no loading
                    // value the share button is VISIBLE and the progress bar GONE. When loading is
                    // true the share button is GONE and the progress bar VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingBtShareAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBtShareAndroidViewVISIBLEAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    pbLoadingAndroidViewGONEPbLoadingAndroidViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 combines endTimeLabel (0x2), viewModel and full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndTimeLabel()
                        viewModelEndTimeLabel = viewModel.getEndTimeLabel();
                    }
                    // Slot 1 ties endTimeLabel changes to onChangeViewModelEndTimeLabel.
                    updateLiveDataRegistration(1, viewModelEndTimeLabel);


                    if (viewModelEndTimeLabel != null) {
                        // read viewModel.getEndTimeLabel().getValue()
                        viewModelEndTimeLabelGetValue = viewModelEndTimeLabel.getValue();
                    }
                    // read viewModel.getEndTimeLabel().getValue()
                    viewModelEndTimeLabelJavaLangString = viewModelEndTimeLabelGetValue;
            }
            // 0x64 combines startTimeLabel (0x4), viewModel and full invalidation; the LiveData is
            // observed under slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartTimeLabel()
                        viewModelStartTimeLabel = viewModel.getStartTimeLabel();
                    }
                    updateLiveDataRegistration(2, viewModelStartTimeLabel);


                    if (viewModelStartTimeLabel != null) {
                        // read viewModel.getStartTimeLabel().getValue()
                        viewModelStartTimeLabelGetValue = viewModelStartTimeLabel.getValue();
                    }
                    // read viewModel.getStartTimeLabel().getValue()
                    viewModelStartTimeLabelJavaLangString = viewModelStartTimeLabelGetValue;
            }
            // 0x68 combines endDateLabel (0x8), viewModel and full invalidation; the LiveData is
            // observed under slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndDateLabel()
                        viewModelEndDateLabel = viewModel.getEndDateLabel();
                    }
                    updateLiveDataRegistration(3, viewModelEndDateLabel);


                    if (viewModelEndDateLabel != null) {
                        // read viewModel.getEndDateLabel().getValue()
                        viewModelEndDateLabelGetValue = viewModelEndDateLabel.getValue();
                    }
                    // read viewModel.getEndDateLabel().getValue()
                    viewModelEndDateLabelJavaLangString = viewModelEndDateLabelGetValue;
            }
            // 0x70 combines startDateLabel (0x10), viewModel and full invalidation; the LiveData
            // is observed under slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartDateLabel()
                        viewModelStartDateLabel = viewModel.getStartDateLabel();
                    }
                    updateLiveDataRegistration(4, viewModelStartDateLabel);


                    if (viewModelStartDateLabel != null) {
                        // read viewModel.getStartDateLabel().getValue()
                        viewModelStartDateLabelGetValue = viewModelStartDateLabel.getValue();
                    }
                    // read viewModel.getStartDateLabel().getValue()
                    viewModelStartDateLabelJavaLangString = viewModelStartDateLabelGetValue;
            }
        }
        // Uses the same mask as the read block, so these locals always hold freshly computed
        // values when they are applied.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btShare.setVisibility(viewModelLoadingBtShareAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBtShareAndroidViewVISIBLEAndroidViewGONE);
            this.pbLoading.setVisibility(pbLoadingAndroidViewGONEPbLoadingAndroidViewVISIBLE);
        }
        // tieEnd shows endDateLabel; the value may be null when the model or the LiveData is
        // missing.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, viewModelEndDateLabelJavaLangString);
        }
        // Runs only on full invalidation, so each input gets its watcher once per invalidateAll
        // rather than on every data change. Each watcher calls the matching InverseBindingListener
        // after text changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEndTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartTimeandroidTextAttrChanged);
        }
        // tieEndTime shows endTimeLabel.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEndTime, viewModelEndTimeLabelJavaLangString);
        }
        // tieStart shows startDateLabel.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, viewModelStartDateLabelJavaLangString);
        }
        // tieStartTime shows startTimeLabel.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStartTime, viewModelStartTimeLabelJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.endTimeLabel
        flag 2 (0x4L): viewModel.startTimeLabel
        flag 3 (0x8L): viewModel.endDateLabel
        flag 4 (0x10L): viewModel.startDateLabel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !viewModel.loading.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
