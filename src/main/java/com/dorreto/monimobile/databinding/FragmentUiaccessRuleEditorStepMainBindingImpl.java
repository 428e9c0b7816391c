/*
 * Keeps the views of an access-rule editor step in sync with a VMAccessRulesEditor through eight
 * MutableLiveData fields, in both directions. Each watched LiveData has a local id from 0 to 7 and
 * a matching bit in mDirtyFlags; the view model itself uses bit 0x100 and a full refresh uses
 * 0x200. A LiveData change reaches onFieldChange, which sets its bit and asks for a rebind;
 * executeBindings then reads only the dirty values and pushes them into the switches, text fields,
 * image and container visibilities. Going the other way, five inverse listeners copy switch states
 * and the start-date text back into the view model, and executeBindings attaches them only on a
 * full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorreto.monimobile.R;

/**
 * Slots 0 to 11 of the bindings array are views that carry binding expressions or are referenced
 * by them; slots 12 to 35 are views that are only exposed as fields through the superclass
 * constructor.
 */
public class FragmentUiaccessRuleEditorStepMainBindingImpl extends FragmentUiaccessRuleEditorStepMainBinding  {

    /**
     * Left null because this layout merges in no included layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its fixed slot in the bindings array so that mapBindings can find views
     * that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 12 to 35 must agree with the indexes the private constructor casts from
        // bindings; a mismatch gives a ClassCastException or the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_ticket_editor, 12);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tilStart, 13);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tilEnd, 14);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tilStartHour, 15);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tilEndHour, 16);
        sViewsWithIds.put(R.id.tvTitleDaysOfWeek, 17);
        sViewsWithIds.put(R.id.clDaysOfWeek, 18);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivMonday, 19);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvMonday, 20);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivTuesday, 21);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvTuesday, 22);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivWednesday, 23);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvWednesday, 24);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivThursday, 25);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvThursday, 26);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivFriday, 27);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvFriday, 28);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivSaturday, 29);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvSaturday, 30);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivSunday, 31);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvSunday, 32);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivHint, 33);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvHint, 34);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivHoliday, 35);
    }
    /**
     * Writes the inverse of the released switch into viewModel.block, because the forward binding
     * sets checked to !block. Turning the switch on stores block=false, which on the next rebind
     * shows the released text and the disarmed icon.
     */
    private androidx.databinding.InverseBindingListener svReleasedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.block
            //         is viewModel.block.setValue(!callbackArg_0)
            boolean callbackArg_0 = svReleased.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor viewModel = mViewModel;
            // viewModel.block
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBlock = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.block != null
            boolean viewModelBlockJavaLangObjectNull = false;

            // With no view model set yet, the toggle is simply dropped, and the next rebind that
            // includes the block bit puts the switch back to match the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBlock = viewModel.getBlock();

