/*
 * Concrete binding for the viewer-with-steps layout. The constructor collects seven views into
 * slots through mapBindings and passes them to the superclass. There are no variables and no
 * observed fields: invalidateAll sets one dirty bit, and executeBindings clears it without
 * touching any view, so hasPendingBindings is false after one pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUicadastreViewerWithStepsBindingImpl extends FragmentUicadastreViewerWithStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id, in slots 1 to 6; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tlViewer, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrier, 4);
        sViewsWithIds.put(R.id.vpViewer, 5);
        sViewsWithIds.put(R.id.progressBarViewer, 6);
    }

    public FragmentUicadastreViewerWithStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUicadastreViewerWithStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, hence the 0. The view in slot 1 is wrapped in its own binding
        // through BannerBinding.bind when a view is present there.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Only the root needs its tag cleared, because it is the one view not found by id.
        this.fragmentCadastreViewerWithSteps.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is ever registered, so nothing here marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Each access takes the lock on this; the constructor's invalidateAll replaces the all-ones
     * start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
