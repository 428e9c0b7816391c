/*
 * Resolves the views of fragment_uiservice_order_camera into the base binding's fields and runs a
 * dirty-flag cycle with no expressions to evaluate. The public constructor has mapBindings fill a
 * 22-slot array from the sViewsWithIds table and the root's tag. The private constructor casts
 * each slot to its field type in base-constructor order. The lifecycle methods share mDirtyFlags
 * under the object's lock, and nothing observable is registered.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUiserviceOrderCameraBindingImpl extends FragmentUiserviceOrderCameraBinding  {

    /**
     * Null: the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 come from this id table; slot 0, the root MotionLayout, is located by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clErrorMessage, 1);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivServiceOrderCameraErrorIcon, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibServiceOrderCameraError, 3);
        sViewsWithIds.put(R.id.btServiceOrderCameraErrorRetry, 4);
        sViewsWithIds.put(R.id.btServiceOrderCameraErrorClose, 5);
        sViewsWithIds.put(R.id.previewCamera, 6);
        sViewsWithIds.put(R.id.overlay, 7);
        sViewsWithIds.put(R.id.mlClose, 8);
        sViewsWithIds.put(R.id.ibClose, 9);
        sViewsWithIds.put(R.id.clFooter, 10);
        sViewsWithIds.put(R.id.ibSwitchCamera, 11);
        sViewsWithIds.put(R.id.ibFlashlight, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibFlash, 13);
        sViewsWithIds.put(R.id.ibTakePhoto, 14);
        sViewsWithIds.put(R.id.clViews, 15);
        sViewsWithIds.put(R.id.ivViewBefore, 16);
        sViewsWithIds.put(R.id.ivPrevious, 17);
        sViewsWithIds.put(R.id.ivView, 18);
        sViewsWithIds.put(R.id.flCount, 19);
        sViewsWithIds.put(R.id.tvCount, 20);
        sViewsWithIds.put(R.id.ivPicture, 21);
    }

    public FragmentUiserviceOrderCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 plus the 21 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id maps to. For example,
        // btServiceOrderCameraErrorClose, first in the base parameter list, receives bindings[5]
        // because its id is put at 5 above, while mlCamera receives bindings[0].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (com.dorreto.monimobile.ui.camera.AutoFitTextureView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Only the root was found by tag, so only its tag is cleared before setRootTag records
        // this binding on root.
        this.mlCamera.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind that requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since no variables are declared here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change callbacks arrive; false means nothing is
        // dirtied.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
