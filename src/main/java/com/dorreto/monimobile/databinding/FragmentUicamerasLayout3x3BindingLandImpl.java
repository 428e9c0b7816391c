/*
 * Binds a landscape screen made of nine included camera cells, cv1 to cv9, each its own
 * CameraBinding, and hands each cell the Player held in the matching player slot. Setters or
 * setVariable store a Player, raise one bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and passes only the changed players down
 * to their cells. invalidateAll, hasPendingBindings and setLifecycleOwner reach all nine cells as
 * well as this binding, so the cells are refreshed, checked and observed together with their
 * parent.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout3x3BindingLandImpl extends FragmentUicamerasLayout3x3Binding  {

    /**
     * Describes what the root layout includes: ten binding slots, where slot 0 is the root and
     * slots 1 to 9 each hold a cell inflated from the camera layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Attaches the nine includes to the view in slot 0. The order of the indexes here decides
        // which entry of the bindings array becomes cv1 through cv9 in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera", "camera"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera});
        // No view outside the includes needs an id lookup, so no id table is given.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentUicamerasLayout3x3BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views into a ten-entry array laid out as sIncludes
        // describes, and the private constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout3x3BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, one per cell, which matches cases 0 to 8
        // in onFieldChange. Entries 1 to 9 become cv1 to cv9 in order.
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
        // Registers each cell as a child of this binding so the cells take part in its rebinds.
        // The cv fields are set by the superclass, so this must come after the super call.
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        setContainedBinding(this.cv4);
        setContainedBinding(this.cv5);
        setContainedBinding(this.cv6);
        setContainedBinding(this.cv7);
        setContainedBinding(this.cv8);
        setContainedBinding(this.cv9);
        // Entry 0 of the mapped array is the root view itself.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Makes the first pass hand every player, including still-null ones, to the cells.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than adds to, any pending bits with the single 0x40000 bit. Every mask
        // in executeBindings includes that bit, so the next pass updates all nine cells.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The cells are invalidated too, so they refresh fully even when their own players have
        // not changed.
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        cv4.invalidateAll();
        cv5.invalidateAll();
        cv6.invalidateAll();
        cv7.invalidateAll();
        cv8.invalidateAll();
        cv9.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock. The cells are then asked one
        // by one, and the first cell with pending work ends the scan with true.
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
        // Reached only when this binding and all nine cells have nothing pending.
        return false;
    }
    // variable ids 10..18 are player1..player9
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field untouched and returns false. A known id with an object
        // that is not a Player throws ClassCastException at the cast, while null is accepted and
        // clears that slot.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, raise its own bit under the lock (0x200
     * for player1, doubling up to 0x20000 for player9), notify listeners of the property id that
     * setVariable maps to it, then schedule a rebind. Two calls before a pass leave the bit set
     * once, and the later value wins.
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
    public void setPlayer9(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player9) {
        this.mPlayer9 = Player9;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every cell gets the same owner as this binding, so lifecycle-aware data in the cells is
        // observed with the same owner as in the parent.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow cell order: id 0 is cv9, id 4 is cv1 and id 8 is cv3, as
        // the cases show. Any id outside 0 to 8 returns false.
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
     * A cell change counts only for fieldId 0, which marks the whole cell as changed. Its bit (0x1
     * for cv9) makes hasPendingBindings report true, and returning true reports the change as
     * relevant. Every other fieldId is ignored.
     */
    private boolean onChangeCv9(CameraBinding CV9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv8(CameraBinding CV8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv7(CameraBinding CV7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv2(CameraBinding CV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(CameraBinding CV1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv6(CameraBinding CV6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv5(CameraBinding CV5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv4(CameraBinding CV4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(CameraBinding CV3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore raises a bit that survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Players are read into locals after the flags are taken. A setter that slips in between
        // gives its new value now and also causes one more rebind later.
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player1 = mPlayer1;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player2 = mPlayer2;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player3 = mPlayer3;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player4 = mPlayer4;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player5 = mPlayer5;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player6 = mPlayer6;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player7 = mPlayer7;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player8 = mPlayer8;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player9 = mPlayer9;

        // Each mask is the cell's own player bit plus the 0x40000 invalidate bit. Example: after
        // only setPlayer3 the flags are 0x800, so 0x800 & 0x40800 is nonzero and cv3 gets player3,
        // while 0x800 & 0x40200 is zero and cv1 is skipped. After invalidateAll, 0x40000 matches
        // all nine masks.
        if ((dirtyFlags & 0x40200L) != 0) {
            this.cv1.setPlayer(player1);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            this.cv2.setPlayer(player2);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.cv3.setPlayer(player3);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.cv4.setPlayer(player4);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            this.cv5.setPlayer(player5);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            this.cv6.setPlayer(player6);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.cv7.setPlayer(player7);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.cv8.setPlayer(player8);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            this.cv9.setPlayer(player9);
        }
        // Runs each cell's pending bindings in this same pass, so a player just handed to a cell
        // is applied before this method returns.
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
