/*
 * Shows or hides a message-filter chip group and its title according to the filtersVisible
 * LiveData of a VMMessages view model. setViewModel, or a change of that LiveData, sets a dirty
 * bit and requests a rebind. executeBindings snapshots the bits, reads the current Boolean and
 * gives the same visibility to both views. Construction maps five views, clears their tags and
 * calls invalidateAll so that the first pass sets visibility.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUimessageFilterBindingImpl extends FragmentUimessageFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold views that have no binding expression; slots 0 to 2 are the root,
        // tvFilterTitle and cgFilters.
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivFilterAdd, 3);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvFilterAdd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means filtersVisible changed, 0x2 means the view model was replaced, and 0x4 means
     * a full invalidation. The initial -1 keeps pending bindings reported until the constructor
     * resets it.
     */
    private long mDirtyFlags = -1L;
    public FragmentUimessageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, are filled from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for viewModel.filtersVisible.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cgFilters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the only mask in executeBindings, 0x7, includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 22 is accepted; other ids return false.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.messages.VMMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessages ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read filtersVisible from the new view model and
            // re-register the observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiltersVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiltersVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change during this pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        int viewModelFiltersVisibleVISIBLEViewModelFiltersVisibleVISIBLEGONE = 0;
        boolean viewModelFiltersVisibleSafeUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFiltersVisible = null;
        int viewModelFiltersVisibleSafeUnboxedVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean viewModelFiltersVisibleGetValue = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessages viewModel = mViewModel;

        // Any of the three bits redoes the whole read, since both views depend on the single
        // Boolean.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filtersVisible
                        viewModelFiltersVisible = viewModel.getFiltersVisible();
                    }
                    // Registering null when there is no view model drops the observer on the
                    // previous LiveData.
                    updateLiveDataRegistration(0, viewModelFiltersVisible);


                    if (viewModelFiltersVisible != null) {
                        // read viewModel.filtersVisible.getValue()
                        viewModelFiltersVisibleGetValue = viewModelFiltersVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filtersVisible.getValue())
                    viewModelFiltersVisibleSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiltersVisibleGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFiltersVisibleSafeUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filtersVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFiltersVisibleVISIBLEViewModelFiltersVisibleVISIBLEGONE = ((viewModelFiltersVisibleSafeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filtersVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFiltersVisibleSafeUnboxedVISIBLEVISIBLEGONE = ((viewModelFiltersVisibleSafeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, null LiveData or null value all unbox to false, so both views
            // become GONE and leave the layout. A value of true makes both cgFilters and
            // tvFilterTitle VISIBLE.
            this.cgFilters.setVisibility(viewModelFiltersVisibleSafeUnboxedVISIBLEVISIBLEGONE);
            this.tvFilterTitle.setVisibility(viewModelFiltersVisibleVISIBLEViewModelFiltersVisibleVISIBLEGONE);
        }
    }
}
