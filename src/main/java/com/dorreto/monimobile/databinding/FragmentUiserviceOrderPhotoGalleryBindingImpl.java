/*
 * Switches an order-photo gallery between its photo list and a not-found state, driven by the
 * Boolean LiveData withoutPhotos on a VMServiceOrderPhoto. All four views are located by tags, and
 * one LiveData is observed in slot 0. setViewModel, the observer and invalidateAll each set a bit
 * inside mask 0x7. Any of those bits makes executeBindings reread the value and reset all three
 * visibilities.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUiserviceOrderPhotoGalleryBindingImpl extends FragmentUiserviceOrderPhotoGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ID table: all four views are tagged, filling slots 0 to 3, and those tags
        // are cleared in the constructor.
        sViewsWithIds = null;
    }

    public FragmentUiserviceOrderPhotoGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the image, the list and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is slot 0, which holds withoutPhotos.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clPhoto.setTag(null);
        this.ivNotFound.setTag(null);
        this.rvGallery.setTag(null);
        this.tvNotFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag and lies inside mask 0x7, so the
                // constructor's call forces the first visibility update.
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
        // Only variable ID 22 sets the view model; any other ID returns false.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, which makes the next pass re-register the observer
            // on that model's withoutPhotos.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutPhotos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutPhotos(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithoutPhotos, int fieldId) {
        // Only the whole-value notification (fieldId 0) marks the binding dirty.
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
            // The snapshot-and-clear under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto viewModel = mViewModel;
        int viewModelWithoutPhotosViewVISIBLEViewINVISIBLE = 0;
        int viewModelWithoutPhotosViewINVISIBLEViewVISIBLE = 0;

        // 0x7 is 0x1|0x2|0x4, so any change to the LiveData, a new view model or a full
        // invalidation takes this branch.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.withoutPhotos
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithoutPhotos = null;
                // read ViewDataBinding.safeUnbox(viewModel.withoutPhotos.getValue())
                boolean viewModelWithoutPhotosSafeUnbox = false;
                // read viewModel.withoutPhotos.getValue()
                java.lang.Boolean viewModelWithoutPhotosGetValue = null;
                // read viewModel.withoutPhotos != null
                boolean viewModelWithoutPhotosJavaLangObjectNull = false;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelWithoutPhotos = viewModel.getWithoutPhotos();
                }
                // Binds slot 0 to the current withoutPhotos, or unregisters it when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelWithoutPhotos);

                viewModelWithoutPhotosJavaLangObjectNull = (viewModelWithoutPhotos) != (null);
                if (viewModelWithoutPhotosJavaLangObjectNull) {
                    viewModelWithoutPhotosGetValue = viewModelWithoutPhotos.getValue();
                }


                // safeUnbox turns a null Boolean into false. A missing view model, missing
                // LiveData or unset value therefore shows the list and hides the not-found views.
                viewModelWithoutPhotosSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutPhotosGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWithoutPhotosSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.withoutPhotos.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelWithoutPhotosViewVISIBLEViewINVISIBLE = ((viewModelWithoutPhotosSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.withoutPhotos.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelWithoutPhotosViewINVISIBLEViewVISIBLE = ((viewModelWithoutPhotosSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With withoutPhotos true, ivNotFound and tvNotFound become VISIBLE and rvGallery
            // INVISIBLE. With false or null it is the reverse. INVISIBLE keeps the hidden views'
            // layout space.
            this.ivNotFound.setVisibility(viewModelWithoutPhotosViewVISIBLEViewINVISIBLE);
            this.rvGallery.setVisibility(viewModelWithoutPhotosViewINVISIBLEViewVISIBLE);
            this.tvNotFound.setVisibility(viewModelWithoutPhotosViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withoutPhotos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.withoutPhotos.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.withoutPhotos.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.withoutPhotos.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.withoutPhotos.getValue() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
