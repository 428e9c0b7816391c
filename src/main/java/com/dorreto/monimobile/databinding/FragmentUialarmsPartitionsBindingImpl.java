/*
 * Binds the partitions layout, whose one expression sets the start icon of the
 * ibChangeVisualization button from the view model's partitionGridVisualization LiveData: true
 * gives ic_list_square_gray, and false or no value gives ic_grid_gray. Changes arrive as dirty
 * bits: setViewModel sets 0x2, a LiveData change reaches onFieldChange and sets 0x1, and
 * invalidateAll sets 0x4. Each leads to executeBindings, which takes and clears the bits under the
 * lock, registers the LiveData again as local field 0, unboxes its value and applies the drawable.
 * Slot 0 is the root ConstraintLayout, slot 1 the button and slot 2 the RecyclerView.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUialarmsPartitionsBindingImpl extends FragmentUialarmsPartitionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; the root and the button, in slots 0 and 1, are
        // found by tag.
        sViewsWithIds.put(R.id.rvPartitions, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUialarmsPartitionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, button and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUialarmsPartitionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the partitionGridVisualization LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.ibChangeVisualization.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls inside the 0x7 mask, so the next pass
                // recomputes the icon.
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
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.alarm.VMAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.alarm.VMAlarm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit set here is either seen by the
            // running pass or left for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 22, then schedules a pass that reads the new model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeViewModelPartitionGridVisualization((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartitionGridVisualization(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPartitionGridVisualization, int fieldId) {
        // fieldId 0 means the whole value changed, which is what LiveData updates report; any
        // other id is ignored and returns false.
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
            // Copies and clears the flags under the lock, so bits set while the pass runs remain
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPartitionGridVisualization = null;
        com.dorreto.monimobile.viewmodel.alarm.VMAlarm viewModel = mViewModel;
        android.graphics.drawable.Drawable ibChangeVisualizationViewRNDRGNBDorretoRMipmapIcListSquareGrayIbChangeVisualizationViewRNDRGNBDorretoRMipmapIcGridGray = null;

        // The 0x7 mask covers all three triggers: a LiveData change, a new model and a full
        // invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.partitionGridVisualization
                    viewModelPartitionGridVisualization = viewModel.getPartitionGridVisualization();
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // with null, the old observer is dropped.
                updateLiveDataRegistration(0, viewModelPartitionGridVisualization);


                // safeUnbox maps a null Boolean to false, so a missing model and an unset value
                // both count as false. For example, a value of true sets bit 0x10 and picks
                // ic_list_square_gray, while null sets 0x8 and picks ic_grid_gray.
                if (viewModelPartitionGridVisualization != null) {
                    // read viewModel.partitionGridVisualization.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartitionGridVisualization.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue ? @drawable/ic_list_square_gray : @drawable/ic_grid_gray
                ibChangeVisualizationViewRNDRGNBDorretoRMipmapIcListSquareGrayIbChangeVisualizationViewRNDRGNBDorretoRMipmapIcGridGray = androidxDatabindingViewDataBindingSafeUnboxViewModelPartitionGridVisualizationGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ibChangeVisualization.getContext(), R.drawable.ic_list_square_gray) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ibChangeVisualization.getContext(), R.drawable.ic_grid_gray);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Button extends TextView, so the TextView adapter sets the button's start compound
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ibChangeVisualization, ibChangeVisualizationViewRNDRGNBDorretoRMipmapIcListSquareGrayIbChangeVisualizationViewRNDRGNBDorretoRMipmapIcGridGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partitionGridVisualization
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.partitionGridVisualization.getValue() is false
        flag 4 (0x10L): viewModel.partitionGridVisualization.getValue() is true
    flag mapping end*/
}
