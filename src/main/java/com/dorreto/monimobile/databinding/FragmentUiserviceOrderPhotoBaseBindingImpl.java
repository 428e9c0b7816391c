/*
 * Wires the views of an order-photo fragment layout into typed fields, with no data variables and
 * no observed values. The static table gives mapBindings the slot for each view ID. mapBindings
 * fills a 20-slot array, and the private constructor passes those slots to the superclass. After
 * construction, invalidateAll sets the single dirty flag and requests a rebind. The later
 * executeBindings call only clears that flag, so hasPendingBindings is true only between an
 * invalidation and the next binding pass.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUiserviceOrderPhotoBaseBindingImpl extends FragmentUiserviceOrderPhotoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its index in the bindings array. Slots 0 and 1 are missing
        // here because those views are found through their tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tbServiceOrder, 3);
        sViewsWithIds.put(R.id.vpServiceOrder, 4);
        sViewsWithIds.put(R.id.clConnectionLost, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivConnectionLost, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvConnectionLost, 7);
        sViewsWithIds.put(R.id.ivRetry, 8);
        sViewsWithIds.put(R.id.pbServiceOrder, 9);
        sViewsWithIds.put(R.id.mlOption, 10);
        sViewsWithIds.put(R.id.tvDetail, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cardView, 12);
        sViewsWithIds.put(R.id.clPhotoGallery, 13);
        sViewsWithIds.put(R.id.ibCamera, 14);
        sViewsWithIds.put(R.id.ibGallery, 15);
        sViewsWithIds.put(R.id.mlNotify, 16);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clNotify, 17);
        sViewsWithIds.put(R.id.tvPhotoCount, 18);
        sViewsWithIds.put(R.id.mbSend, 19);
    }

    public FragmentUiserviceOrderPhotoBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 20 is one more than the highest index in the table (19). Adding a view
        // with a higher index means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderPhotoBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since nothing here is backed by LiveData. The banner
        // slot holds an included layout's root, so it is wrapped with BannerBinding.bind. If that
        // view is absent, the banner field stays null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? BannerBinding.bind((View) bindings[2]) : null
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[16]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags that let mapBindings find the two tagged views (slot 1 and root slot 0),
        // leaving them untagged once their fields hold them.
        this.clBanner.setTag(null);
        this.clPhoto.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it, the flags would stay at their initial
        // all-ones value until some other rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one meaningful flag, so a pending
                // pass is still reported.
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
        // Accepts every variable ID and ignores the value, because the layout declares nothing to
        // bind. Callers therefore always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change notification can mark anything dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag under the lock is the whole pass, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
