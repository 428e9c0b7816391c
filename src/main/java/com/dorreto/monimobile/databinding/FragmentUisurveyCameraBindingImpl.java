/*
 * Builds the camera binding by finding the layout's views and passing them to the abstract parent.
 * The static block maps 22 view ids to slot numbers. The public constructor hands that map to
 * mapBindings, which walks the root and fills a 23-slot array; slot 0, which is not in the map,
 * becomes mlCamera. No variables or observed fields exist on this binding, so setVariable,
 * onFieldChange and executeBindings never touch a view. executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.virtual.VirtualMobile.R;

public class FragmentUisurveyCameraBindingImpl extends FragmentUisurveyCameraBinding {

    /**
     * Included layouts are not registered here; the banner is found as a plain view in slot 1 and
     * wrapped afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array; for example, ibTakePhoto
        // maps to 15, so bindings[15] is cast to ImageButton and stored in the ibTakePhoto field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.clErrorMessage, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSurveyCameraErrorIcon, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibSurveyCameraError, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btSurveyCameraErrorRetry, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btSurveyCameraErrorClose, 6);
        sViewsWithIds.put(R.id.previewCamera, 7);
        sViewsWithIds.put(R.id.overlay, 8);
        sViewsWithIds.put(R.id.mlClose, 9);
        sViewsWithIds.put(R.id.ibClose, 10);
        sViewsWithIds.put(R.id.clFooter, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibSurveySwitchCamera, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibSurveyFlashlight, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibSurveyFlash, 14);
        sViewsWithIds.put(R.id.ibTakePhoto, 15);
        sViewsWithIds.put(R.id.clViews, 16);
        sViewsWithIds.put(R.id.ivViewBefore, 17);
        sViewsWithIds.put(R.id.ivPrevious, 18);
        sViewsWithIds.put(R.id.ivView, 19);
        sViewsWithIds.put(R.id.flCount, 20);
        sViewsWithIds.put(R.id.tvCount, 21);
        sViewsWithIds.put(R.id.ivPicture, 22);
    }

    public FragmentUisurveyCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root at index 0 plus the 22 mapped ids at indexes 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUisurveyCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; the banner is wrapped with
        // BannerBinding.bind when slot 1 holds a view and is otherwise null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (com.dorreto.monimobile.ui.camera.AutoFitTextureView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tag on the root view, then setRootTag stores this binding on root so
        // that later bind calls on the same view can find it.
        this.mlCamera.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, and it stays set until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted without storing anything, since this binding holds
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
