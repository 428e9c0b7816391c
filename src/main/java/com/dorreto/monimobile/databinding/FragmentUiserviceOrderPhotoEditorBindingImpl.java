/*
 * Binds a photo editor layout to a VMServiceOrderPhoto view model. The title text field is bound
 * both ways to titlePhoto, and the date TextView is bound one way from datePhoto. setViewModel and
 * the two LiveData observers set dirty bits. executeBindings takes a snapshot of those bits,
 * re-registers the observers, and writes only the views whose bits are set. User edits flow back
 * through the inverse listener into titlePhoto, which in turn marks the title dirty and causes
 * another pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrderPhotoEditorBindingImpl extends FragmentUiserviceOrderPhotoEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are located by ID. Slots 0 to 2 (root, title field and date text) are
        // tagged views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tilTitle, 3);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivPhoto, 4);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.mlFooter, 5);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ibSave, 6);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ibShare, 7);
    }
    /**
     * Runs when the title field's text changes. It reads the current text and stores it into
     * viewModel.titlePhoto. If either the view model or its titlePhoto LiveData is null, the edit
     * is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener tieTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titlePhoto.getValue()
            //         is viewModel.titlePhoto.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieTitle);
            // localize variables for thread safety
            // viewModel.titlePhoto
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitlePhoto = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titlePhoto != null
            boolean viewModelTitlePhotoJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto viewModel = mViewModel;



            // Reads mViewModel once into a local and checks it before dereferencing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitlePhoto = viewModel.getTitlePhoto();

                viewModelTitlePhotoJavaLangObjectNull = (viewModelTitlePhoto) != (null);
                if (viewModelTitlePhotoJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because the text watcher fires from the view. The new value then reaches
                    // onChangeViewModelTitlePhoto, sets bit 0x1, and leads to a rebind that writes
                    // the text back to the field.
                    viewModelTitlePhoto.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUiserviceOrderPhotoEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indices 0 to 7, matching the highest table index of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed local fields. Slot 0 is titlePhoto and slot 1 is datePhoto, the same
        // indices used by updateLiveDataRegistration and by the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clPhoto.setTag(null);
        this.tieTitle.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. Because 0x8 is in both masks 0xd and 0xe, a full invalidation
                // rereads the title and the date and also reinstalls the text watcher.
                mDirtyFlags = 0x8L;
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
        // Variable ID 22 is the only one accepted, and it must be a VMServiceOrderPhoto or the
        // cast throws. Any other ID returns false.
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
            // Bit 0x4 marks a new view model. It lies in both 0xd (0x1|0x4|0x8) and 0xe
            // (0x2|0x4|0x8), so both texts are refreshed, but the watcher bit 0x8 is left unset.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding about property 22 before scheduling the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot of the LiveData that changed; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitlePhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDatePhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitlePhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitlePhoto, int fieldId) {
        // LiveData observers report with fieldId 0, meaning the whole value changed; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatePhoto(androidx.lifecycle.LiveData<java.lang.String> ViewModelDatePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the date branch, so a date change does not reread or
                    // rewrite the title.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being wiped out afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto viewModel = mViewModel;
        // viewModel.titlePhoto.getValue()
        java.lang.String viewModelTitlePhotoGetValue = null;
        // viewModel.datePhoto.getValue()
        java.lang.String viewModelDatePhotoGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // For example, dirtyFlags 0x1 (title changed) gives 0x1 & 0xd = 0x1, so the title
                // is read, while 0x1 & 0xe = 0 skips the date.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.titlePhoto
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitlePhoto = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel.titlePhoto != null
                        boolean viewModelTitlePhotoJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelTitlePhoto = viewModel.getTitlePhoto();
                        }
                        // Registers even when the LiveData is null, which detaches the observer
                        // from any earlier titlePhoto instance. This happens when the view model
                        // is replaced or cleared.
                        updateLiveDataRegistration(0, viewModelTitlePhoto);

                        viewModelTitlePhotoJavaLangObjectNull = (viewModelTitlePhoto) != (null);
                        if (viewModelTitlePhotoJavaLangObjectNull) {
                            // read viewModel.titlePhoto.getValue()
                            viewModelTitlePhotoGetValue = viewModelTitlePhoto.getValue();
                        }
                }
                // Entered for a date change (0x2), a new view model (0x4) or a full invalidation
                // (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.datePhoto
                        androidx.lifecycle.LiveData<java.lang.String> viewModelDatePhoto = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel.datePhoto != null
                        boolean viewModelDatePhotoJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelDatePhoto = viewModel.getDatePhoto();
                        }
                        // Moves the slot-1 observer to the current datePhoto, or drops it if there
                        // is none.
                        updateLiveDataRegistration(1, viewModelDatePhoto);

                        viewModelDatePhotoJavaLangObjectNull = (viewModelDatePhoto) != (null);
                        if (viewModelDatePhotoJavaLangObjectNull) {
                            // read viewModel.datePhoto.getValue()
                            viewModelDatePhotoGetValue = viewModelDatePhoto.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same mask as the read, so the value written is the one just fetched,
            // or null when no view model or LiveData exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieTitle, viewModelTitlePhotoGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher is installed only on a full invalidation. A new view model keeps
            // the existing listener, which reads mViewModel at the moment the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieTitle, null, null, null, tieTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tvDate is only written from datePhoto; the user cannot change it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDatePhotoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titlePhoto
        flag 1 (0x2L): viewModel.datePhoto
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
