/*
 * Connects the fragment_uiservice_orders layout to its binding fields and to two included layouts,
 * the filter and the top bar. The public constructor has mapBindings walk the view tree into a
 * 16-slot array using the static include and id tables. The private constructor then casts each
 * slot into a field, registers the two child bindings and invalidates everything. After that,
 * invalidateAll, the field-change callbacks and executeBindings share mDirtyFlags under the
 * object's lock. Each child has its own bit, and executing bindings clears the flags and forwards
 * execution to both children.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrdersBindingImpl extends FragmentUiserviceOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 is the root LinearLayout, which owns both includes. The filter
        // binding lands in slot 2 and the top-bar binding in slot 13. The remaining slots are
        // filled from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"fragment_uiservice_orders_filter", "top_bar"},
            new int[] {2, 13},
            new int[] {R.layout.fragment_uiservice_orders_filter, R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.clConnectionLost, 3);
        sViewsWithIds.put(R.id.clNotFound, 4);
        sViewsWithIds.put(R.id.clServiceOrder, 5);
        sViewsWithIds.put(R.id.clServiceOrderBody, 6);
        sViewsWithIds.put(R.id.ivConnectionLost, 7);
        sViewsWithIds.put(R.id.ivRetry, 8);
        sViewsWithIds.put(R.id.ivWithOutServiceOrder, 9);
        sViewsWithIds.put(R.id.pbServiceOrder, 10);
        sViewsWithIds.put(R.id.rvServiceOrders, 11);
        sViewsWithIds.put(R.id.srServiceOrders, 12);
        sViewsWithIds.put(R.id.tvConnectionLost, 14);
        sViewsWithIds.put(R.id.tvWithOutServiceOrder, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUiserviceOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is chipGroup and index 1 is
        // tbServiceOrder, matching the switch in onFieldChange. Slot 1 holds a plain View. It is
        // wrapped with BannerBinding.bind when present and passed as null otherwise.
        super(bindingComponent, root, 2
            , (bindings[1] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[1]) : null
            , (com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of both included bindings, so a rebind either child
        // requests is routed through this one.
        setContainedBinding(this.chipGroup);
        setContainedBinding(this.tbServiceOrder);
        // Tags root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the binding as a whole, while 0x1 and 0x2 are set by the
                // child-change callbacks. Both children are invalidated as well, so one call
                // refreshes the full screen.
                mDirtyFlags = 0x4L;
        }
        chipGroup.invalidateAll();
        tbServiceOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either child still has work. The lock
        // covers only the read of the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chipGroup.hasPendingBindings()) {
            return true;
        }
        if (tbServiceOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; it is cast to VMServiceOrders, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so anything they observe follows the
        // same lifecycle.
        chipGroup.setLifecycleOwner(lifecycleOwner);
        tbServiceOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field index fixed in the constructor. Any other index returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChipGroup((com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBinding) object, fieldId);
            case 1 :
                return onChangeTbServiceOrder((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChipGroup(com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBinding ChipGroup, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells the base class to schedule a rebind,
        // while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbServiceOrder(com.dorreto.monimobile.databinding.TopBarBinding TbServiceOrder, int fieldId) {
        // Same rule as for chipGroup, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during execution sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this layout are set here. The only work is running each child's pending
        // bindings, the filter first, then the top bar.
        executeBindingsOn(chipGroup);
        executeBindingsOn(tbServiceOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
