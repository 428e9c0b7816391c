/*
 * Implements a data-bound page of three camera tiles. The static tables tell mapBindings that
 * slots 1 to 3 hold included camera layouts and slots 4 and 5 hold two guidelines, and the
 * constructor hands those slots to the superclass. Each player setter stores its value, raises one
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags
 * under the lock, forwards each changed player to its matching camera binding, and then runs the
 * bindings of all three children. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * cascade into the three child bindings, so the page and its tiles stay in step.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetHomeCamerasPageBindingImpl extends WidgetHomeCamerasPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count passed to mapBindings, indices 0 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root; the three camera layouts included under it go to slots 1, 2 and 3,
        // which the private constructor casts to CameraBinding.
        sIncludes.setIncludes(0, 
            new String[] {"camera", "camera", "camera"},
            new int[] {1, 2, 3},
            new int[] {com.dorreto.monimobile.R.layout.camera,
                com.dorreto.monimobile.R.layout.camera,
                com.dorreto.monimobile.R.layout.camera});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines carry ids but no expressions, so they are registered only so they can be
        // found: slot 4 holds the vertical guideline and slot 5 the horizontal one.
        sViewsWithIds.put(com.dorreto.monimobile.R.id.widgetVertCameraGuideLine, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.widgetHorzCameraGuideLine, 5);
    }

    public WidgetHomeCamerasPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetHomeCamerasPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching local field ids 0 to 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (CameraBinding) bindings[1]
            , (CameraBinding) bindings[2]
            , (CameraBinding) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Registering each included binding as contained ties its updates to this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        this.mlCameras.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every player test in executeBindings includes, so a full
                // invalidation forwards all three players, even null ones, on the next pass.
                mDirtyFlags = 0x40L;
        }
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the child checks run outside it
            // and stop at the first child with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cv1.hasPendingBindings()) {
            return true;
        }
        if (cv2.hasPendingBindings()) {
            return true;
        }
        if (cv3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 11 and 12 select player1, player2 and player3; any other id returns false and
        // the value is ignored. A value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setPlayer1((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (11 == variableId) {
            setPlayer2((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (12 == variableId) {
            setPlayer3((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer1(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player1) {
        this.mPlayer1 = Player1;
        // Only the player1 bit, 0x8, is set here, so the next executeBindings updates cv1 alone
        // unless other bits are also set.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer2(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlayer3(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player3) {
        this.mPlayer3 = Player3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to cv2, 1 to cv1 and 2 to cv3, matching flag bits 0x1, 0x2 and
        // 0x4; only fieldId 0 marks the binding dirty, and every other change returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCv2((CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv1((CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv3((CameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCv2(CameraBinding Cv2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(CameraBinding Cv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(CameraBinding Cv3, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits that survive to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player1 = mPlayer1;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player2 = mPlayer2;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player3 = mPlayer3;

        // Each mask pairs one player bit with the full-invalidate bit 0x40. For example, after
        // setPlayer2 alone dirtyFlags is 0x10, so only the 0x50 test passes and only cv2 receives
        // a new player.
        if ((dirtyFlags & 0x48L) != 0) {
            this.cv1.setPlayer(player1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.cv2.setPlayer(player2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.cv3.setPlayer(player3);
        }
        // The children are run on every pass, whatever bits were set, so their own pending changes
        // are applied along with the page's.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv2
        flag 1 (0x2L): cv1
        flag 2 (0x4L): cv3
        flag 3 (0x8L): player1
        flag 4 (0x10L): player2
        flag 5 (0x20L): player3
        flag 6 (0x40L): null
    flag mapping end*/
}
