/*
 * Turns four LiveData values exposed by the survey photos view model into view visibility and the
 * top-bar subtitle text. Setting the view model, or a change in any observed LiveData, sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and
 * recomputes only the views whose inputs changed. Bits 0x1 to 0x8 track the photo list, camera
 * permission, has-selected flag and selected count; 0x10 tracks the view model and 0x20 forces
 * everything. Each group's mask combines its own bit with 0x10 and 0x20, for example 0x31 for
 * photos.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUisurveyPhotosBindingImpl extends FragmentUisurveyPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no binding expression the fixed slots 10 to 15 in the array
     * that mapBindings fills; the lower slots hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tbSurveyPhotos, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyWarningIcon, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyReportText, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvCamera, 14);
        sViewsWithIds.put(R.id.ibCamera, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUisurveyPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, one for each index read below, so every index from 0 to 15 exists
        // even when a view is absent and its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUisurveyPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields and matches registration ids 0 to 3 in
        // executeBindings and onFieldChange. The banner slot is bound as a nested BannerBinding
        // when present and passed as null otherwise.
        super(bindingComponent, root, 4
            , (bindings[10] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[10]) : null
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that the views are
        // held in fields.
        this.cvSurveyWarningPermission.setTag(null);
        this.ibTopBarBack.setTag(null);
        this.ibTopBarCancel.setTag(null);
        this.ibTopBarRemove.setTag(null);
        this.ivNotFound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGallery.setTag(null);
        this.tvNotFound.setTag(null);
        this.tvTopBarSubtitle.setTag(null);
        this.tvTopBarTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones start value. 0x20
                // falls inside every group mask (0x31, 0x32, 0x34, 0x38), so the next pass
                // recomputes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the layout's viewModel variable; any other id is ignored and reported as
        // not set.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos ViewModel) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside every group mask, so a new model refreshes all four groups and
            // re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 photos, 1
        // camera permission, 2 has-selected, 3 selected count. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotos((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.SurveyPhotoHolder>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPermissionCameraLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelectedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.SurveyPhotoHolder>> ViewModelPhotos, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; only then is bit 0x1 set and true
        // returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPermissionCameraLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPermissionCameraLiveData, int fieldId) {
        // Same rule for the camera-permission LiveData, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelectedLiveData, int fieldId) {
        // Same rule for the has-selected LiveData, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        // Same rule for the selected-count LiveData, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPhotosGetValueIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue = false;
        int viewModelPhotosGetValueIsEmptyRvGalleryVISIBLEViewGONE = 0;
        boolean selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValueInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue3 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPermissionCameraLiveData = null;
        // Reads the field once, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos viewModel = mViewModel;
        java.util.List<com.dorreto.monimobile.holder.SurveyPhotoHolder> viewModelPhotosGetValue = null;
        java.lang.Integer selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.SurveyPhotoHolder>> viewModelPhotos = null;
        java.lang.Boolean viewModelHasPermissionCameraLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedLiveData = null;
        java.lang.String tvTopBarSubtitleResourcesGetStringPhSurveyPhotoSelectedN = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue2 = 0;
        java.lang.Boolean viewModelHasSelectedLiveDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue1 = 0;

        // 0x3f covers bits 0x1 through 0x20; when none of them is set, no group below is
        // recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    // With no view model the LiveData reference stays null, and passing null to
                    // updateLiveDataRegistration drops any earlier observer for id 0.
                    if (viewModel != null) {
                        // read viewModel.photos
                        viewModelPhotos = viewModel.getPhotos();
                    }
                    // Registers or replaces the observer for id 0, so later list changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelPhotos);


                    if (viewModelPhotos != null) {
                        // read viewModel.photos.value
                        viewModelPhotosGetValue = viewModelPhotos.getValue();
                    }

                    // A null list or a missing LiveData counts as not empty, which shows the
                    // gallery and hides the not-found views. Only an actual empty list shows the
                    // not-found image and text.
                    boolean viewModelPhotosGetValueIsEmpty = false;
                    if (viewModelPhotosGetValue != null) {
                        // read viewModel.photos.value.isEmpty
                        viewModelPhotosGetValueIsEmpty = viewModelPhotosGetValue.isEmpty();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModelPhotosGetValueIsEmpty) {
                                // Bits from 0x40 upward only record in the local copy which branch
                                // was taken. Of these, only 0x80 is read later.
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.photos.value.isEmpty() ? View.VISIBLE : View.GONE
                    viewModelPhotosGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelPhotosGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.photos.value.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelPhotosGetValueIsEmptyRvGalleryVISIBLEViewGONE = ((viewModelPhotosGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPermissionCameraLiveData
                        viewModelHasPermissionCameraLiveData = viewModel.getHasPermissionCameraLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelHasPermissionCameraLiveData);


                    if (viewModelHasPermissionCameraLiveData != null) {
                        // read viewModel.hasPermissionCameraLiveData.getValue()
                        viewModelHasPermissionCameraLiveDataGetValue = viewModelHasPermissionCameraLiveData.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unknown permission state
                    // shows the warning card.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPermissionCameraLiveDataGetValue);
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.hasPermissionCameraLiveData.getValue() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSelectedLiveData
                        viewModelHasSelectedLiveData = viewModel.getHasSelectedLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelHasSelectedLiveData);


                    if (viewModelHasSelectedLiveData != null) {
                        // read viewModel.hasSelectedLiveData.getValue()
                        viewModelHasSelectedLiveDataGetValue = viewModelHasSelectedLiveData.getValue();
                    }
                    // Null also unboxes to false here, which gives the top bar for the state with
                    // nothing selected.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedLiveDataGetValue);
                    if ((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.hasSelectedLiveData.getValue() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasSelectedLiveData.getValue() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedCount
                        viewModelSelectedCount = viewModel.getSelectedCount();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedCount);


                    if (viewModelSelectedCount != null) {
                        // read viewModel.selectedCount.getValue()
                        selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValue = viewModelSelectedCount.getValue();
                    }
                    // read viewModel.selectedCount.getValue() > 1
                    selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValueInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValue)) > (1));
                    // Example: a count of 3 gives 3 > 1 and sets 0x80 for the plural string. A
                    // count of 1, of 0, or null (unboxed to 0) takes the singular string.
                    if ((dirtyFlags & 0x38L) != 0) {
                        if(selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValueInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // The plural string is formatted only when 0x80 was set above, with the boxed count as its
        // format argument.
        if ((dirtyFlags & 0x80L) != 0) {
            // read tvTopBarSubtitle.resources.getString(R.string.ph_survey_photo_selected_n, selectedCount)
            tvTopBarSubtitleResourcesGetStringPhSurveyPhotoSelectedN = tvTopBarSubtitle.getResources().getString(com.dorreto.monimobile.R.string.ph_survey_photo_selected_n, selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValue);
        }

        String tvTopBarSubtitleText = null;
        // Recomputed only when a bit in 0x38 is set; otherwise the text stays null and the setText
        // call below is skipped as well.
        if ((dirtyFlags & 0x38L) != 0) {
                // selectedCount > 1 ? R.string.ph_survey_photo_selected_n : R.string.ph_survey_photo_selected
                tvTopBarSubtitleText = ((selectedCountAndroidxDatabindingViewDataBindingSafeUnboxSelectedCountGetValueInt1) ? (tvTopBarSubtitleResourcesGetStringPhSurveyPhotoSelectedN) : (tvTopBarSubtitle.getResources().getString(com.dorreto.monimobile.R.string.ph_survey_photo_selected)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // GONE when the permission flag is true, VISIBLE otherwise.
            this.cvSurveyWarningPermission.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermissionCameraLiveweDataGetValue1);
        }
        // Back and title get the inverse of cancel, remove and subtitle: true shows cancel, remove
        // and subtitle and hides back and title, and false does the reverse.
        if ((dirtyFlags & 0x34L) != 0) {
            this.ibTopBarBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue2);
            this.ibTopBarCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue3);
            this.ibTopBarRemove.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue3);
            this.tvTopBarSubtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue3);
            this.tvTopBarTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedLiveDataGetValue2);
        }
        // ivNotFound and tvNotFound share one value, and rvGallery always gets the opposite one.
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivNotFound.setVisibility(viewModelPhotosGetValueIsEmptyViewVISIBLEViewGONE);
            this.rvGallery.setVisibility(viewModelPhotosGetValueIsEmptyRvGalleryVISIBLEViewGONE);
            this.tvNotFound.setVisibility(viewModelPhotosGetValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter returns early when the new text equals the current text, so an unchanged
            // subtitle is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopBarSubtitle, tvTopBarSubtitleText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
