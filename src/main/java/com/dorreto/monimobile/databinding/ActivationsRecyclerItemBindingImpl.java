/*
 * It maps the inflated view tree into fields and tracks which inputs changed in a bit mask.
 * setHolder and LiveData callbacks only set bits and request a rebind. executeBindings then takes
 * the mask and clears it under the lock, reads the holder's model and executing LiveData, and
 * updates only the views whose inputs are dirty. Bit 0x1 stands for the model, 0x2 for executing,
 * 0x4 for the holder and 0x8 for a full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorreto.monimobile.holder.ActivationHolder;
import com.dorreto.monimobile.model.activation.Activation;

/**
 * Binds one activation row: the holder's model gives the description and state, its executing
 * flag the progress bar.
 */
public class ActivationsRecyclerItemBindingImpl extends ActivationsRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivationsRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views of the layout into an array, indexed as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivationsRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots watched: 0 for holder.model and 1 for
        // holder.executing.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings; once the views are held in fields they are
        // cleared.
        this.mboundView0.setTag(null);
        this.pbExecuting.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so a later bind() on that view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks 0xd and 0xe contain it, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 8: holder
        if (8 == variableId) {
            setHolder((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.dorreto.monimobile.holder.ActivationHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new holder re-reads model and executing and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0: holder.model, 1: holder.executing
        switch (localFieldId) {
            case 0 :
            case 1 :
                // fieldId 0 is the whole-value change that LiveData reports. Example: a change in
                // slot 1, executing, sets 0x2, so only the progress bar branch runs.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivationHolder holder = mHolder;
        LiveData<Activation> holderModel = null;
        Activation holderModelGetValue = null;
        LiveData<Boolean> holderExecuting = null;
        boolean holderExecutingBoolean = false;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the model changed, the holder changed, or a full refresh
        // was asked for.
        if ((dirtyFlags & 0xdL) != 0) {
                if (holder != null) {
                    // read holder.model
                    holderModel = holder.getModel();
                }
                // Registering even a null LiveData drops the observer of any earlier holder's
                // model.
                updateLiveDataRegistration(0, holderModel);

                if (holderModel != null) {
                    // read holder.model.getValue()
                    holderModelGetValue = holderModel.getValue();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule for the executing flag.
        if ((dirtyFlags & 0xeL) != 0) {
                if (holder != null) {
                    // read holder.executing
                    holderExecuting = holder.getExecuting();
                }
                updateLiveDataRegistration(1, holderExecuting);

                // read holder.executing.getValue()
                holderExecutingBoolean = ViewDataBinding.safeUnbox(holderExecuting != null ? holderExecuting.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model value passes null text, which clears both text views.
            TextViewBindingAdapter.setText(this.tvDescription, holderModelGetValue != null ? holderModelGetValue.getDescription() : null);
            TextViewBindingAdapter.setText(this.tvStatus, holderModelGetValue != null ? holderModelGetValue.getStatus() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read holder.executing ? View.VISIBLE : View.GONE
            this.pbExecuting.setVisibility(holderExecutingBoolean ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.model
        flag 1 (0x2L): holder.executing
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
    flag mapping end*/
}
