/*
 * Maps the seven views of the QR code layout into the base class: a static table places their ids
 * at slots 1 to 7, mapBindings returns an 8-element array with the root LinearLayout at slot 0,
 * and the private constructor casts each slot. A single dirty-flag word holds all binding state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it without
 * touching a view.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiqrcodeBindingImpl extends FragmentUiqrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 run from tvEquipment to rvQrCodes in the same order as the base
        // constructor's view parameters.
        sViewsWithIds.put(R.id.tvEquipment, 1);
        sViewsWithIds.put(R.id.ivQrCode, 2);
        sViewsWithIds.put(R.id.tvQrCode, 3);
        sViewsWithIds.put(R.id.tvValidity, 4);
        sViewsWithIds.put(R.id.btCreate, 5);
        sViewsWithIds.put(R.id.btCancel, 6);
        sViewsWithIds.put(R.id.rvQrCodes, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUiqrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids; for example bindings[2] becomes the ImageView and
        // bindings[7] the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUiqrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag read during mapping is cleared from the root, and setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the requested pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag value of 1 replaces the all-ones initial value and marks one pending
                // pass; requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of the flags, so this sees the value last
        // stored by invalidateAll or executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
