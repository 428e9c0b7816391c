/*
 * Resolves the views of fragment_uiservice_order_base into the base binding's fields and runs the
 * dirty-flag cycle, which has no expressions to evaluate here. The public constructor has
 * mapBindings fill a 10-slot array, taking indices from the sViewsWithIds table or from view tags.
 * The private constructor then casts each slot to its field type. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUiserviceOrderBaseBindingImpl extends FragmentUiserviceOrderBaseBinding  {

    /**
     * Null, so mapBindings gets no included-layout table; the banner is found as a plain view by
     * id and wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 9. Slots 0 and 1 are not listed, so those two views
        // are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tbServiceOrder, 3);
        sViewsWithIds.put(R.id.vpServiceOrder, 4);
        sViewsWithIds.put(R.id.clConnectionLost, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivConnectionLost, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvConnectionLost, 7);
        sViewsWithIds.put(R.id.ivRetry, 8);
        sViewsWithIds.put(R.id.pbServiceOrder, 9);
    }

    public FragmentUiserviceOrderBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, tbServiceOrder receives
        // bindings[3] because its id is put at 3 above. Slot 2 holds the banner's root, which is
        // wrapped by BannerBinding.bind or left null when absent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags on the two views found by tag once mapping is done, then setRootTag
        // records this binding on root.
        this.ServiceOrderViewerBase.setTag(null);
        this.clBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; replacing the initial all-ones value with 1 still leaves a
                // rebind pending.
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
        // Accepts any id and stores nothing, because this binding declares no variables.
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
            // With no expressions to run, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
