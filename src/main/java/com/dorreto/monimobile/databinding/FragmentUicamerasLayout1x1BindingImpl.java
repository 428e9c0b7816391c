/*
 * Builds the one-camera page binding and forwards its player to the included camera binding. The
 * constructor maps the root and the include into two slots, links cv1 to this binding, and calls
 * invalidateAll. setPlayer1, a change reported by cv1, and invalidateAll each set a dirty bit that
 * leads to a rebind. executeBindings takes and clears the bits, calls cv1.setPlayer only when the
 * player bit or the full-refresh bit is set, and always runs cv1's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach cv1.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout1x1BindingImpl extends FragmentUicamerasLayout1x1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes the "camera" layout in slot 1, so mapBindings builds a
        // CameraBinding there.
        sIncludes.setIncludes(0,
            new String[] {"camera"},
            new int[] {1},
            new int[] {R.layout.camera});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUicamerasLayout1x1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout1x1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: cv1 is watched as field 0, which is how its changes
        // arrive at onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            );
        // Links cv1 so that its rebinds are driven from here, and executeBindings runs them
        // through executeBindingsOn.
        setContainedBinding(this.cv1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. executeBindings treats it like a player change.
                mDirtyFlags = 0x4L;
        }
        cv1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cv1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPlayer1((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayer1(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player1) {
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding Cv1, int fieldId) {
        // Only field id 0 sets the cv1 bit; any other id returns false, so no rebind follows.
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
        // 0x6 covers the player bit and the full-refresh bit. For example, flags of 0x2 after
        // setPlayer1 give 0x2 & 0x6 = 0x2, so the player is passed on. Flags of 0x1 from a cv1
        // change give 0, so setPlayer is skipped, yet executeBindingsOn(cv1) still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cv1.setPlayer(mPlayer1);
        }
        executeBindingsOn(cv1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv1
        flag 1 (0x2L): player1
        flag 2 (0x4L): null
    flag mapping end*/
}
