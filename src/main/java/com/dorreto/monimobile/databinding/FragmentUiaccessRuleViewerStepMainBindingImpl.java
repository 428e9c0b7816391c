/*
 * Keeps the access-rule viewer screen in step with its VMAccessRuleViewer: the start and end date
 * and time texts, a blocked/released label with a matching icon, and the visibility of a holiday
 * icon and label. Setting the view model, or a change in any of its eight observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits,
 * reads only the LiveData that the changed bits need, and writes only the views they affect. The
 * any-date and any-hour flags decide, for each text, whether a fixed resource string or the
 * matching date or hour value is shown, and the date or hour LiveData is read only when its flag
 * is false. Each method here touches mDirtyFlags only inside synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUiaccessRuleViewerStepMainBindingImpl extends FragmentUiaccessRuleViewerStepMainBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views this class never writes to onto their slots 9 to 29 of the 30-entry
     * bindings array; slots 0 to 8 are not listed here, and mapBindings finds those views by their
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_guest_viewer, 9);
        sViewsWithIds.put(R.id.tvStartDateTitle, 10);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 11);
        sViewsWithIds.put(R.id.tvEndDateTitle, 12);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 13);
        sViewsWithIds.put(R.id.tvTitleDaysOfWeek, 14);
        sViewsWithIds.put(R.id.clDaysOfWeek, 15);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivMonday, 16);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvMonday, 17);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivTuesday, 18);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvTuesday, 19);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivWednesday, 20);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvWednesday, 21);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivThursday, 22);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvThursday, 23);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivFriday, 24);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvFriday, 25);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivSaturday, 26);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvSaturday, 27);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivSunday, 28);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvSunday, 29);
    }
    /**
     * Root ScrollView from slot 0 of the bindings array; it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUiaccessRuleViewerStepMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 30-slot array, indexed by
        // sViewsWithIds and the view tags, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentUiaccessRuleViewerStepMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots (0 to 7) tracked through updateLiveDataRegistration
        // and onFieldChange; the casts hand each array slot to the superclass field in its
        // parameter order, so changing an index in the table above means changing it here too.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // The tags that mapBindings used to find slots 0 to 8 are cleared once those views are
        // held in fields.
        this.ivHoliday.setTag(null);
        this.ivReleased.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvHoliday.setTag(null);
        this.tvReleased.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by bit 9 alone; that
                // is enough because every guard mask in executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change or invalidation until executeBindings starts, because that method
            // clears the flags.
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
            setViewModel((com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer ViewModel) {
        // A null view model is accepted; executeBindings then falls back to null texts and false
        // flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is also in every guard mask, so a new view model recomputes all views and
            // re-registers each LiveData slot it reaches.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that variable 22, the view model, has changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 anyDate, 1 endDate, 2
        // anyHour, 3 endHour, 4 startDate, 5 block, 6 startHour, 7 holiday; each handler sets bit
        // 1 << slot. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnyDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnyHour((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndHour((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBlock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStartHour((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHoliday((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnyDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyDate, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only then is the bit set and true returned
        // so that a rebind follows; any other fieldId leaves the flags unchanged. The seven
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyHour(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAnyHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndHour(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlock(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartHour(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoliday(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the view model or a LiveData is null: null strings and false flags.
        java.lang.String viewModelEndDateGetValue = null;
        boolean viewModelAnyDateGetValue = false;
        boolean viewModelHolidayGetValue = false;
        java.lang.String viewModelStartDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnyDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHoliday = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndHour = null;
        boolean viewModelBlockGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBlock = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartHour = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartDate = null;
        java.lang.String viewModelEndTimeTvAndroidStringWdAccessRulesAnyHourViewModelEndHour = null;
        boolean viewModelAnyHourGetValue = false;
        java.lang.String tvReleasedAndroidStringWdAccessRulesBlockedTvReleasedAndroidStringWdAccessRulesReleased = null;
        java.lang.String viewModelEndDateTvAndroidStringWdAccessRulesAnyDateViewModelStartDate = null;
        android.graphics.drawable.Drawable ivReleasedAndroidDrawableIcLockOutlineWhiteIvReleasedAndroidDrawableIcDisarmed = null;
        java.lang.String viewModelStartTimeTvAndroidStringWdAccessRulesAnyHourViewModelStartHour = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnyHour = null;
        java.lang.String viewModelStartDateTvAndroidStringWdAccessRulesAnyDateViewModelEndDate = null;
        java.lang.String viewModelEndHourGetValue = null;
        int viewModelHolidayViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStartHourGetValue = null;

        // First phase: bits 0 to 9 lead to reading the four flag LiveData (anyDate, anyHour,
        // block, holiday) and choosing branches; the later blocks read values only for the
        // branches chosen here.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x313 covers anyDate, endDate, startDate and bits 8 and 9; both date texts depend on
            // anyDate, so it is re-read whenever either date text may change.
            if ((dirtyFlags & 0x313L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.anyDate
                        viewModelAnyDate = mViewModel.getAnyDate();
                    }
                    // Slot 0 now observes the current LiveData; when it is null because there is
                    // no view model, the slot's earlier observation is dropped.
                    updateLiveDataRegistration(0, viewModelAnyDate);


                    // safeUnbox turns a null Boolean into false, so an unset anyDate means the
                    // real dates are shown.
                    if (viewModelAnyDate != null) {
                        // read safeUnbox(ViewModel.anyDate.getValue())
                        viewModelAnyDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyDate.getValue());
                    }
                // 0x303 covers tvEndDate's inputs; bit 10 (0x400) means endDate must be read
                // below, while bit 11 marks the any-date branch, which needs no endDate read.
                if((dirtyFlags & 0x303L) != 0) {
                    if(viewModelAnyDateGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The same choice for tvStartDate (0x311), where bit 14 (0x4000) requests the
                // startDate read. Example: if only endDate changed (0x2), 0x303 matches but 0x311
                // does not, so tvStartDate is neither recomputed nor written.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelAnyDateGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x34c covers anyHour, endHour, startHour and bits 8 and 9; anyHour gates both time
            // texts.
            if ((dirtyFlags & 0x34cL) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.anyHour
                        viewModelAnyHour = mViewModel.getAnyHour();
                    }
                    updateLiveDataRegistration(2, viewModelAnyHour);


                    if (viewModelAnyHour != null) {
                        // read safeUnbox(ViewModel.anyHour.getValue())
                        viewModelAnyHourGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyHour.getValue());
                    }
                // tvStartTime (0x344): bit 12 (0x1000) requests the startHour read when anyHour is
                // false.
                if((dirtyFlags & 0x344L) != 0) {
                    if(viewModelAnyHourGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // tvEndTime (0x30c): bit 18 (0x40000) requests the endHour read when anyHour is
                // false.
                if((dirtyFlags & 0x30cL) != 0) {
                    if(viewModelAnyHourGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Only block (bit 5) or bits 8 and 9 refresh the status label and icon; both come from
            // the same unboxed flag, which is false when block or its value is null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.block
                        viewModelBlock = mViewModel.getBlock();
                    }
                    updateLiveDataRegistration(5, viewModelBlock);


                    if (viewModelBlock != null) {
                        // read safeUnbox(ViewModel.block.getValue())
                        viewModelBlockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlock.getValue());
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelBlockGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read tvReleased.getResources().getString(safeUnbox(ViewModel.block.getValue()) ? R.string.wd_access_rules_blocked : R.string.wd_access_rules_released)
                    tvReleasedAndroidStringWdAccessRulesBlockedTvReleasedAndroidStringWdAccessRulesReleased = tvReleased.getResources().getString((viewModelBlockGetValue ? R.string.wd_access_rules_blocked : R.string.wd_access_rules_released));
                    // read safeUnbox(ViewModel.block.getValue()) ? @drawable/ic_lock_outline_white : @drawable/ic_disarmed
                    ivReleasedAndroidDrawableIcLockOutlineWhiteIvReleasedAndroidDrawableIcDisarmed = (viewModelBlockGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_lock_outline_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReleased.getContext(), R.drawable.ic_disarmed);
            }
            // holiday (bit 7) sets the visibility of two views at once.
            if ((dirtyFlags & 0x380L) != 0) {



                    if (mViewModel != null) {
                        // read ViewModel.holiday
                        viewModelHoliday = mViewModel.getHoliday();
                    }
                    updateLiveDataRegistration(7, viewModelHoliday);


                    if (viewModelHoliday != null) {
                        // read safeUnbox(ViewModel.holiday.getValue())
                        viewModelHolidayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHoliday.getValue());
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelHolidayGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read safeUnbox(ViewModel.holiday.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHolidayViewVISIBLEViewGONE = ((viewModelHolidayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reached only when anyDate was false in the first phase; endDate is then fetched,
        // observed in slot 1, and its String value taken, which may be null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.endDate
                    viewModelEndDate = mViewModel.getEndDate();
                }
                updateLiveDataRegistration(1, viewModelEndDate);


                if (viewModelEndDate != null) {
                    // read ViewModel.endDate.getValue()
                    viewModelEndDateGetValue = viewModelEndDate.getValue();
                }
        }
        // The same on-demand read for endHour (slot 3), needed when anyHour is false for
        // tvEndTime.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.endHour
                    viewModelEndHour = mViewModel.getEndHour();
                }
                updateLiveDataRegistration(3, viewModelEndHour);


                if (viewModelEndHour != null) {
                    // read ViewModel.endHour.getValue()
                    viewModelEndHourGetValue = viewModelEndHour.getValue();
                }
        }
        // startDate (slot 4) is read only when tvStartDate needs the real date.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.startDate
                    viewModelStartDate = mViewModel.getStartDate();
                }
                updateLiveDataRegistration(4, viewModelStartDate);


                if (viewModelStartDate != null) {
                    // read ViewModel.startDate.getValue()
                    viewModelStartDateGetValue = viewModelStartDate.getValue();
                }
        }
        // startHour (slot 6) is read only when tvStartTime needs the real hour.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.startHour
                    viewModelStartHour = mViewModel.getStartHour();
                }
                updateLiveDataRegistration(6, viewModelStartHour);


                if (viewModelStartHour != null) {
                    // read ViewModel.startHour.getValue()
                    viewModelStartHourGetValue = viewModelStartHour.getValue();
                }
        }
        // Builds tvEndDate's text from endDate, whatever the local's name says: the any-date
        // string when anyDate is true, otherwise the endDate value read above. Example: anyDate
        // false with endDate holding a string shows that string; anyDate true shows the resource
        // text whatever endDate holds.
        if((dirtyFlags & 0x303L) != 0) {
            if(viewModelAnyDateGetValue) {
                    // read tvEndDate.getResources().getString(R.string.wd_access_rules_any_date)
                    viewModelEndDateTvAndroidStringWdAccessRulesAnyDateViewModelStartDate = tvEndDate.getResources().getString(R.string.wd_access_rules_any_date);
            }
            else {
                    viewModelEndDateTvAndroidStringWdAccessRulesAnyDateViewModelStartDate = viewModelEndDateGetValue;
            }
        }
        // tvStartTime's text, built from anyHour and startHour in the same way.
        if((dirtyFlags & 0x344L) != 0) {
            if(viewModelAnyHourGetValue) {
                    // read tvStartTime.getResources().getString(R.string.wd_access_rules_any_hour)
                    viewModelStartTimeTvAndroidStringWdAccessRulesAnyHourViewModelStartHour = tvStartTime.getResources().getString(R.string.wd_access_rules_any_hour);
            }
            else {
                    viewModelStartTimeTvAndroidStringWdAccessRulesAnyHourViewModelStartHour = viewModelStartHourGetValue;
            }
        }
        // tvStartDate's text, built from startDate when anyDate is false.
        if((dirtyFlags & 0x311L) != 0) {
            if(viewModelAnyDateGetValue) {
                    // read tvStartDate.getResources().getString(R.string.wd_access_rules_any_date)
                    viewModelStartDateTvAndroidStringWdAccessRulesAnyDateViewModelEndDate = tvStartDate.getResources().getString(R.string.wd_access_rules_any_date);
            }
            else {
                    viewModelStartDateTvAndroidStringWdAccessRulesAnyDateViewModelEndDate = viewModelStartDateGetValue;
            }
        }
        // tvEndTime's text, built from endHour when anyHour is false.
        if((dirtyFlags & 0x30cL) != 0) {
            if(viewModelAnyHourGetValue) {
                    // read tvEndTime.getResources().getString(R.string.wd_access_rules_any_hour)
                    viewModelEndTimeTvAndroidStringWdAccessRulesAnyHourViewModelEndHour = tvEndTime.getResources().getString(R.string.wd_access_rules_any_hour);
            }
            else {
                    viewModelEndTimeTvAndroidStringWdAccessRulesAnyHourViewModelEndHour = viewModelEndHourGetValue;
            }
        }
        // Second phase: each view is written under the same mask that computed its value, so a
        // view whose inputs did not change keeps its current content.
        if ((dirtyFlags & 0x380L) != 0) {

            // GONE also takes the holiday icon and label out of the layout, not only out of sight.
            this.ivHoliday.setVisibility(viewModelHolidayViewVISIBLEViewGONE);
            this.tvHoliday.setVisibility(viewModelHolidayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The icon and the label are set together from one block value, so they always match.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReleased, ivReleasedAndroidDrawableIcLockOutlineWhiteIvReleasedAndroidDrawableIcDisarmed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleased, tvReleasedAndroidStringWdAccessRulesBlockedTvReleasedAndroidStringWdAccessRulesReleased);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, viewModelEndDateTvAndroidStringWdAccessRulesAnyDateViewModelStartDate);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeTvAndroidStringWdAccessRulesAnyHourViewModelEndHour);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, viewModelStartDateTvAndroidStringWdAccessRulesAnyDateViewModelEndDate);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeTvAndroidStringWdAccessRulesAnyHourViewModelStartHour);
        }
    }
    // dirty flag
    // bits 0-7: the view model's LiveData fields in local field order, bit 8: the view model,
    // bit 9: full rebind; higher bits record which branch of a conditional expression was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
