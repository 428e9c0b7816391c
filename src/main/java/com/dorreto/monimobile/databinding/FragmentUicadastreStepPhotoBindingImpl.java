/*
 * Binds a photo-step screen to a VMCadastreStepPhoto view model. Three LiveData values
 * (bitmapError, isOpen and photoBitmap) set the visibility of the photo, the not-found image and
 * text, the remove and rotate cards, the settings card and a detail text, as well as the not-found
 * text and drawable. Each change to the view model or to an observed LiveData sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and recomputes only the views whose inputs are marked. Bits 0x1, 0x2 and 0x4 mark the
 * three LiveData values, 0x8 a new view model and 0x10 a full refresh; executeBindings sets higher
 * bits only in its local copy, to record which way a condition went.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

/**
 * Holds the view model reference and the dirty bits; every view update happens in executeBindings,
 * which the base class runs some time after requestRebind rather than at once.
 */
public class FragmentUicadastreStepPhotoBindingImpl extends FragmentUicadastreStepPhotoBinding {

    /**
     * No layouts are included here, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that get no bound values to fixed slots 8 to 12 of the bindings
        // array; slots 0 to 7 hold the root and the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btRotate, 8);
        sViewsWithIds.put(R.id.btDelete, 9);
        sViewsWithIds.put(R.id.fbOpenSettings, 10);
        sViewsWithIds.put(R.id.btGallery, 11);
        sViewsWithIds.put(R.id.btCamera, 12);
    }

    public FragmentUicadastreStepPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, one for each index 0 to 12 that the private constructor reads,
        // and mapBindings fills it from the root view before that constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUicadastreStepPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given as local field count matches the three LiveData ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration. Each cast takes a view from its slot in
        // the order of the superclass constructor parameters, so a slot change in sViewsWithIds
        // has to be matched here.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that mapBindings located through them, so these views no
        // longer carry those markers.
        this.cardRemove.setTag(null);
        this.cardRotate.setTag(null);
        this.cvSettings.setTag(null);
        this.fragmentStepPhoto.setTag(null);
        this.ivNotFound.setTag(null);
        this.ivPhoto.setTag(null);
        this.tvCadastreWithStepPhotoDetail.setTag(null);
        this.tvPhotoNotFound.setTag(null);
        // Ties the root view to this binding; invalidateAll then sets the full-refresh bit, so the
        // first executeBindings computes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them, which drops the all-ones start value; 0x10
        // alone is enough because each mask over the low five bits (0x19, 0x1a, 0x1c, 0x1e, 0x1f)
        // contains it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the next executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22, the same id that setViewModel announces, is accepted; any other id leaves
        // the binding unchanged and returns false, so the caller can tell that the variable is not
        // part of this layout.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto ViewModel) {
        // The new model is stored before the lock is taken; bit 0x8 makes executeBindings read all
        // three LiveData values from it again and move the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on property 22 hear of the change before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local id that updateLiveDataRegistration gave it: 0
        // bitmapError, 1 isOpen, 2 photoBitmap. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmapError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBitmapError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBitmapError, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, counts; it sets 0x1, which the 0x19 mask
        // in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        // Same pattern for isOpen with bit 0x2, part of the 0x1a and 0x1e masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelPhotoBitmap, int fieldId) {
        // Same pattern for photoBitmap with bit 0x4, part of the 0x1c and 0x1e masks.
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets new bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBitmapErrorResourcesGetStringViewModelBitmapErrorPhChCadastre = null;
        int ivPhotoVisibleAndroidBitmapNotViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelPhotoBitmap = null;
        java.lang.Boolean viewModelIsOpenGetValue = null;
        boolean viewModelIsOpenSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBitmapError = null;
        int tvPhotoNotFoundAndroidBitmapNotViewVISIBLEViewGONE = 0;
        boolean viewModelBitmapErrorAndroidBitmapNotView = false;
        android.graphics.Bitmap viewModelPhotoBitmapAndroidBitmapNotView = null;
        boolean viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue1 = false;
        boolean viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue = false;
        int viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValueViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOpen = null;
        com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto viewModel = mViewModel;
        int viewModelIsOpenViewVISIBLEViewINVISIBLE = 0;
        int tvCadastreWithStepPhotoDetailAndroidBitmapNotViewVISIBLEViewGONEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable drawableIvNotFoundAndroidBitmapNotBootomImageNo = null;

        // Nothing is read unless at least one of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new view model or a bitmapError change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bitmapError
                    viewModelBitmapError = viewModel.getBitmapError();
                }
                // Observes the current bitmapError LiveData under id 0 in place of any earlier
                // one; with no view model the argument is null.
                updateLiveDataRegistration(0, viewModelBitmapError);


                // safeUnbox gives false for a null Boolean, so a missing view model or an unset
                // value shows the not-found text and ic_image_off.
                if (viewModelBitmapError != null) {
                    // read viewModel.bitmapError.getValue()
                    viewModelBitmapErrorAndroidBitmapNotView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBitmapError.getValue());
                }
                else {
                    viewModelBitmapErrorAndroidBitmapNotView = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                }
                if(viewModelBitmapErrorAndroidBitmapNotView) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }


                // read viewModel.bitmapError ? @string/ph_cadastre_with_step_photo_bitmap_error : @string/ph_cadastre_with_step_photo_not_found
                viewModelBitmapErrorResourcesGetStringViewModelBitmapErrorPhChCadastre = ((viewModelBitmapErrorAndroidBitmapNotView) ? (tvPhotoNotFound.getResources().getString(com.dorreto.monimobile.R.string.ph_cadastre_with_step_photo_bitmap_error)) : (tvPhotoNotFound.getResources().getString(com.dorreto.monimobile.R.string.ph_cadastre_with_step_photo_not_found)));


                // read viewModel.bitmapError ? @drawable/ic_image_not : @drawable/ic_image_off
                drawableIvNotFoundAndroidBitmapNotBootomImageNo = (viewModelBitmapErrorAndroidBitmapNotView) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotFound.getContext(), com.dorreto.monimobile.R.drawable.ic_image_not) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotFound.getContext(), com.dorreto.monimobile.R.drawable.ic_image_off);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full refresh, a new view model or an isOpen change.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen();
                }
                // Observes isOpen under id 1, so its changes reach onChangeViewModelIsOpen.
                updateLiveDataRegistration(1, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.getValue()
                    viewModelIsOpenGetValue = viewModelIsOpen.getValue();
                }
                // A null isOpen value unboxes to false, which gives View.INVISIBLE.
                viewModelIsOpenSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGetValue);
                if((dirtyFlags & 0x2201aL) != 0) {
                    if(viewModelIsOpenSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isOpen ? View.VISIBLE : View.INVISIBLE
                viewModelIsOpenViewVISIBLEViewINVISIBLE = ((viewModelIsOpenSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1e includes both the photoBitmap bit 0x4 and the isOpen bit 0x2, because the
            // remove and rotate cards and the detail text depend on both values.
            if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.photoBitmap
                    viewModelPhotoBitmap = viewModel.getPhotoBitmap();
                }
                // Observes photoBitmap under id 2.
                updateLiveDataRegistration(2, viewModelPhotoBitmap);


                if (viewModelPhotoBitmap != null) {
                    // read viewModel.photoBitmap.getValue()
                    viewModelPhotoBitmapAndroidBitmapNotView = viewModelPhotoBitmap.getValue();
                }


                // read viewModel.photoBitmap.getValue() != null
                viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue1 = (viewModelPhotoBitmapAndroidBitmapNotView) != null;
                // read viewModel.photoBitmap.getValue() == null
                viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue = (viewModelPhotoBitmapAndroidBitmapNotView) == null;
                // When the photo is null this sets 0x20000, and the block below sets 0x2000;
                // together they form the 0x22000 mask that makes isOpen get read again after this
                // group.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // With no bitmap, the not-found image and text are VISIBLE and ivPhoto is GONE;
                // with a bitmap it is the reverse.
                if((dirtyFlags & 0x1cL) != 0) {
                    // read (viewModel.photoBitmap.getValue() == null) ? View.VISIBLE : View.GONE
                    tvPhotoNotFoundAndroidBitmapNotViewVISIBLEViewGONE = ((viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.photoBitmap.getValue() == null) ? View.GONE : View.VISIBLE
                    ivPhotoVisibleAndroidBitmapNotViewVISIBLEViewGONE = ((viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // the photo-dependent views also need the isOpen visibility
        if ((dirtyFlags & 0x22000L) != 0) {

                // Here isOpen is read even if the 0x1a group did not run, for example when only
                // photoBitmap changed (bits 0x4) and the photo is null, so the detail text gets
                // the current isOpen state.
                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen();
                }
                // Registering again under id 1 replaces the earlier observer on that LiveData.
                updateLiveDataRegistration(1, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.getValue()
                    viewModelIsOpenGetValue = viewModelIsOpen.getValue();
                }
                viewModelIsOpenSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGetValue);
            if((dirtyFlags & 0x2201aL) != 0) {
                if(viewModelIsOpenSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isOpen ? View.VISIBLE : View.INVISIBLE
                viewModelIsOpenViewVISIBLEViewINVISIBLE = ((viewModelIsOpenSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // On a full refresh: photo null and isOpen true give INVISIBLE cards and a VISIBLE detail
        // text; photo present and isOpen true give VISIBLE cards and an INVISIBLE detail text;
        // with isOpen false, all of these are INVISIBLE.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read (viewModel.photoBitmap.getValue() == null) ? View.INVISIBLE : (viewModel.isOpen ? View.VISIBLE : View.INVISIBLE)
                viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValueViewVISIBLE = ((viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue) ? (android.view.View.INVISIBLE) : (viewModelIsOpenViewVISIBLEViewINVISIBLE));
                // read (viewModel.photoBitmap.getValue() != null) ? View.INVISIBLE : (viewModel.isOpen ? View.VISIBLE : View.INVISIBLE)
                tvCadastreWithStepPhotoDetailAndroidBitmapNotViewVISIBLEViewGONEViewINVISIBLE = ((viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValue1) ? (android.view.View.INVISIBLE) : (viewModelIsOpenViewVISIBLEViewINVISIBLE));
        }
        // Views are written only after all values are computed, and each group uses the same mask
        // that produced its values, so views whose inputs are unchanged are left alone.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.cardRemove.setVisibility(viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValueViewVISIBLE);
            this.cardRotate.setVisibility(viewModelPhotoBitmapAndroidBitmapViewModelPhotoBitmapGetValueViewVISIBLE);
            this.tvCadastreWithStepPhotoDetail.setVisibility(tvCadastreWithStepPhotoDetailAndroidBitmapNotViewVISIBLEViewGONEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The settings card follows isOpen alone: VISIBLE when true, INVISIBLE when false or
            // null.
            this.cvSettings.setVisibility(viewModelIsOpenViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivNotFound.setVisibility(tvPhotoNotFoundAndroidBitmapNotViewVISIBLEViewGONE);
            this.ivPhoto.setVisibility(ivPhotoVisibleAndroidBitmapNotViewVISIBLEViewGONE);
            this.tvPhotoNotFound.setVisibility(tvPhotoNotFoundAndroidBitmapNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and drawable depend only on bitmapError: true gives the bitmap-error string and
            // ic_image_not, false gives the not-found string and ic_image_off.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNotFound, drawableIvNotFoundAndroidBitmapNotBootomImageNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoNotFound, viewModelBitmapErrorResourcesGetStringViewModelBitmapErrorPhChCadastre);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x10; each
     * read and write of it takes the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
