/*
 * Concrete binding for the permission-explanation dialog. The constructor maps the inflated tree
 * into a 27-slot array, passes the slots to the parent's fields and schedules a first rebind. A
 * single Boolean, background, drives two views: setBackground stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the flags, shows or hides the background card and
 * picks the title string. invalidateAll sets bit 0x2 so the first pass, and any forced refresh,
 * updates both views even if background was never set. mDirtyFlags is touched only inside
 * synchronized(this) blocks.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentDialogEventPermissionExplanationBindingImpl extends FragmentDialogEventPermissionExplanationBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id. Slots 0, 1 and 2
        // (root, title, background card) have no entry here; mapBindings fills those from the
        // views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mdExplanationLocalizationTitle, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationDoTitle, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationDoTitle, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrierDo, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvExplanationLocalizationSharing, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationSharing, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationSharing, 10);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvExplanationLocalizationOnlyWhenYouRequests, 11);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationOnlyWhenYouRequests, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationOnlyWhenYouRequests, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationBackground, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationBackground, 15);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationDontTitle, 16);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationDontTitle, 17);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrierDont, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvExplanationLocalizationAutomatic, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationAutomatic, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationAutomatic, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvExplanationLocalizationNotShare, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExplanationLocalizationNotShare, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExplanationLocalizationNotShare, 24);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btExplanationLocalizationDeny, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btExplanationLocalizationAllow, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentDialogEventPermissionExplanationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: one more than the highest index used, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDialogEventPermissionExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that sViewsWithIds or the tags assign. For example, slot
        // 7 is barrierDo, slot 26 is the allow button and slot 1 is the title. A mismatch casts
        // the wrong view. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the three tag-located views once they are mapped.
        this.cvExplanationLocalizationBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExplanationLocalizationTitle.setTag(null);
        // Stores this binding in the root's tag so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Starts the binding with bit 0x2 set, so the first pass fills the title and card
        // visibility even while background is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending bit 0x1, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so both views update.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setBackground reports. Any other id returns
        // false and changes nothing. A value that is not a Boolean fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setBackground((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable java.lang.Boolean Background) {
        this.mBackground = Background;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the views update; the views change only
        // when the scheduled rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setBackground call during this pass
            // sets a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A value set after this line is applied by the following
        // pass.
        java.lang.Boolean background = mBackground;
        int backgroundJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatTvExplanationLocalizationTitleGetResourcesGetStringRStringPhEventsPermissionExplanationPresentationBackgroundTvExplanationLocalizationTitleGetResourcesGetStringRStringAppName = null;
        boolean backgroundJavaLangObjectNull = false;

        // Bit 0x1 (setBackground) or bit 0x2 (invalidateAll) means the views need updating. With
        // neither set, the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // a null background counts as false
                backgroundJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(background);
            if ((dirtyFlags & 0x3L) != 0) {
                if(backgroundJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // background card is shown only when background access is explained
                backgroundJavaLangObjectNullViewVISIBLEViewGONE = (backgroundJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // title text for background or foreground access, formatted with the app name
                stringFormatTvExplanationLocalizationTitleGetResourcesGetStringRStringPhEventsPermissionExplanationPresentationBackgroundTvExplanationLocalizationTitleGetResourcesGetStringRStringAppName = ((backgroundJavaLangObjectNull) ? (tvExplanationLocalizationTitle.getResources().getString(com.dorreto.monimobile.R.string.ph_events_permission_explanation_presentation_background, tvExplanationLocalizationTitle.getResources().getString(com.dorreto.monimobile.R.string.app_name))) : (tvExplanationLocalizationTitle.getResources().getString(com.dorreto.monimobile.R.string.ph_events_permission_explanation_presentation_foreground, tvExplanationLocalizationTitle.getResources().getString(com.dorreto.monimobile.R.string.app_name))));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: background true gives VISIBLE and the background-presentation string; null
            // or false gives GONE and the foreground string. Both strings take the app_name string
            // as their format argument.
            this.cvExplanationLocalizationBackground.setVisibility(backgroundJavaLangObjectNullViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanationLocalizationTitle, stringFormatTvExplanationLocalizationTitleGetResourcesGetStringRStringPhEventsPermissionExplanationPresentationBackgroundTvExplanationLocalizationTitleGetResourcesGetStringRStringAppName);
        }
    }
}