                viewModelBlockJavaLangObjectNull = (viewModelBlock) != (null);
                if (viewModelBlockJavaLangObjectNull) {

                    // The negation keeps the round trip stable: isChecked true gives block false,
                    // and executeBindings then computes svReleasedChecked = !false = true, so the
                    // value written back equals the value the user set.
                    viewModelBlock.setValue(((boolean) (!(callbackArg_0))));
                }
            }
        }
    };
    /**
     * Copies the date switch straight into viewModel.anyDate, with no inversion. Setting that
     * LiveData triggers onChangeViewModelAnyDate, so the date and hour containers are laid out
     * again on the next pass.
     */
    private androidx.databinding.InverseBindingListener swDateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.anyDate
            //         is viewModel.anyDate.setValue(callbackArg_0)
            boolean callbackArg_0 = swDate.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor viewModel = mViewModel;
            // viewModel.anyDate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnyDate = null;
            // viewModel.anyDate != null
            boolean viewModelAnyDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnyDate = viewModel.getAnyDate();

                viewModelAnyDateJavaLangObjectNull = (viewModelAnyDate) != (null);
                if (viewModelAnyDateJavaLangObjectNull) {

                    viewModelAnyDate.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the holidays switch into viewModel.holiday. Nothing else in this class reads holiday,
     * so the only visible effect is the switch itself being set again from the same value.
     */
    private androidx.databinding.InverseBindingListener swHolidaysandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holiday
            //         is viewModel.holiday.setValue(callbackArg_0)
            boolean callbackArg_0 = swHolidays.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor viewModel = mViewModel;
            // viewModel.holiday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHoliday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.holiday != null
            boolean viewModelHolidayJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHoliday = viewModel.getHoliday();

                viewModelHolidayJavaLangObjectNull = (viewModelHoliday) != (null);
                if (viewModelHolidayJavaLangObjectNull) {

                    viewModelHoliday.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the hour switch into viewModel.anyHour, which in turn drives the visibility of both
     * containers through bit 0x4.
     */
    private androidx.databinding.InverseBindingListener swHourandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.anyHour
            //         is viewModel.anyHour.setValue(callbackArg_0)
            boolean callbackArg_0 = swHour.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor viewModel = mViewModel;
            // viewModel.anyHour
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnyHour = null;
            // viewModel.anyHour != null
            boolean viewModelAnyHourJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnyHour = viewModel.getAnyHour();

                viewModelAnyHourJavaLangObjectNull = (viewModelAnyHour) != (null);
                if (viewModelAnyHourJavaLangObjectNull) {

                    viewModelAnyHour.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the current start-date text in viewModel.startDate on every text change. tieStart is
     * the only one of the four text fields with a watcher, so tieEnd, tieStartHour and tieEndHour
     * are filled from the view model but this class never writes them back.
     */
    private androidx.databinding.InverseBindingListener tieStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDate
            //         is viewModel.startDate.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieStart);
            // localize variables for thread safety
            // viewModel.startDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startDate != null
            boolean viewModelStartDateJavaLangObjectNull = false;
            // viewModel
            com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStartDate = viewModel.getStartDate();

                viewModelStartDateJavaLangObjectNull = (viewModelStartDate) != (null);
                if (viewModelStartDateJavaLangObjectNull) {

                    viewModelStartDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the view lookup with 36 slots, one per entry that the private constructor reads, and
     * hands the filled array on.
     */
    public FragmentUiaccessRuleEditorStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentUiaccessRuleEditorStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of local observable ids, 0 to 7, that the base class
        // tracks for updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // mistaken for other tag data later on.
        this.clDate.setTag(null);
        this.clHour.setTag(null);
        this.ivReleased.setTag(null);
        this.scroll.setTag(null);
        this.svReleased.setTag(null);
        this.swDate.setTag(null);
        this.swHolidays.setTag(null);
        this.swHour.setTag(null);
        this.tieEnd.setTag(null);
        this.tieEndHour.setTag(null);
        this.tieStart.setTag(null);
        this.tieStartHour.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Starts the first full binding pass, which sets bit 0x200 and so also attaches the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. Only bit 0x200 is set, but every guard in
     * executeBindings includes 0x200, so all views and listeners are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x200 already covers every other bit's work, so
                // older bits do not matter.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; any nonzero bit means executeBindings has not yet
     * consumed the latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 22, the same id setViewModel passes to notifyPropertyChanged. For
     * any other id it returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            // The cast throws ClassCastException if a caller passes a non-null object of another
            // type under id 22.
            setViewModel((com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x100. Every read block in executeBindings includes
     * 0x100, so all eight LiveData fields are read and registered again from the new model, and
     * the observers on the old model's LiveData are replaced.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor ViewModel) {
        // The field is written outside the lock; executeBindings and the inverse listeners copy it
        // into a local before reading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets any observers of this binding's own viewModel property know that the property
        // changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Maps a local observable id to its handler. The ids are the first argument of each
     * updateLiveDataRegistration call in executeBindings, so id 0 is anyDate, 1 endDate, 2
     * anyHour, 3 endHour, 4 startDate, 5 block, 6 startHour and 7 holiday. An unknown id returns
     * false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnyDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnyHour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBlock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStartHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHoliday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks anyDate dirty (bit 0x1). A LiveData change arrives with fieldId 0; any other fieldId
     * returns false and nothing is rebound.
     */
    private boolean onChangeViewModelAnyDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks endDate dirty (bit 0x2); only fieldId 0 counts.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks anyHour dirty (bit 0x4); only fieldId 0 counts.
     */
    private boolean onChangeViewModelAnyHour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnyHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks endHour dirty (bit 0x8); only fieldId 0 counts.
     */
    private boolean onChangeViewModelEndHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks startDate dirty (bit 0x10); only fieldId 0 counts. Typing in tieStart comes back here
     * through its inverse listener, which then sets the text again from the same value.
     */
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks block dirty (bit 0x20); only fieldId 0 counts.
     */
    private boolean onChangeViewModelBlock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks startHour dirty (bit 0x40); only fieldId 0 counts.
     */
    private boolean onChangeViewModelStartHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks holiday dirty (bit 0x80); only fieldId 0 counts.
     */
    private boolean onChangeViewModelHoliday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies the dirty bits, reads from the view model only the LiveData
     * whose bit (or 0x100 or 0x200) is set, re-registers observers on those LiveData, and then
     * writes only to the views whose masks match. Higher bits from 0x400 upward are added to the
     * local copy only to record which ternary branch applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // the pass sets a fresh bit and causes another pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        boolean viewModelAnyDateValue = false;
        boolean viewModelAnyHourValue = false;
        boolean viewModelHolidayValue = false;
        boolean viewModelBlockValue = false;
        boolean svReleasedChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnyDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBlock = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnyHour = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndHour = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartHour = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHoliday = null;
        android.graphics.drawable.Drawable ivReleasedDrawable = null;
        java.lang.String svReleasedText = null;
        com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor viewModel = mViewModel;
        int clDateVisibility = 0;
        int clHourVisibility = 0;
        java.lang.String tieStartHourViewModelStartHourGetValue = null;
        java.lang.String tieEndHourViewModelEndHourGetValue = null;
        java.lang.String tieEndViewModelEndDateGetValue = null;
        java.lang.String tieStartViewModelStartDateGetValue = null;

        // 0x3ff covers bits 0 to 9, so this guard passes whenever any tracked value, the view
        // model or a full refresh is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x305 combines anyDate, anyHour, the view model and a full refresh. The two values
            // are read together because each container's visibility depends on both of them.
            if ((dirtyFlags & 0x305L) != 0) {

                    // read viewModel.anyDate
                    viewModelAnyDate = viewModel != null ? viewModel.getAnyDate() : null;
                    // read viewModel.anyHour
                    viewModelAnyHour = viewModel != null ? viewModel.getAnyHour() : null;
                    // Observes the current anyDate LiveData under local id 0, so a later setValue
                    // on it reaches onFieldChange case 0. When the view model is swapped, this
                    // moves the observer to the new LiveData.
                    updateLiveDataRegistration(0, viewModelAnyDate);
                    updateLiveDataRegistration(2, viewModelAnyHour);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.anyDate.getValue())
                    viewModelAnyDateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyDate != null ? viewModelAnyDate.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.anyHour.getValue())
                    viewModelAnyHourValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyHour != null ? viewModelAnyHour.getValue() : null);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelAnyDateValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Records anyDate in the local flags: 0x8000 when true, 0x4000 when false. Bit
                // 0x8000 later picks the INVISIBLE-or-GONE branch for clDate.
                if((dirtyFlags & 0x305L) != 0) {
                    if(viewModelAnyDateValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Records anyHour: 0x2000 when true, 0x1000 when false. Bit 0x2000 later picks the
                // INVISIBLE-or-GONE branch for clHour.
                if((dirtyFlags & 0x305L) != 0) {
                    if(viewModelAnyHourValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(viewModelAnyHourValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Reads endDate only when bit 0x2, the view model or a full refresh is pending, and
            // registers it under id 1. A null view model or LiveData leaves the text null.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.endDate
                    viewModelEndDate = viewModel != null ? viewModel.getEndDate() : null;
                    updateLiveDataRegistration(1, viewModelEndDate);

                    // read viewModel.endDate.getValue()
                    tieEndViewModelEndDateGetValue = viewModelEndDate != null ? viewModelEndDate.getValue() : null;
            }
            // Same pattern for endHour under local id 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.endHour
                    viewModelEndHour = viewModel != null ? viewModel.getEndHour() : null;
                    updateLiveDataRegistration(3, viewModelEndHour);

                    // read viewModel.endHour.getValue()
                    tieEndHourViewModelEndHourGetValue = viewModelEndHour != null ? viewModelEndHour.getValue() : null;
            }
            // Same pattern for startDate under local id 4; its value later goes into tieStart.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.startDate
                    viewModelStartDate = viewModel != null ? viewModel.getStartDate() : null;
                    updateLiveDataRegistration(4, viewModelStartDate);

                    // read viewModel.startDate.getValue()
                    tieStartViewModelStartDateGetValue = viewModelStartDate != null ? viewModelStartDate.getValue() : null;
            }
            // Reads block under local id 5. The one boolean selects the switch text, the icon and
            // the inverted checked state, so all three always change together.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.block
                    viewModelBlock = viewModel != null ? viewModel.getBlock() : null;
                    updateLiveDataRegistration(5, viewModelBlock);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.block.getValue())
                    viewModelBlockValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlock != null ? viewModelBlock.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelBlockValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.block ? R.string.wd_access_rules_blocked : R.string.wd_access_rules_released
                    svReleasedText = ((viewModelBlockValue) ? (svReleased.getResources().getString(R.string.wd_access_rules_blocked)) : (svReleased.getResources().getString(R.string.wd_access_rules_released)));
                    // read viewModel.block ? R.drawable.ic_lock_outline_white : R.drawable.ic_disarmed
                    ivReleasedDrawable = ((viewModelBlockValue) ? (AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_lock_outline_white)) : (AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_disarmed)));
                    // read !viewModel.block
                    svReleasedChecked = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(viewModelBlockValue)));
            }
            // Reads startHour under local id 6 for tieStartHour.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.startHour
                    viewModelStartHour = viewModel != null ? viewModel.getStartHour() : null;
                    updateLiveDataRegistration(6, viewModelStartHour);

                    // read viewModel.startHour.getValue()
                    tieStartHourViewModelStartHourGetValue = viewModelStartHour != null ? viewModelStartHour.getValue() : null;
            }
            // Reads holiday under local id 7. A null value unboxes to false, so the holidays
            // switch shows off.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.holiday
                    viewModelHoliday = viewModel != null ? viewModel.getHoliday() : null;
                    updateLiveDataRegistration(7, viewModelHoliday);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.holiday.getValue())
                    viewModelHolidayValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHoliday != null ? viewModelHoliday.getValue() : null);
            }
        }
        // clHour: anyHour ? (anyDate ? View.GONE : View.INVISIBLE) : View.VISIBLE
        // clDate: anyDate ? (anyHour ? View.GONE : View.INVISIBLE) : View.VISIBLE
        if ((dirtyFlags & 0x305L) != 0) {
            // Bit 0x2000 is set only when anyHour is true, so this branch computes the hidden
            // state of clHour: GONE if anyDate is also true, otherwise INVISIBLE.
            if ((dirtyFlags & 0x2000L) != 0) {
                clHourVisibility = ((viewModelAnyDateValue) ? (View.GONE) : (View.INVISIBLE));
            }
            // Bit 0x8000 is set only when anyDate is true, so this gives clDate GONE if anyHour is
            // also true, otherwise INVISIBLE.
            if ((dirtyFlags & 0x8000L) != 0) {
                clDateVisibility = ((viewModelAnyHourValue) ? (View.GONE) : (View.INVISIBLE));
            }
            // These two checks override the hidden value whenever that container's own switch is
            // off. Example: anyDate=true and anyHour=false gives clDate INVISIBLE and clHour
            // VISIBLE; with both true, both become GONE.
            if (!viewModelAnyHourValue) {
                clHourVisibility = View.VISIBLE;
            }
            if (!viewModelAnyDateValue) {
                clDateVisibility = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // View writes start here, after every value has been read. Each write is guarded by
            // the same mask that controlled its read, so a view is never set from a local that was
            // left at its default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStartHour, tieStartHourViewModelStartHourGetValue);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // The two visibilities are always written as a pair, because each one depends on both
            // anyDate and anyHour.
            this.clDate.setVisibility(clDateVisibility);
            this.clHour.setVisibility(clHourVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReleased, ivReleasedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.svReleased, svReleasedText);
            // The switch is set to !block. The text and icon are written first, so when the change
            // reaches the inverse listener it writes the same block value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.svReleased, svReleasedChecked);
        }
        // Listeners are attached only on a full refresh (bit 0x200). The OnCheckedChangeListener
        // argument is null, so only the inverse listeners, which write into the view model, are
        // installed.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.svReleased, (android.widget.CompoundButton.OnCheckedChangeListener)null, svReleasedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swDate, (android.widget.CompoundButton.OnCheckedChangeListener)null, swDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swHolidays, (android.widget.CompoundButton.OnCheckedChangeListener)null, swHolidaysandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swHour, (android.widget.CompoundButton.OnCheckedChangeListener)null, swHourandroidCheckedAttrChanged);
            // Only tieStart gets a text watcher, so edits to tieStart alone flow back to the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieStartandroidTextAttrChanged);
        }
        // Mask 0x301 leaves out anyHour, so the date switch is set only when anyDate, the view
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDate, viewModelAnyDateValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swHolidays, viewModelHolidayValue);
        }
        // Mask 0x304 leaves out anyDate, so the hour switch is set only when anyHour, the view
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swHour, viewModelAnyHourValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEnd, tieEndViewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEndHour, tieEndHourViewModelEndHourGetValue);
        }
        // Setting tieStart from startDate goes through the data-binding text adapter, which is
        // given the value the watcher has just written back.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieStart, tieStartViewModelStartDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anyDate
        flag 1 (0x2L): viewModel.endDate
        flag 2 (0x4L): viewModel.anyHour
        flag 3 (0x8L): viewModel.endHour
        flag 4 (0x10L): viewModel.startDate
        flag 5 (0x20L): viewModel.block
        flag 6 (0x40L): viewModel.startHour
        flag 7 (0x80L): viewModel.holiday
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
