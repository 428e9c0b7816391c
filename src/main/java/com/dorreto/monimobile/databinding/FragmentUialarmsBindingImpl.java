/*
 * Binding for the default variant of the alarms layout, built around a slot array. mapBindings
 * fills 21 slots. Slot 0 is the SwipeRefreshLayout root and slot 1 its ConstraintLayout child,
 * both found by tag, while sViewsWithIds places the other views in slots 2 to 20. The private
 * constructor hands those slots to the base fields, and because this variant has no horizontal
 * guideline, glHorzCenter is null. No expressions are bound, so setViewModel only stores the model
 * and executeBindings just clears the dirty flags that invalidateAll raised.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUialarmsBindingImpl extends FragmentUialarmsBinding {

    /**
     * No included layout is mapped specially; instead the banner view is wrapped by
     * BannerBinding.bind from its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its index in the bindings array; for example,
        // R.id.vpCentral ends up at bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cvCentral, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSelect, 5);
        sViewsWithIds.put(R.id.ibChangeCentralAlarm, 6);
        sViewsWithIds.put(R.id.groupSelectCentral, 7);
        sViewsWithIds.put(R.id.tvCentral, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.abGeneralStatus, 9);
        sViewsWithIds.put(R.id.cbInternalArm, 10);
        sViewsWithIds.put(R.id.ibPassword, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlAlarms, 12);
        sViewsWithIds.put(R.id.ibCentralStatus, 13);
        sViewsWithIds.put(R.id.tvCentralStatus, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.llBody, 15);
        sViewsWithIds.put(R.id.tlCentral, 16);
        sViewsWithIds.put(R.id.vpCentral, 17);
        sViewsWithIds.put(R.id.ibSelectAccount, 18);
        sViewsWithIds.put(R.id.tvStatusAccount, 19);
        sViewsWithIds.put(R.id.pbAlarmGeneral, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUialarmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index (20) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUialarmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields. The banner is bound only when slot 2 held a view;
        // otherwise banner is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (bindings[2] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tags that located slots 0 and 1 are cleared, so these views carry no binding tag
        // afterwards.
        this.mboundView1.setTag(null);
        this.swRefresh.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.alarm.VMAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.alarm.VMAlarm ViewModel) {
        // Only stores the model, with no dirty bit and no rebind, since nothing in this layout
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
