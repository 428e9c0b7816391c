/*
 * Draws one activation card from an ActivationHolder. The holder's model LiveData gives the
 * description and status texts, and its executing LiveData shows or hides the progress bar. The
 * holder together with the VMActivations decides the card's visibility and click action. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * the bits under the lock and updates only the views whose inputs changed. LiveData is observed
 * only while the binding has a lifecycle owner.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorreto.monimobile.R;

public class WidgetHomeActivationCardBindingImpl extends WidgetHomeActivationCardBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public WidgetHomeActivationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected, at indices 0 to 3: the root LinearLayout, the description
        // TextView, the ProgressBar and the status TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetHomeActivationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slots 0 and 1, which updateLiveDataRegistration uses for
        // activation.model and activation.executing.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all three masks (0x15, 0x16 and 0x1c), so after invalidateAll
                // every view is rewritten, even though the assignment clears the other bits.
                mDirtyFlags = 0x10L;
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
        // Id 1 goes to setActivation and id 22 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setActivation((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.activations.VMActivations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivation(@Nullable com.dorreto.monimobile.holder.ActivationHolder Activation) {
        this.mActivation = Activation;
        synchronized(this) {
            // Bit 0x4 falls in all three masks, so a new holder re-reads both LiveData, rewrites
            // the texts and replaces the visibility and click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.activations.VMActivations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1c, so a new view model changes the click listener and
            // visibility but not the texts or the progress bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0: activation.model, 1: activation.executing
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Only a change reported with fieldId 0 marks the slot dirty: slot 0 sets 0x1 and
                // slot 1 sets 0x2. Anything else is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.holder.ActivationHolder activation = mActivation;
        com.dorreto.monimobile.viewmodel.activations.VMActivations viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.model.activation.Activation> activationModel = null;
        com.dorreto.monimobile.model.activation.Activation activationModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activationExecuting = null;
        boolean activationExecutingBoolean = false;

        if ((dirtyFlags & 0x15L) != 0) {
                if (activation != null) {
                    // read activation.model
                    activationModel = activation.getModel();
                }
                // Moves slot 0's observation to the current holder's model LiveData, and null
                // unregisters the slot, so a replaced holder stops driving this card.
                updateLiveDataRegistration(0, activationModel);

                if (activationModel != null) {
                    // read activation.model.getValue()
                    activationModelGetValue = activationModel.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (activation != null) {
                    // read activation.executing
                    activationExecuting = activation.getExecuting();
                }
                updateLiveDataRegistration(1, activationExecuting);

                // read activation.executing.getValue()
                activationExecutingBoolean = ViewDataBinding.safeUnbox(activationExecuting != null ? activationExecuting.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // An empty slot of the page shows nothing; a tap runs the activation
            this.mboundView0.setVisibility(activation != null ? View.VISIBLE : View.INVISIBLE);
            // The lambda captures this pass's activation and viewModel. A later setActivation or
            // setViewModel sets a bit in 0x1c, so the listener is replaced with one holding the
            // new pair.
            this.mboundView0.setOnClickListener(activation != null && viewModel != null ? v -> viewModel.execute(activation) : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: if only the model LiveData fired, dirtyFlags is 0x1. Since 0x1 & 0x15 is
            // non-zero, both texts are rewritten, while 0x1 & 0x16 and 0x1 & 0x1c are zero, which
            // leaves the progress bar, visibility and listener alone. A null model value clears
            // both texts.
            TextViewBindingAdapter.setText(this.mboundView1, activationModelGetValue != null ? activationModelGetValue.getDescription() : null);
            TextViewBindingAdapter.setText(this.mboundView3, activationModelGetValue != null ? activationModelGetValue.getStatus() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(activationExecutingBoolean ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activation.model
        flag 1 (0x2L): activation.executing
        flag 2 (0x4L): activation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
