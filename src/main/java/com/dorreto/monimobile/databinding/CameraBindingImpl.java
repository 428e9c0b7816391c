/*
 * Shows a retry button and a progress bar over a camera view, each VISIBLE or INVISIBLE according
 * to two LiveData booleans on the VMCameras.Player given to setPlayer. The retry button calls the
 * player's play(). Setting the player, or a LiveData change, sets a dirty bit and requests a
 * rebind. executeBindings then re-reads and re-registers the affected LiveData in slots 0 and 1
 * and applies the visibilities. A click goes through mCallback7 to _internalCallbackOnClick, which
 * uses whatever player is current when the click happens.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorreto.monimobile.viewmodel.camera.VMCameras;
import com.virtual.VirtualMobile.R;

public class CameraBindingImpl extends CameraBinding implements com.dorreto.monimobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the texture view at index 3 is found by id; indices 0 to 2 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.tvCamera, 3);
    }
    /**
     * 0x1 means needRetry changed, 0x2 inProgress changed, 0x4 a new player, and 0x8 a full
     * invalidation. 0x10 to 0x80 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
 /**
  * The root is not passed to the superclass constructor, so it is kept here.
  */
 @NonNull
    private final ConstraintLayout mboundView0;
 /**
  * One listener for the whole life of the binding. It is created in the constructor with source id
  * 1 and attached only on a full-invalidation pass.
  */
 @Nullable
    private final View.OnClickListener mCallback7;

    public CameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views collected, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: needRetry in slot 0 and inProgress in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.TextureView) bindings[3]
            );
        this.ibRetry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCamera.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists by the time the first pass sees 0x8
        // and attaches it.
        mCallback7 = new com.dorreto.monimobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe. One invalidation therefore refreshes both
                // visibilities and also re-attaches the click listener.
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
        // Only variable id 9, the one setPlayer reports, is recognised; any other id returns
        // false.
        if (9 == variableId) {
            setPlayer((VMCameras.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable VMCameras.Player Player) {
        // Null is accepted. Both LiveData values then unbox to false, so both views turn INVISIBLE
        // and a click does nothing.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerNeedRetry((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePlayerInProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerNeedRetry(LiveData<Boolean> PlayerNeedRetry, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerInProgress(LiveData<Boolean> PlayerInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change during this pass sets new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playerNeedRetryViewVISIBLEViewINVISIBLE = 0;
        int playerInProgressViewVISIBLEViewINVISIBLE = 0;
        // Reads the player once, so both expressions in this pass use the same object.
        VMCameras.Player player = mPlayer;
        java.lang.Boolean playerNeedRetryGetValue = null;
        boolean safeUnboxPlayerNeedRetry = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerNeedRetry = null;
        boolean safeUnboxPlayerInProgress = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerInProgress = null;
        java.lang.Boolean playerInProgressGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd covers needRetry, a new player or invalidation; an inProgress change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (player != null) {
                        // read player.needRetry
                        playerNeedRetry = player.getNeedRetry();
                    }
                    // Re-registers slot 0 so the observer follows the current player's LiveData;
                    // null drops the earlier observation.
                    updateLiveDataRegistration(0, playerNeedRetry);


                    if (playerNeedRetry != null) {
                        // read player.needRetry.getValue()
                        playerNeedRetryGetValue = playerNeedRetry.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.needRetry.getValue())
                    safeUnboxPlayerNeedRetry = androidx.databinding.ViewDataBinding.safeUnbox(playerNeedRetryGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxPlayerNeedRetry) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.needRetry.getValue()) ? View.VISIBLE : View.INVISIBLE
                    playerNeedRetryViewVISIBLEViewINVISIBLE = (safeUnboxPlayerNeedRetry) ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xe covers inProgress, a new player or invalidation; a needRetry change alone (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (player != null) {
                        // read player.inProgress
                        playerInProgress = player.getInProgress();
                    }
                    // Re-registers slot 1 in the same way for inProgress.
                    updateLiveDataRegistration(1, playerInProgress);


                    if (playerInProgress != null) {
                        // read player.inProgress.getValue()
                        playerInProgressGetValue = playerInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.inProgress.getValue())
                    safeUnboxPlayerInProgress = androidx.databinding.ViewDataBinding.safeUnbox(playerInProgressGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxPlayerInProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(player.inProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
                    playerInProgressViewVISIBLEViewINVISIBLE = (safeUnboxPlayerInProgress) ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ibRetry.setVisibility(playerNeedRetryViewVISIBLEViewINVISIBLE);
        }
        // Only a full invalidation attaches the listener. Because it reads the player at click
        // time, a later setPlayer needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ibRetry.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.pbCamera.setVisibility(playerInProgressViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback7, created with id 1, is the only callback this
        // class creates.
        VMCameras.Player player = mPlayer;
        // player != null
        boolean playerJavaLangObjectNull = false;



        playerJavaLangObjectNull = (player) != (null);
        // With no player set, the click does nothing.
        if (playerJavaLangObjectNull) {
            player.play();
        }
    }
}
