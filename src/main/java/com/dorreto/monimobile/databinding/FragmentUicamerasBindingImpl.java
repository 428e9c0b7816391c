/*
 * Builds the camera-screen binding. It maps the root LinearLayout and seventeen id-bearing views
 * into an eighteen-slot array and passes those seventeen to FragmentUicamerasBinding's
 * constructor, wrapping the banner slot in its own BannerBinding. The only variable is reached
 * through setVariable, which sends id 22 to setViewModel to be stored. No observable fields are
 * registered and executeBindings writes nothing to the views, so a rebind pass only clears the
 * flag that invalidateAll set.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUicamerasBindingImpl extends FragmentUicamerasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot for that id. The constructor casts slot N to the type of
        // the N-th view argument, so these numbers and the casts below must change together.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.clCameras, 2);
        sViewsWithIds.put(R.id.cvCameraControls, 3);
        sViewsWithIds.put(R.id.cvDvr, 4);
        sViewsWithIds.put(R.id.cvLayout, 5);
        sViewsWithIds.put(R.id.ibChangeDvr, 6);
        sViewsWithIds.put(R.id.ibDvrStatus, 7);
        sViewsWithIds.put(R.id.ibLayout11, 8);
        sViewsWithIds.put(R.id.ibLayout22, 9);
        sViewsWithIds.put(R.id.ibLayout33, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.sbPages, 12);
        sViewsWithIds.put(R.id.tvDvr, 13);
        sViewsWithIds.put(R.id.tvDvrStatus, 14);
        sViewsWithIds.put(R.id.tvLayout, 15);
        sViewsWithIds.put(R.id.tvPages, 16);
        sViewsWithIds.put(R.id.vpLayouts, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUicamerasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUicamerasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root during mapping, then setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.camera.VMCameras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.camera.VMCameras ViewModel) {
        // Stores the model so getViewModel can return it. executeBindings reads no variables, so
        // no flag is set here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll because a plain long write is not atomic in Java.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
