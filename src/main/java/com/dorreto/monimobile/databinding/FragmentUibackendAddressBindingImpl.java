/*
 * Implements the list-screen binding. It maps the inflated view tree onto the parent's view fields
 * and keeps three views' visibility in step with two LiveData<Boolean> of the view model. Pending
 * work is a bit mask in mDirtyFlags: 0x1 means restoringAddress changed, 0x2 withOutAddress
 * changed, 0x4 the view model was replaced and 0x8 a full refresh. setViewModel and the
 * onFieldChange callbacks set bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock, re-registers the observers and applies visibility only for the groups whose
 * bits are set.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUibackendAddressBindingImpl extends FragmentUibackendAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 6 to 8 in the
        // bindings array. mapBindings fills slots 0 to 5 from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.fbAddAddress, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentUibackendAddressBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUibackendAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots (ids 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange). Slot 6 holds the root of an included
        // layout, so it is wrapped with BannerBinding.bind, or left null when absent.
        super(bindingComponent, root, 2
            , (bindings[6] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // These views carried binding tags only so mapBindings could place them, and the tags are
        // cleared after use. setRootTag then links root back to this binding.
        this.clCoordinator.setTag(null);
        this.content.setTag(null);
        this.ivWithOutAddress.setTag(null);
        this.pbProgress.setTag(null);
        this.rvAddresses.setTag(null);
        this.tvWithOutAddress.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind so the views reflect the view model even before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every group in executeBindings, because it is part of both
                // group masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        // requestRebind defers executeBindings, so several changes made before it runs are merged
        // into one pass through the OR-ed bits.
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
        // 22 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe. A new view model therefore re-reads both LiveData
            // and moves the observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is restoringAddress and
        // 1 is withOutAddress. Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestoringAddress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWithOutAddress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRestoringAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestoringAddress, int fieldId) {
        // LiveData observers report fieldId 0, and only that id sets the restoringAddress bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWithOutAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithOutAddress, int fieldId) {
        // Same pattern as above, setting bit 0x2 for a withOutAddress change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestoringAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithOutAddress = null;
        java.lang.Boolean viewModelRestoringAddressGetValue = null;
        boolean safeUnboxViewModelRestoringAddressGetValue = false;
        com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress viewModel = mViewModel;
        int viewModelRestoringAddressViewVISIBLEViewINVISIBLE = 0;
        int viewModelWithOutAddressViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelWithOutAddressGetValue = null;
        boolean safeUnboxViewModelWithOutAddressGetValue = false;
        int viewModelWithOutAddressViewINVISIBLEViewVISIBLE = 0;

        // 0xf covers all four input bits; when none are set, nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: restoringAddress changed, a new view model, or a
            // full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restoringAddress
                        viewModelRestoringAddress = viewModel.getRestoringAddress();
                    }
                    // Called even with null, so an observer left on a previous LiveData is
                    // removed.
                    updateLiveDataRegistration(0, viewModelRestoringAddress);


                    // A null view model, a null LiveData or a null value all unbox to false, which
                    // leaves the progress bar INVISIBLE. A value of true makes it VISIBLE.
                    if (viewModelRestoringAddress != null) {
                        // read viewModel.restoringAddress.getValue()
                        viewModelRestoringAddressGetValue = viewModelRestoringAddress.getValue();
                    }


                    // read safeUnbox(viewModel.restoringAddress.getValue())
                    safeUnboxViewModelRestoringAddressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestoringAddressGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelRestoringAddressGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.restoringAddress.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelRestoringAddressViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelRestoringAddressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, the withOutAddress group. The nulls are handled as
            // above, so a missing value counts as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withOutAddress
                        viewModelWithOutAddress = viewModel.getWithOutAddress();
                    }
                    updateLiveDataRegistration(1, viewModelWithOutAddress);


                    if (viewModelWithOutAddress != null) {
                        // read viewModel.withOutAddress.getValue()
                        viewModelWithOutAddressGetValue = viewModelWithOutAddress.getValue();
                    }


                    // read safeUnbox(viewModel.withOutAddress.getValue())
                    safeUnboxViewModelWithOutAddressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithOutAddressGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxViewModelWithOutAddressGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.withOutAddress.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelWithOutAddressViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelWithOutAddressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.withOutAddress.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelWithOutAddressViewINVISIBLEViewVISIBLE = ((safeUnboxViewModelWithOutAddressGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // The image and the text follow withOutAddress, while the list takes the opposite. For
        // example, true gives the image and text VISIBLE and the list INVISIBLE; false or null
        // gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivWithOutAddress.setVisibility(viewModelWithOutAddressViewVISIBLEViewINVISIBLE);
            this.rvAddresses.setVisibility(viewModelWithOutAddressViewINVISIBLEViewVISIBLE);
            this.tvWithOutAddress.setVisibility(viewModelWithOutAddressViewVISIBLEViewINVISIBLE);
        }
        // Only the progress bar depends on restoringAddress, so a withOutAddress change leaves it
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.pbProgress.setVisibility(viewModelRestoringAddressViewVISIBLEViewINVISIBLE);
        }
    }
}
