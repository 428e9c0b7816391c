/*
 * Binds a page layout that includes three copies of one activation card under a ConstraintLayout
 * root, giving each card its own activation holder and all three one shared view model. Setters
 * store a value, raise its bit in mDirtyFlags, notify the property id and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes into the
 * cards only the values whose bits are set. It then runs each card's own pending bindings. The
 * three included bindings are registered as contained bindings, and invalidation, pending-state
 * checks and the lifecycle owner are forwarded to them.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class WidgetHomeActivationPageBindingImpl extends WidgetHomeActivationPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root and indices 1, 2 and 3 are the included cards,
        // all inflated from the same card layout, which is why the constructor reads bindings[0]
        // to bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_home_activation_card", "widget_home_activation_card", "widget_home_activation_card"},
            new int[] {1, 2, 3},
            new int[] {R.layout.widget_home_activation_card,
                R.layout.widget_home_activation_card,
                R.layout.widget_home_activation_card});
        // No plain child views need their ids kept for lookup, so the map is null.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetHomeActivationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-entry array that the private
        // constructor unpacks; the size 4 must cover the highest include index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetHomeActivationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching the three cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) bindings[3]
            );
        // Ties each included card to this binding, so a rebind requested by a card is routed
        // through this one.
        setContainedBinding(this.icAct1);
        setContainedBinding(this.icAct2);
        setContainedBinding(this.icAct3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, and it appears in every mask in executeBindings (0xa0, 0xc0,
                // 0x90, 0x88), so the next pass pushes all four values to the cards; it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // Each card keeps its own dirty bits, so each must be invalidated separately.
        icAct1.invalidateAll();
        icAct2.invalidateAll();
        icAct3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the cards are then asked in order, and
            // the first pending one ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAct1.hasPendingBindings()) {
            return true;
        }
        if (icAct2.hasPendingBindings()) {
            return true;
        }
        if (icAct3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids of the generated BR class
        boolean variableSet = true;
        // Ids 2, 3 and 4 go to activation1, activation2 and activation3, and 22 to the view model;
        // any other id returns false so the caller knows the variable was not taken.
        if (4 == variableId) {
            // A value of the wrong type fails here with ClassCastException; null passes the cast
            // and is stored as is.
            setActivation3((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else if (3 == variableId) {
            setActivation2((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else if (2 == variableId) {
            setActivation1((com.dorreto.monimobile.holder.ActivationHolder) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.activations.VMActivations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivation3(@Nullable com.dorreto.monimobile.holder.ActivationHolder Activation3) {
        this.mActivation3 = Activation3;
        synchronized(this) {
            // Bit 3 (0x8) is tested only by mask 0x88, so this setter alone leads to just icAct3
            // receiving its activation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        // Only schedules the rebind; the card sees the new value when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setActivation2(@Nullable com.dorreto.monimobile.holder.ActivationHolder Activation2) {
        this.mActivation2 = Activation2;
        synchronized(this) {
            // Bit 4 (0x10) is tested only by mask 0x90, which feeds icAct2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivation1(@Nullable com.dorreto.monimobile.holder.ActivationHolder Activation1) {
        this.mActivation1 = Activation1;
        synchronized(this) {
            // Bit 5 (0x20) is tested only by mask 0xa0, which feeds icAct1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.activations.VMActivations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is tested by mask 0xc0, so all three cards receive the view model
            // together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cards get the same owner as the page, so their bindings observe under the same
        // lifecycle.
        icAct1.setLifecycleOwner(lifecycleOwner);
        icAct2.setLifecycleOwner(lifecycleOwner);
        icAct3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for icAct1, icAct2 and icAct3; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAct1((com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) object, fieldId);
            case 1 :
                return onChangeIcAct2((com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) object, fieldId);
            case 2 :
                return onChangeIcAct3((com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAct1(com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding IcAct1, int fieldId) {
        // Only field id 0 counts as a change of the whole card; it sets bit 0 and returns true so
        // a rebind follows. No mask in executeBindings tests bits 0 to 2, so such a change only
        // leads to the cards' own pending bindings running.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcAct2(com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding IcAct2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcAct3(com.dorreto.monimobile.databinding.WidgetHomeActivationCardBinding IcAct3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter running during this pass
            // raises its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every card gets the values present at the start of
        // this pass.
        com.dorreto.monimobile.holder.ActivationHolder activation3 = mActivation3;
        com.dorreto.monimobile.holder.ActivationHolder activation2 = mActivation2;
        com.dorreto.monimobile.holder.ActivationHolder activation1 = mActivation1;
        com.dorreto.monimobile.viewmodel.activations.VMActivations viewModel = mViewModel;
        // Example: after setActivation2 alone the flags are 0x10; 0x10 & 0xa0, 0x10 & 0xc0 and
        // 0x10 & 0x88 are 0 while 0x10 & 0x90 is not, so only icAct2.setActivation runs.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.icAct1.setActivation(activation1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.icAct1.setViewModel(viewModel);
            this.icAct2.setViewModel(viewModel);
            this.icAct3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.icAct2.setActivation(activation2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.icAct3.setActivation(activation3);
        }
        // Each card's pending bindings run in this same pass, after it has received its new
        // values, whatever bits were set.
        executeBindingsOn(icAct1);
        executeBindingsOn(icAct2);
        executeBindingsOn(icAct3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAct1
        flag 1 (0x2L): icAct2
        flag 2 (0x4L): icAct3
        flag 3 (0x8L): activation3
        flag 4 (0x10L): activation2
        flag 5 (0x20L): activation1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
