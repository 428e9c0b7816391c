/*
 * Binds a three-by-three grid of nine included camera views to nine player values kept on this
 * binding. Each setter stores its player, sets its own bit in mDirtyFlags and requests a rebind;
 * executeBindings then snapshots and clears that mask under the object lock, hands each flagged
 * player to its child binding and runs every child's pending bindings. Invalidation, pending-work
 * checks and the lifecycle owner are passed down to all nine children, and a change reported by a
 * child only marks this binding dirty so a new pass runs.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout3x3BindingImpl extends FragmentUicamerasLayout3x3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 0 is the root ConstraintLayout and slots 1 to 9 receive the
        // included camera bindings, matching the 10 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes hang off slot 0, so they are searched for under the root view; the nine
        // tags, slot indices and layout ids are paired by array position, and the three arrays
        // must stay the same length.
        sIncludes.setIncludes(0,
                new String[] {"camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
                new int[] {R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera});
        // With no id lookups, mapBindings finds views only through tags and the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array from the inflated root, then hands it to the private constructor,
     * which casts each slot to its expected type.
     */
    public FragmentUicamerasLayout3x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of local observable fields, one per child, which onFieldChange
     * later decodes. Slots 1 to 9 become cv1 to cv9 in order, and a slot holding a different type
     * fails its cast.
     */
    private FragmentUicamerasLayout3x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[3]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[4]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[5]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[6]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[7]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[8]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[9]
            );
        // Registering each child as contained routes the child's rebind requests through this
        // binding, so all ten bindings update in the same pass.
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        setContainedBinding(this.cv4);
        setContainedBinding(this.cv5);
        setContainedBinding(this.cv6);
        setContainedBinding(this.cv7);
        setContainedBinding(this.cv8);
        setContainedBinding(this.cv9);
        // The root layout is kept in a private field here, set after the children are registered.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view, leaving it untagged once it is
        // bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every child field is assigned, because invalidateAll calls into each
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the 0x40000 bit stays set; it appears in all nine player masks, so the next pass
        // pushes every player. Earlier bits are dropped, since 0x40000 already covers them.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Each child is reset too, so its own values are rebound in the same pass as this one.
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        cv4.invalidateAll();
        cv5.invalidateAll();
        cv6.invalidateAll();
        cv7.invalidateAll();
        cv8.invalidateAll();
        cv9.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's mask is non-zero or any child has pending work; children are
     * checked cv1 to cv9 in order and the first hit ends the scan.
     */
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
        if (cv2.hasPendingBindings()) {
            return true;
        }
        if (cv3.hasPendingBindings()) {
            return true;
        }
        if (cv4.hasPendingBindings()) {
            return true;
        }
        if (cv5.hasPendingBindings()) {
            return true;
        }
        if (cv6.hasPendingBindings()) {
            return true;
        }
        if (cv7.hasPendingBindings()) {
            return true;
        }
        if (cv8.hasPendingBindings()) {
            return true;
        }
        if (cv9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 10 to 18 map in order to player slots 1 to 9, so id 14 reaches setPlayer5. A
     * value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPlayer1((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (11 == variableId) {
            setPlayer2((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (12 == variableId) {
            setPlayer3((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (13 == variableId) {
            setPlayer4((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (14 == variableId) {
            setPlayer5((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (15 == variableId) {
            setPlayer6((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (16 == variableId) {
            setPlayer7((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (17 == variableId) {
            setPlayer8((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else if (18 == variableId) {
            setPlayer9((com.dorreto.monimobile.viewmodel.camera.VMCameras.Player) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before its bit is set under the lock, so the pass that reads 0x200
     * also reads the new player. notifyPropertyChanged(10) reports the change to observers of this
     * binding, and the rebind request schedules executeBindings. A null player is stored and
     * pushed like any other value.
     */
    public void setPlayer1(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player1) {
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPlayer2(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPlayer3(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player3) {
        this.mPlayer3 = Player3;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPlayer4(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player4) {
        this.mPlayer4 = Player4;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Setters 1 to 9 use consecutive bits 0x200 to 0x20000 and ids 10 to 18; here player5 is bit
     * 0x2000 and id 14.
     */
    public void setPlayer5(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player5) {
        this.mPlayer5 = Player5;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPlayer6(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player6) {
        this.mPlayer6 = Player6;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPlayer7(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player7) {
        this.mPlayer7 = Player7;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPlayer8(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player8) {
        this.mPlayer8 = Player8;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * The highest player bit, 0x20000; the next bit up, 0x40000, is reserved for full
     * invalidation.
     */
    public void setPlayer9(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player9) {
        this.mPlayer9 = Player9;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The same owner is handed to all nine children, so they follow the lifecycle this binding was
     * given.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
        cv4.setLifecycleOwner(lifecycleOwner);
        cv5.setLifecycleOwner(lifecycleOwner);
        cv6.setLifecycleOwner(lifecycleOwner);
        cv7.setLifecycleOwner(lifecycleOwner);
        cv8.setLifecycleOwner(lifecycleOwner);
        cv9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids are not in cv order: 0 to 2 are cv9, cv8, cv7; 3 and 4 are cv2 and cv1; 5 to 8 are
     * cv6, cv5, cv4, cv3. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCv9((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv8((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv7((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 3 :
                return onChangeCv2((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 4 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 5 :
                return onChangeCv6((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 6 :
                return onChangeCv5((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 7 :
                return onChangeCv4((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 8 :
                return onChangeCv3((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is treated as a change; it sets this child's bit and returns true so a
     * rebind follows, and any other field id returns false.
     */
    private boolean onChangeCv9(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv8(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv7(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The low child bits 0x1 to 0x100 occur in no player mask in executeBindings, so a child
     * change alone re-runs only the children's pending bindings and re-sends no players.
     */
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv6(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv5(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv4(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Player values are read into locals after the mask is taken, so a single pass works from one
     * consistent set of flags and values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter racing this pass sets a
        // fresh bit and a later pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player1 = mPlayer1;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player2 = mPlayer2;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player3 = mPlayer3;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player4 = mPlayer4;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player5 = mPlayer5;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player6 = mPlayer6;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player7 = mPlayer7;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player8 = mPlayer8;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player9 = mPlayer9;

        // Each mask is one player bit joined with the 0x40000 full-invalidate bit; the partial
        // variable names do not follow child numbering, so go by the mask values.
        long dirtyFlagsPartial5 = dirtyFlags & 0x40400L;
        long dirtyFlagsPartial2 = dirtyFlags & 0x40800L;
        long dirtyFlagsPartial6 = dirtyFlags & 0x41000L;
        // Example: after setPlayer5 the mask holds 0x2000; 0x2000 & 0x42000 is non-zero so cv5
        // gets player5, while every other mask yields 0. After invalidateAll, 0x40000 matches all
        // nine masks.
        long dirtyFlagsPartial1 = dirtyFlags & 0x42000L;
        long dirtyFlagsPartial7 = dirtyFlags & 0x44000L;
        long dirtyFlagsPartial3 = dirtyFlags & 0x48000L;
        long dirtyFlagsPartial8 = dirtyFlags & 0x50000L;
        long dirtyFlagsPartial4 = dirtyFlags & 0x60000L;
        if ((dirtyFlags & 0x40200L) != 0) {
            this.cv1.setPlayer(player1);
        }
        if (dirtyFlagsPartial5 != 0) {
            this.cv2.setPlayer(player2);
        }
        if (dirtyFlagsPartial2 != 0) {
            this.cv3.setPlayer(player3);
        }
        if (dirtyFlagsPartial6 != 0) {
            this.cv4.setPlayer(player4);
        }
        if (dirtyFlagsPartial1 != 0) {
            this.cv5.setPlayer(player5);
        }
        if (dirtyFlagsPartial7 != 0) {
            this.cv6.setPlayer(player6);
        }
        if (dirtyFlagsPartial3 != 0) {
            this.cv7.setPlayer(player7);
        }
        if (dirtyFlagsPartial8 != 0) {
            this.cv8.setPlayer(player8);
        }
        if (dirtyFlagsPartial4 != 0) {
            this.cv9.setPlayer(player9);
        }
        // Children run their own bindings only after all players are set, so each child renders
        // the player assigned in this pass.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
        executeBindingsOn(cv4);
        executeBindingsOn(cv5);
        executeBindingsOn(cv6);
        executeBindingsOn(cv7);
        executeBindingsOn(cv8);
        executeBindingsOn(cv9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv9
        flag 1 (0x2L): cv8
        flag 2 (0x4L): cv7
        flag 3 (0x8L): cv2
        flag 4 (0x10L): cv1
        flag 5 (0x20L): cv6
        flag 6 (0x40L): cv5
        flag 7 (0x80L): cv4
        flag 8 (0x100L): cv3
        flag 9 (0x200L): player1
        flag 10 (0x400L): player2
        flag 11 (0x800L): player3
        flag 12 (0x1000L): player4
        flag 13 (0x2000L): player5
        flag 14 (0x4000L): player6
        flag 15 (0x8000L): player7
        flag 16 (0x10000L): player8
        flag 17 (0x20000L): player9
        flag 18 (0x40000L): null
    flag mapping end*/
}
