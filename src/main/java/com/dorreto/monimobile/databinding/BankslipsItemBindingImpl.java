/*
 * Keeps a bank slip list item's copy icon, download icon, progress bar and typed-line text in step
 * with four LiveData values on the BankSlipDataHolder given to setBankSlip. Setting the holder, or
 * a change in one of the LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values those bits call for,
 * and re-registers observers for them in slots 0 to 3. It then writes the visibilities and the
 * text. onFieldChange maps each slot back to its own dirty bit, so slot numbers must agree with
 * the updateLiveDataRegistration calls.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class BankslipsItemBindingImpl extends BankslipsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found by id to its index in the bindings array. Indices 0 to 4
        // are not listed here; they are the five views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCardContent, 5);
        sViewsWithIds.put(R.id.vwDrawn, 6);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivExpired, 7);
        sViewsWithIds.put(R.id.ivCircleDate, 8);
        sViewsWithIds.put(R.id.ivCalendar, 9);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvDate, 10);
        sViewsWithIds.put(R.id.ivCircleMoney, 11);
        sViewsWithIds.put(R.id.ivMoney, 12);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvMoney, 13);
        sViewsWithIds.put(R.id.ivCircleBarCode, 14);
        sViewsWithIds.put(R.id.ivBarCode, 15);
    }
    /**
     * 0x1 to 0x8 mark a change in the LiveData of slots 0 to 3, 0x10 marks a new holder and 0x20 a
     * full invalidation. Higher bits are set only on the local copy inside executeBindings, to
     * record which branch of a boolean was taken. The field starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BankslipsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of views mapBindings collects into the array, at indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BankslipsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding can observe, matching cases 0 to 3 in
        // onFieldChange. The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.dorreto.monimobile.ui.canvas.BankSlipViewDraw) bindings[6]
            );
        this.cvContent.setTag(null);
        this.ivCopyBarCode.setTag(null);
        this.ivDownload.setTag(null);
        this.pbLoading.setTag(null);
        this.tvTypedLine.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first binding pass evaluates every expression and registers the first
        // observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every outer mask (0x3f, 0x35, 0x31,
                // 0x3a), so this bit alone makes every branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognised, the same id setBankSlip reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (6 == variableId) {
            setBankSlip((com.dorreto.monimobile.holder.BankSlipDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankSlip(@Nullable com.dorreto.monimobile.holder.BankSlipDataHolder BankSlip) {
        // Null is accepted: every LiveData then reads as absent and unboxes to false. The copy
        // icon, download icon and progress bar all become GONE, and the text shows the placeholder
        // string.
        this.mBankSlip = BankSlip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeBankSlipCopyableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBankSlipDownloadableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBankSlipTypedLineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBankSlipDownloading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankSlipCopyableData(androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipCopyableData, int fieldId) {
        // LiveData observers report their changes with fieldId 0, so any other id is not treated
        // as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankSlipDownloadableData(androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipDownloadableData, int fieldId) {
        // Same rule as slot 0, for the downloadable LiveData in slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankSlipTypedLineData(androidx.lifecycle.LiveData<java.lang.String> BankSlipTypedLineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankSlipDownloading(androidx.lifecycle.LiveData<java.lang.Boolean> BankSlipDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets new bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the holder once, so every expression in this pass uses the same object even if
        // setBankSlip runs meanwhile.
        com.dorreto.monimobile.holder.BankSlipDataHolder bankSlip = mBankSlip;
        androidx.lifecycle.LiveData<java.lang.Boolean> bankSlipCopyableData = null;
        java.lang.Boolean bankSlipCopyableDataGetValue = null;
        boolean safeUnboxBankSlipCopyableData = false;
        int bankSlipCopyableDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> bankSlipDownloadableData = null;
        java.lang.Boolean bankSlipDownloadableDataGetValue = null;
        boolean safeUnboxBankSlipDownloadableData = false;
        androidx.lifecycle.LiveData<java.lang.String> bankSlipTypedLineData = null;
        java.lang.String bankSlipTypedLineDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> bankSlipDownloading = null;
        java.lang.Boolean bankSlipDownloadingGetValue = null;
        boolean safeUnboxBankSlipDownloading = false;
        int bankSlipDownloadingViewGONEViewVISIBLE = 0;
        int bankSlipDownloadingViewVISIBLEViewGONE = 0;
        int ivDownloadVisibility = 0;
        int pbLoadingVisibility = 0;
        java.lang.String tvTypedLineText = null;

        // 0x3f covers every input bit; the derived bits tested further down are set only inside
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // copyableData drives both the copy icon and the text. It is re-read on a change to
            // itself, to the typed line, to the holder, or on invalidation (0x35).
            if ((dirtyFlags & 0x35L) != 0) {
                    if (bankSlip != null) {
                        // read bankSlip.copyableData
                        bankSlipCopyableData = bankSlip.getCopyableData();
                    }
                    // Re-registers slot 0 on every evaluation, so the observer follows whichever
                    // LiveData the current holder returns; passing null drops the earlier
                    // observation.
                    updateLiveDataRegistration(0, bankSlipCopyableData);


                    if (bankSlipCopyableData != null) {
                        // read bankSlip.copyableData.getValue()
                        bankSlipCopyableDataGetValue = bankSlipCopyableData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bankSlip.copyableData.getValue())
                    safeUnboxBankSlipCopyableData = androidx.databinding.ViewDataBinding.safeUnbox(bankSlipCopyableDataGetValue);
                // 0x80 or 0x40 records the true or false outcome for the copy icon's visibility.
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxBankSlipCopyableData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x35L) != 0) {
                    // 0x20000 marks that the typed line itself is shown
                    if(safeUnboxBankSlipCopyableData) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bankSlip.copyableData.getValue()) ? View.VISIBLE : View.GONE
                    bankSlipCopyableDataViewVISIBLEViewGONE = (safeUnboxBankSlipCopyableData) ? View.VISIBLE : View.GONE;
                }
            }
            // downloadableData is re-read on a change to itself, to downloading, to the holder, or
            // on invalidation (0x3a), because it gates both the download icon and the progress
            // bar.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (bankSlip != null) {
                        // read bankSlip.downloadableData
                        bankSlipDownloadableData = bankSlip.getDownloadableData();
                    }
                    updateLiveDataRegistration(1, bankSlipDownloadableData);


                    if (bankSlipDownloadableData != null) {
                        // read bankSlip.downloadableData.getValue()
                        bankSlipDownloadableDataGetValue = bankSlipDownloadableData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bankSlip.downloadableData.getValue())
                    safeUnboxBankSlipDownloadableData = androidx.databinding.ViewDataBinding.safeUnbox(bankSlipDownloadableDataGetValue);
                if((dirtyFlags & 0x3aL) != 0) {
                    // 0x2000 and 0x8000 mark that the downloading state is needed
                    if(safeUnboxBankSlipDownloadableData) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Runs only when copyableData was true in this pass. When it is false, the typed-line
        // LiveData is neither read nor registered, and the text comes from the placeholder
        // resource.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (bankSlip != null) {
                    // read bankSlip.typedLineData
                    bankSlipTypedLineData = bankSlip.getTypedLineData();
                }
                updateLiveDataRegistration(2, bankSlipTypedLineData);


                if (bankSlipTypedLineData != null) {
                    // read bankSlip.typedLineData.getValue()
                    bankSlipTypedLineDataGetValue = bankSlipTypedLineData.getValue();
                }
        }
        // downloading is read only when downloadableData was true (0x2000 or 0x8000). Otherwise
        // both views end up GONE whatever its value, so it stays unread.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (bankSlip != null) {
                    // read bankSlip.downloading
                    bankSlipDownloading = bankSlip.getDownloading();
                }
                updateLiveDataRegistration(3, bankSlipDownloading);


                if (bankSlipDownloading != null) {
                    // read bankSlip.downloading.getValue()
                    bankSlipDownloadingGetValue = bankSlipDownloading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bankSlip.downloading.getValue())
                safeUnboxBankSlipDownloading = androidx.databinding.ViewDataBinding.safeUnbox(bankSlipDownloadingGetValue);
            // 0x200 or 0x100 records the downloading outcome for the download icon.
            if((dirtyFlags & 0x2000L) != 0) {
                if(safeUnboxBankSlipDownloading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x800 or 0x400 records the same outcome for the progress bar.
            if((dirtyFlags & 0x8000L) != 0) {
                if(safeUnboxBankSlipDownloading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(bankSlip.downloading.getValue()) ? View.GONE : View.VISIBLE
                bankSlipDownloadingViewGONEViewVISIBLE = (safeUnboxBankSlipDownloading) ? View.GONE : View.VISIBLE;
            }
            if((dirtyFlags & 0x8000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(bankSlip.downloading.getValue()) ? View.VISIBLE : View.GONE
                bankSlipDownloadingViewVISIBLEViewGONE = (safeUnboxBankSlipDownloading) ? View.VISIBLE : View.GONE;
            }
        }
        // Example: downloadable true with downloading true gives ivDownload GONE and pbLoading
        // VISIBLE. With downloading false the two swap. With downloadable false both are GONE,
        // whatever the inner defaults hold.
        if ((dirtyFlags & 0x3aL) != 0) {

                ivDownloadVisibility = (safeUnboxBankSlipDownloadableData) ? bankSlipDownloadingViewGONEViewVISIBLE : View.GONE;
                pbLoadingVisibility = (safeUnboxBankSlipDownloadableData) ? bankSlipDownloadingViewVISIBLEViewGONE : View.GONE;
        }
        // When copyable is true but the typed-line value is null, that null is passed on to
        // setText.
        if ((dirtyFlags & 0x35L) != 0) {

                // read @string/ph_bank_slip_typed_line_empty when the typed line is not copyable
                tvTypedLineText = (safeUnboxBankSlipCopyableData) ? bankSlipTypedLineDataGetValue : tvTypedLine.getResources().getString(R.string.ph_bank_slip_typed_line_empty);
        }
        // The copy icon depends only on copyableData, so a typed-line change alone (0x4) leaves
        // its visibility untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivCopyBarCode.setVisibility(bankSlipCopyableDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.ivDownload.setVisibility(ivDownloadVisibility);
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the write when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypedLine, tvTypedLineText);
        }
    }
}
