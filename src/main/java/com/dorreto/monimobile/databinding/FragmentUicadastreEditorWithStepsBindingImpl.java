/*
 * Concrete binding for the cadastre editor-with-steps layout: it declares no variables and
 * observes nothing, so its work is locating the seven views once and keeping the dirty-flag
 * bookkeeping the base class expects. executeBindings only clears the single flag that
 * invalidateAll sets.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.virtual.VirtualMobile.R;

public class FragmentUicadastreEditorWithStepsBindingImpl extends FragmentUicadastreEditorWithStepsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id into slots 1 to 6; slot 0 holds the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerEditor, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tlEditor, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrier, 4);
        sViewsWithIds.put(R.id.vpEditor, 5);
        sViewsWithIds.put(R.id.progressBarEditor, 6);
    }

    public FragmentUicadastreEditorWithStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUicadastreEditorWithStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the banner slot becomes a BannerBinding
        // when present, otherwise null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Only the root container has its tag cleared before setRootTag attaches this binding to
        // the root.
        this.fragmentCadastreEditorWithSteps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no branch in executeBindings reads it.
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
        // There are no variables to store, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no change ever marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
