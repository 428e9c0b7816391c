/*
 * Concrete binding for the prototype layout, with no variables and no observed data. It locates
 * ten id-mapped views plus the root ConstraintLayout and passes them to the base class. The dirty
 * flag is kept so that hasPendingBindings reports a pending first pass. executeBindings only
 * clears the flag, because there are no expressions to apply.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.virtual.VirtualMobile.R;

public class FragmentUiztraxPrototypeBindingImpl extends FragmentUiztraxPrototypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 1 to 10. Slot 0 is the root, found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibClose, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvTitle, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dividerBody, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvFindDevices, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btStartScan, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btStopScan, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dividerBody2, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMonitorDevices, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btStartMonitor, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btStopMonitor, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUiztraxPrototypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are one root plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUiztraxPrototypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed LiveData or observable slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout is held here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag used to locate the root, leaving the tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings returns true until the first executeBindings pass
        // resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable id as set without storing or reading the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
