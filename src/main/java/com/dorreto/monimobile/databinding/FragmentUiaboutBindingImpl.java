/*
 * Implements the fragment_uiabout binding by mapping the layout's views into the base fields. It
 * then keeps a progress bar, a company label and a version label in step with three LiveData
 * values of the view model. Each source of change sets its own bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes those bits and refreshes only the views
 * whose masks they hit. setViewModel, invalidateAll and the three onChange handlers write the
 * flags, and executeBindings is the only place that clears them to zero.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiaboutBindingImpl extends FragmentUiaboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag; each id maps to its slot
        // in the bindings array, so indices 5 to 8 come from this table and 0 to 4 from the
        // layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerAbout, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.btUpdateData, 8);
    }

    public FragmentUiaboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per view in the layout, before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUiaboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching the three cases handled in onFieldChange;
        // the banner slot is bound through BannerBinding only when that view was found.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[4]
            , (bindings[5] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[5]) : null
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate these views, so the views carry no binding markers
        // afterwards.
        this.asyncProcess.setTag(null);
        this.fragmentUiAbout.setTag(null);
        this.svAbout.setTag(null);
        this.tvCompany.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so setting it alone forces
                // all three views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id this class treats as the view model; any other id leaves the
        // binding untouched and returns false.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.about.VMAbout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.about.VMAbout ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model re-reads and re-registers all three
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case number is the slot given to updateLiveDataRegistration in
                // executeBindings: 0 is loading, 1 is version and 2 is name.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes report fieldId 0; returning true tells the base class a rebind is
        // needed, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingAsyncProcessAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInt0 = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelVersionGetValueTvVersionAndroidStringPhAboutVersion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
        java.lang.String tvVersionAndroidStringPhAboutVersion = null;
        com.dorreto.monimobile.viewmodel.about.VMAbout viewModel = null;
        java.lang.String viewModelVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;
        // 0x1f covers all five change bits, and each mask below combines one LiveData bit with the
        // model bit 0x8 and the full-refresh bit 0x10. For example, a loading change sets only
        // 0x1, so 0x19 matches while 0x1a and 0x1c do not, and only the progress bar is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration happens even when viewModelLoading is null; passing null drops
                    // any observer left in slot 0 by a previous model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null model, null LiveData or null value all leave viewModelLoadingGetValue
                    // null, which safeUnbox turns into false, so the progress bar becomes
                    // INVISIBLE and keeps its space.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingAsyncProcessAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    updateLiveDataRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }


                    // The template is read from the label's own resources on each pass and filled
                    // with the version value by String.format.
                    tvVersionAndroidStringPhAboutVersion = ((tvVersion.getResources().getString(R.string.ph_about_version)));


                    // read String.format(tvVersion.getResources().getString(R.string.ph_about_version), viewModel.version.getValue())
                    viewModelVersionGetValueTvVersionAndroidStringPhAboutVersion = java.lang.String.format(tvVersionAndroidStringPhAboutVersion, viewModelVersionGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 2 follows the same rule as slots 0 and 1: a null name LiveData clears
                    // the earlier observer.
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Each view is written only under its own mask, so a local computed above is used only
        // when its matching branch ran.
        if ((dirtyFlags & 0x19L) != 0) {

            this.asyncProcess.setVisibility(viewModelLoadingAsyncProcessAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing model or LiveData leaves viewModelNameGetValue null, and that null is
            // passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGetValueTvVersionAndroidStringPhAboutVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
