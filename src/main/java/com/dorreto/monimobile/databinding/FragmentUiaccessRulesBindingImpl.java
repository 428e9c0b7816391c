/*
 * Binds the access-rules list layout: a LinearLayout root at slot 0 and nine views found by id in
 * slots 1 to 9. The public constructor has mapBindings fill a ten-slot array and the private one
 * casts each slot to its view type, wrapping the included banner in its own binding, before
 * passing them to the base class. A VMAccessRules model can be set through setVariable or
 * setViewModel, but executeBindings writes nothing to the views and only clears the dirty flag.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiaccessRulesBindingImpl extends FragmentUiaccessRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are handed to the base constructor below in the same numeric order;
        // mapBindings is told 10 slots, the root at 0 plus these nine.
        sViewsWithIds.put(R.id.asyncProcess, 1);
        sViewsWithIds.put(R.id.bannerList, 2);
        sViewsWithIds.put(R.id.fbAdd, 3);
        sViewsWithIds.put(R.id.fragmentAccessRules, 4);
        sViewsWithIds.put(R.id.ivWithoutRealty, 5);
        sViewsWithIds.put(R.id.rvRules, 6);
        sViewsWithIds.put(R.id.swRefresh, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvWithoutRealty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUiaccessRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUiaccessRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds the root of the included banner layout, which is wrapped by
        // BannerBinding.bind; null is passed when mapBindings found no view for that slot.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (bindings[2] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 22 is handled; the cast makes a value of another type throw
        // ClassCastException, and every other id returns false so the caller knows it was not
        // applied.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules ViewModel) {
        // Only stores the reference read by getViewModel; no dirty bit is set and no rebind is
        // requested, and executeBindings here updates no views.
        this.mViewModel = ViewModel;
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
