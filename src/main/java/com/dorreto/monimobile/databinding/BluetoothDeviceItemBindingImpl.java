/*
 * Concrete data binding for the Bluetooth device item. It collects the layout's six views and
 * hands them to the base class fields. It has no variables and no observed data, so a binding pass
 * only clears the pending flag.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.virtual.VirtualMobile.R;

public class BluetoothDeviceItemBindingImpl extends BluetoothDeviceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0, the card, is not listed here; it is the view whose tag the constructor clears.
        // Indices 1 to 5 are found by these ids.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivBluetoothIcon, 2);
        sViewsWithIds.put(R.id.tvItem, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSwipeIcon, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivDivider, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BluetoothDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views collected, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BluetoothDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cvBluetoothDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every field change is ignored by returning false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending flag is cleared; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
