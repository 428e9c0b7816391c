/*
 * Binds a photo panel to the photoNotFound LiveData of a VMMessagePhotos view model. The panel has
 * a ShimmerFrameLayout, three LinearLayouts each holding three included FragmentPhotoSquareBinding
 * layouts, a photo RecyclerView, and a not-found icon and text. setViewModel, or a change of that
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then shows the not-found pair
 * and hides the photo views, or the reverse. The constructor maps nineteen slots, binds the
 * included squares, clears tags and calls invalidateAll for the first pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUimessagePhotosBindingImpl extends FragmentUimessagePhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 and 18 hold the title text and a LinearLayout that have no binding expression;
        // slots 0 to 16 come from the other views and the includes.
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvTitlePhoto, 17);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.shimmerLayout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Nine included bindings: mboundView21 to 23 sit in mboundView2, 31 to 33 in mboundView3, and
     * 41 to 43 in mboundView4. Each one is null when its slot was empty.
     */
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView21;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView22;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView31;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView32;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView41;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView42;
    @Nullable
    private final com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding mboundView43;

    /**
     * Bits: 0x1 means photoNotFound changed, 0x2 means the view model was replaced, and 0x4 means
     * a full invalidation. The initial -1 keeps pending bindings reported until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentUimessagePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indexes 0 to 18, with 17 and 18 placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUimessagePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for viewModel.photoNotFound.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        this.fragmentMessagePhotos.setTag(null);
        this.ivImageNotFound.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The included view is wrapped in its own binding only if mapBindings found it; a missing
        // include leaves the field null instead of failing.
        this.mboundView21 = bindings[8] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView22 = bindings[9] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView23 = bindings[10] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[11] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView32 = bindings[12] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView33 = bindings[13] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[14] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView42 = bindings[15] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView43 = bindings[16] != null ? com.dorreto.monimobile.databinding.FragmentPhotoSquareBinding.bind((android.view.View) bindings[16]) : null;
        this.rvPhotos.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvWithoutImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the only mask used below, 0x7, includes it.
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
            setViewModel((com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read photoNotFound from the new view model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoNotFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoNotFound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModel, int fieldId) {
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
            // The snapshot and clear happen under the lock, so a change during this pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPhotoNotFoundVISIBLEINVISIBLE = 0;
        int viewModelPhotoNotFoundINVISIBLEVISIBLE = 0;
        boolean viewModelPhotoNotFoundSafeUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhotoNotFound = null;
        java.lang.Boolean viewModelPhotoNotFoundGetValue = null;
        com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.photoNotFound
                        viewModelPhotoNotFound = viewModel.getPhotoNotFound();
                    }
                    // Registering null when there is no view model drops the observer on the
                    // previous LiveData.
                    updateLiveDataRegistration(0, viewModelPhotoNotFound);


                    // With no LiveData or no value, the Boolean stays null and safeUnbox turns it
                    // into false.
                    if (viewModelPhotoNotFound != null) {
                        // read viewModel.photoNotFound.getValue()
                        viewModelPhotoNotFoundGetValue = viewModelPhotoNotFound.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoNotFound.getValue())
                    viewModelPhotoNotFoundSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoNotFoundGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPhotoNotFoundSafeUnboxed) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoNotFound.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelPhotoNotFoundVISIBLEINVISIBLE = ((viewModelPhotoNotFoundSafeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoNotFound.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelPhotoNotFoundINVISIBLEVISIBLE = ((viewModelPhotoNotFoundSafeUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: true makes ivImageNotFound and tvWithoutImage VISIBLE and makes rvPhotos and
        // shimmerViewContainer INVISIBLE; false or null does the reverse. INVISIBLE keeps the
        // hidden views' space in the layout, unlike GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivImageNotFound.setVisibility(viewModelPhotoNotFoundVISIBLEINVISIBLE);
            this.rvPhotos.setVisibility(viewModelPhotoNotFoundINVISIBLEVISIBLE);
            this.shimmerViewContainer.setVisibility(viewModelPhotoNotFoundINVISIBLEVISIBLE);
            this.tvWithoutImage.setVisibility(viewModelPhotoNotFoundVISIBLEINVISIBLE);
        }
    }
}
