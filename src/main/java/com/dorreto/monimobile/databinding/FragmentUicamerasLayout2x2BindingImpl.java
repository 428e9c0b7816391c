/*
 * Binds the four camera cells of fragment_uicameras_layout_2x2 and keeps each cell's player in
 * step with the matching variable. A setter stores its player, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits in one locked step, hands only the
 * changed players to their CameraBinding, then runs each cell's own bindings. invalidateAll sets a
 * separate bit that every cell's mask includes, so a full refresh re-sends all four players.
 * mDirtyFlags is only read or written inside synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout2x2BindingImpl extends FragmentUicamerasLayout2x2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five mapped slots: the root at index 0 and the four included cells.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes hang under slot 0, the root ConstraintLayout; each of slots 1 to 4 receives
        // a binding of the camera layout.
        sIncludes.setIncludes(0,
            new String[] {"camera", "camera", "camera", "camera"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.camera, R.layout.camera, R.layout.camera, R.layout.camera});
        // No view is looked up by id alone; every slot beyond the root comes from the include
        // table.
        sViewsWithIds = null;
    }

    public FragmentUicamerasLayout2x2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 5 entries: the root ConstraintLayout at
        // 0 and the CameraBinding objects at 1 to 4, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasLayout2x2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observed local fields, the slots 0 to 3 that onFieldChange maps to cv1 to
        // cv4.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[3]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[4]
            );
        // Clears the root's tag once it has been mapped.
        this.constraintLayout.setTag(null);
        // Makes this binding the container of each cell, so a rebind request from a cell goes
        // through this binding.
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        setContainedBinding(this.cv4);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Runs last so the first pass sees every field and pushes all four players, which are null
        // until set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x100 alone suffices because every mask in
     * executeBindings includes it, e.g. 0x100 & 0x120 is nonzero, so cv2 gets mPlayer2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The cells keep their own flags, so they are reset separately before the rebind is
        // requested.
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        cv4.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then each cell in order, and stops at the
     * first cell that still has work.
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
        return false;
    }

    /**
     * Routes a variable id to its setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. Any other id returns false so the caller knows nothing was stored,
     * and a value of the wrong type fails the cast with ClassCastException.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the player, then sets bit 0x10, which executeBindings tests with mask 0x110.
     * notifyPropertyChanged(10) informs observers of this binding and requestRebind schedules the
     * pass. Setting the same player again still triggers both.
     */
    public void setPlayer1(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player1) {
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x20 and id 11; setPlayer3 uses 0x40 and 12, setPlayer4 uses 0x80 and
     * 13.
     */
    public void setPlayer2(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player2) {
        this.mPlayer2 = Player2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setPlayer3(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player3) {
        this.mPlayer3 = Player3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPlayer4(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player4) {
        this.mPlayer4 = Player4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every cell so their bindings follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
        cv4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps observed slots 0 to 3 to the cell each stands for; any other slot is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv2((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv3((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 3 :
                return onChangeCv4((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change. Bits 0x1 to 0x8 are in no mask tested by
     * executeBindings, but while set they make hasPendingBindings answer true.
     */
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding Cv1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding Cv2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding Cv3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv4(com.dorreto.monimobile.databinding.CameraBinding Cv4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter running during the pass sets a
     * fresh bit for the next pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x110 matches bit 0x10 from setPlayer1 or bit 0x100 from invalidateAll. Example:
        // after only setPlayer3 the flags are 0x40, so only cv3 receives its player.
        if ((dirtyFlags & 0x110L) != 0) {
            this.cv1.setPlayer(mPlayer1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.cv2.setPlayer(mPlayer2);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.cv3.setPlayer(mPlayer3);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.cv4.setPlayer(mPlayer4);
        }
        // Runs every cell's own pending bindings even when no player changed, so work queued
        // inside a cell is flushed too.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
        executeBindingsOn(cv4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
