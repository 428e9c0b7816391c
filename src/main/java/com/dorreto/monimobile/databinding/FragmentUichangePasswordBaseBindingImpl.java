/*
 * Connects the change-password screen's root layout to six views found by id, one of which becomes
 * a nested BannerBinding. executeBindings does nothing but clear the dirty flags. The view model
 * passed in is therefore stored for callers but never pushed into any view by this class.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUichangePasswordBaseBindingImpl extends FragmentUichangePasswordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asyncProcess, 1);
        sViewsWithIds.put(R.id.bannerChangePassword, 2);
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.tvPasswordMessage, 5);
        sViewsWithIds.put(R.id.vpBody, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUichangePasswordBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUichangePasswordBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, which matches onFieldChange ignoring every call. The
        // banner slot becomes a BannerBinding only when that view was found; otherwise the field
        // gets null.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (bindings[2] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings tests none of them.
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
        // Only id 22 is accepted, and the value is cast to VMChangePassword; any other id returns
        // false.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit, notifying or requesting a rebind, so no view
     * changes because of this call.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings answers false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
