/*
 * Binds the backend address viewer layout: mapBindings fills a five-slot array whose slot 0 is the
 * LinearLayout root and slots 1 to 4 hold the toolbar, banner and two text views. The private
 * constructor casts each slot, wraps the banner in its own binding and passes all four to the base
 * class. Setting the view model marks bit 0 dirty, notifies property observers and requests a
 * rebind; executeBindings then only clears the flags.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.BR;
import com.dorreto.monimobile.R;

public class FragmentUibackendAddressViewerBindingImpl extends FragmentUibackendAddressViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar takes slot 1 and banner slot 2, while the base constructor wants the banner
        // first, so the super call below picks slots by index rather than in slot order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.tvPort, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUibackendAddressViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUibackendAddressViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 2 means no included banner was found, and null is passed instead of a
        // BannerBinding.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation and bit 0 a view model change; for example
                // invalidateAll gives 0x2, a later setViewModel makes it 0x3, and executeBindings
                // returns it to 0.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is handled, cast to VMBackendAddressViewer; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer ViewModel) {
        // The field is written first so observers notified below already see the new model through
        // getViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll or setViewModel
            // sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
