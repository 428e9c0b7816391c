/*
 * A second implementation of FragmentDialogCameraHighlightBinding, with the same logic: the outer
 * binding holds only a Player and an included camera layout, and it passes the Player,
 * invalidation, pending checks, the lifecycle owner and each binding pass down to the nested
 * CameraBinding. Its own flags track just whether the Player has to be set on the nested binding
 * again.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogCameraHighlightBindingLandImpl extends FragmentDialogCameraHighlightBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 holds the binding for the include tagged "camera", placed inside the root at
        // index 0; the private constructor reads both slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"camera"},
            new int[] {1},
            new int[] {com.dorreto.monimobile.R.layout.camera});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogCameraHighlightBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCameraHighlightBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]

            );
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this outer binding.
        setContainedBinding(this.cvCameraHighlight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 falls inside mask 0x6 in executeBindings, so the Player
                // is forwarded again; the nested binding needs its own invalidateAll because these
                // flags do not cover it.
                mDirtyFlags = 0x4L;
        }
        cvCameraHighlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the nested binding has work left.
        if (cvCameraHighlight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; anything else returns false and leaves the Player
        // unchanged.
        if (9 == variableId) {
            setPlayer((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Sets 0x2, which mask 0x6 tests, so the next pass passes the new Player to the nested
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData observation starts and stops
        // with this one.
        cvCameraHighlight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvCameraHighlight((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvCameraHighlight(com.dorreto.monimobile.databinding.CameraBinding CvCameraHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player = mPlayer;
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvCameraHighlight.setPlayer(player);
        }
        // Not gated by any flag: the nested binding gets a binding pass every time this one runs,
        // always after the Player has been set.
        executeBindingsOn(cvCameraHighlight);
    }
}
