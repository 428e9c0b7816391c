/*
 * Data-binding code for the top bar layout, with three variables: showBackButton, title and
 * subtitle. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock, works out the
 * visibilities, and writes to the back button and the two text views only the values whose bits
 * are set. The flag word is shared between the setters and the binding pass, so every read and
 * write of it is synchronized on this.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopBarBindingImpl extends TopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array by index; the constructor below
        // casts index 0 to the root ConstraintLayout and passes indices 1 to 3 to the superclass
        // as the image button and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are reset to null once the views are mapped, and setRootTag then ties the root
        // view to this binding.
        this.ibTopBarBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopBarSubtitle.setTag(null);
        this.tvTopBarTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes all three variables, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is no single variable's bit, but it sits inside the masks 0x9, 0xa and 0xc,
                // so every view-update branch runs on the next pass.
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
        // These are the same numbers the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type for a known id throws ClassCastException.
        if (19 == variableId) {
            setShowBackButton((Boolean) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBackButton(@Nullable Boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules a later executeBindings pass, so several setter calls in a row
        // are applied together.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so there is nothing to listen to and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter call made during this pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBackButton = mShowBackButton;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int showBackButtonViewVISIBLEViewGONE = 0;
        int subtitleVisibility = 0;
        boolean subtitleIsNull = false;
        boolean subtitleIsEmpty = false;
        boolean subtitleIsNullOrEmpty = true;

        // Mask 0x9 is the showBackButton bit plus the full-invalidation bit; safeUnbox turns a
        // null Boolean into false, so a null showBackButton hides the button with GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean showBackButtonUnboxed = ViewDataBinding.safeUnbox(showBackButton);
            if (showBackButtonUnboxed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read ShowBackButton.booleanValue() ? View.VISIBLE : View.GONE
            showBackButtonViewVISIBLEViewGONE = showBackButtonUnboxed ? View.VISIBLE : View.GONE;
        }
        // The null test comes first so that isEmpty is only ever called on a non-null string; bit
        // 0x10 records the non-null case for the step below.
        if ((dirtyFlags & 0xcL) != 0) {
            // read subtitle == null
            subtitleIsNull = subtitle == null;
            if (subtitleIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && subtitle != null) {
            // read subtitle.isEmpty()
            subtitleIsEmpty = subtitle.isEmpty();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // subtitleIsNullOrEmpty starts as true, but this branch overwrites it whenever the
            // views below read it, since both use mask 0xc; for example "Draft" gives false and so
            // VISIBLE.
            subtitleIsNullOrEmpty = subtitleIsNull ? true : subtitleIsEmpty;
            if (subtitleIsNullOrEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // the subtitle is hidden when it is null or empty
            subtitleVisibility = subtitleIsNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ibTopBarBack.setVisibility(showBackButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is written even when the view is about to be hidden, so a null subtitle
            // replaces any old text instead of leaving it in the gone view.
            TextViewBindingAdapter.setText(this.tvTopBarSubtitle, subtitle);
            this.tvTopBarSubtitle.setVisibility(subtitleVisibility);
        }
        // Title uses mask 0xa, its own bit plus the full-invalidation bit; unlike the subtitle it
        // is never hidden, so only its text changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTopBarTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBackButton
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
    flag mapping end*/
}
