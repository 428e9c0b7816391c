/*
 * Binds a landscape two-by-two grid of four included camera views to four player values held by
 * the parent binding. Each setter stores its player, sets one bit in the shared mDirtyFlags mask
 * and requests a rebind. The rebind pass takes and clears that mask under the object lock, pushes
 * only the players whose bits are set into the matching child bindings, and then runs each child's
 * own pending bindings. Lifecycle owner, invalidation and pending-work checks are forwarded to all
 * four children.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorreto.monimobile.R;

public class FragmentUicamerasLayout2x2BindingLandImpl extends FragmentUicamerasLayout2x2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root ConstraintLayout and slots 1 to 4 receive the
        // included camera bindings, matching the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes are registered under slot 0, so they are found as children of the root
        // view; tags, slot indices and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(0,
                new String[] {"camera", "camera", "camera", "camera"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.camera,
                        R.layout.camera,
                        R.layout.camera,
                        R.layout.camera});
        sViewsWithIds = null;
    }

    public FragmentUicamerasLayout2x2BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the count of local observable fields, which onFieldChange maps back to
     * the four children; each cast assumes mapBindings filled the slot declared in sIncludes.
     */
    private FragmentUicamerasLayout2x2BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[1]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[2]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[3]
            , (com.dorreto.monimobile.databinding.CameraBinding) bindings[4]
            );
        this.constraintLayout.setTag(null);
        // Marks each child as contained by this binding, so rebind requests from a child are
        // routed through this one.
        setContainedBinding(this.cv1);
        setContainedBinding(this.cv2);
        setContainedBinding(this.cv3);
        setContainedBinding(this.cv4);
        setRootTag(root);
        // Leaves only the 0x100 bit set, which every player mask in executeBindings includes, so
        // the first pass pushes all four players, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only mDirtyFlags. Assigning instead of OR-ing drops earlier bits, and
        // 0x100 alone still selects every player update.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        cv1.invalidateAll();
        cv2.invalidateAll();
        cv3.invalidateAll();
        cv4.invalidateAll();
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
     * Ids 10 to 13 map to player slots 1 to 4; any other id changes nothing and returns false. A
     * non-Player value fails the cast with a ClassCastException.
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
     * The field is written before its bit, so the pass that sees 0x10 also sees the new value;
     * notifyPropertyChanged(10) reports variable id 10 and the rebind request schedules
     * executeBindings. Null is stored and pushed to cv1 like any other value.
     */
    public void setPlayer1(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras.Player Player1) {
        this.mPlayer1 = Player1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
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

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cv1.setLifecycleOwner(lifecycleOwner);
        cv2.setLifecycleOwner(lifecycleOwner);
        cv3.setLifecycleOwner(lifecycleOwner);
        cv4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids are not in cv order: 0 is cv2, 1 is cv1, 2 is cv4, 3 is cv3. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCv2((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCv1((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 2 :
                return onChangeCv4((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
            case 3 :
                return onChangeCv3((com.dorreto.monimobile.databinding.CameraBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts: it sets this child's bit and returns true. Bits 0x1 to 0x8 belong to
     * no player mask, so on their own they make the next pass only forward to the children.
     */
    private boolean onChangeCv2(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv1(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv4(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCv3(com.dorreto.monimobile.databinding.CameraBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step, so a setter running during the pass sets a
     * fresh bit for a later pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player1 = mPlayer1;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player2 = mPlayer2;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player3 = mPlayer3;
        com.dorreto.monimobile.viewmodel.camera.VMCameras.Player player4 = mPlayer4;

        // Each mask pairs one player bit with the 0x100 bit. Example: after setPlayer2 the mask is
        // 0x20; 0x20 & 0x120 is non-zero so cv2 gets player2, while 0x20 & 0x110 is 0 so cv1 is
        // skipped.
        long dirtyFlagsPartial5 = dirtyFlags & 0x120L;
        long dirtyFlagsPartial2 = dirtyFlags & 0x140L;
        long dirtyFlagsPartial6 = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x110L) != 0) {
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
        // Children run their pending bindings after their players are set, so each sees this
        // pass's value.
        executeBindingsOn(cv1);
        executeBindingsOn(cv2);
        executeBindingsOn(cv3);
        executeBindingsOn(cv4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cv2
        flag 1 (0x2L): cv1
        flag 2 (0x4L): cv4
        flag 3 (0x8L): cv3
        flag 4 (0x10L): player1
        flag 5 (0x20L): player2
        flag 6 (0x40L): player3
        flag 7 (0x80L): player4
        flag 8 (0x100L): null
    flag mapping end*/
}
