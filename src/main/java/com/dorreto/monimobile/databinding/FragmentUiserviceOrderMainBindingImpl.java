/*
 * Binds the views of a service-order screen to a VMServiceOrderViewer, using fourteen LiveData
 * values from it to set the text of five text views and the visibility of thirteen view settings.
 * The binding is one-way, so no view writes back to the view model. A LiveData observer or
 * setViewModel sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and writes only to the matching views. The constructor first
 * resolves all 75 views into an array, hands them to the superclass fields in parameter order, and
 * then calls invalidateAll so the first pass fills every bound view.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.virtual.VirtualMobile.R;

/**
 * Holds one view-model variable and one dirty-flag word. Every view it writes is an inherited
 * field except mboundView2, which is kept here as a private field.
 */
public class FragmentUiserviceOrderMainBindingImpl extends FragmentUiserviceOrderMainBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that the private constructor casts.
     * Slots 18 to 74 are filled by id lookup. Slots 0 to 17 are not listed here; mapBindings finds
     * them through the tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below 75, the array size passed to mapBindings. A
        // duplicate or out-of-range slot would put the wrong view, or none, under one of the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two R classes: the imported com.virtual.VirtualMobile.R and the fully
        // qualified com.dorreto.monimobile.R. An id that is missing from the inflated layout
        // leaves its slot null.
        sViewsWithIds.put(R.id.mlSubDetails, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivScheduling, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clCustomerName, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCustomer, 21);
        sViewsWithIds.put(R.id.svServiceOrder, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clServiceOrder, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSituation, 24);
        sViewsWithIds.put(R.id.mlSituation, 25);
        sViewsWithIds.put(R.id.clSituationAction1, 26);
        sViewsWithIds.put(R.id.ibSituationAction1, 27);
        sViewsWithIds.put(R.id.tvSituationAction1, 28);
        sViewsWithIds.put(R.id.clSituationAction2, 29);
        sViewsWithIds.put(R.id.ibSituationAction2, 30);
        sViewsWithIds.put(R.id.tvSituationAction2, 31);
        sViewsWithIds.put(R.id.clSituationAction3, 32);
        sViewsWithIds.put(R.id.ibSituationAction3, 33);
        sViewsWithIds.put(R.id.tvSituationAction3, 34);
        sViewsWithIds.put(R.id.ibSituation, 35);
        sViewsWithIds.put(R.id.tvSituation, 36);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clCustomer, 37);
        sViewsWithIds.put(R.id.ivIcon, 38);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brOsCustomerName, 39);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brOsCustomerAddress, 40);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brOsCustomerPhone, 41);
        sViewsWithIds.put(R.id.mbViewMore, 42);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvProblems, 43);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoteTitle, 44);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clNoteBody, 45);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlNote, 46);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clNoteText, 47);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.gdNoteMinHeight, 48);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clOptions, 49);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clExecution, 50);
        sViewsWithIds.put(R.id.cvExecution, 51);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExecutionBackGround, 52);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExecution, 53);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvExecutionTitle, 54);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clSignature, 55);
        sViewsWithIds.put(R.id.cvSignature, 56);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivSignatureBackGround, 57);
        sViewsWithIds.put(R.id.ivSignature, 58);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSignatureTitle, 59);
        sViewsWithIds.put(R.id.ivSignatureStatus, 60);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clPhoto, 61);
        sViewsWithIds.put(R.id.cvPhoto, 62);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivPhotoBackGround, 63);
        sViewsWithIds.put(R.id.ivPhoto, 64);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPhotoTitle, 65);
        sViewsWithIds.put(R.id.ivPhotoPending, 66);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cvTests, 67);
        sViewsWithIds.put(R.id.btTestMode, 68);
        sViewsWithIds.put(R.id.mlActions, 69);
        sViewsWithIds.put(R.id.fbAction1, 70);
        sViewsWithIds.put(R.id.fbAction2, 71);
        sViewsWithIds.put(R.id.fbAction3, 72);
        sViewsWithIds.put(R.id.mlAction, 73);
        // Slot 74 is the last index, so the 75-slot array is used with no gap between 18 and 74.
        sViewsWithIds.put(R.id.fbActions, 74);
    }
    /**
     * This TextView from slot 2 shows the scheduling string. It is written only when the
     * scheduling LiveData, the view model or a full invalidation is dirty.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    /**
     * Bit n for n from 0 to 13 equals 1 shifted left by the local field id used in onFieldChange
     * and updateLiveDataRegistration, and those pairings must stay in step. Every read and write
     * of the field happens under synchronized(this). Bits above 0x8000 are never stored here; they
     * are set only on the local copy in executeBindings. The starting value of all ones is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills a 75-slot array, using sViewsWithIds
     * for slots 18 to 74, before the private constructor casts each slot to its view type.
     */
    public FragmentUiserviceOrderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the superclass how many observable local fields to track, matching ids 0 to
        // 13. The casts that follow must keep the superclass parameter order. Slot 0 becomes
        // clMain.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[70]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[71]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[72]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[73]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[69]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[46]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[25]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tags on all eighteen views in slots 0 to 17, the views that mapBindings
        // located by tag. This leaves each tag free for other code once the binding exists.
        this.btChangePendingReason.setTag(null);
        this.clCustomerDetails.setTag(null);
        this.clMain.setTag(null);
        this.clNote.setTag(null);
        this.clScheduling.setTag(null);
        this.ivExpandNote.setTag(null);
        this.ivMap.setTag(null);
        this.ivPhones.setTag(null);
        // Slot 2 has no superclass field, so it is stored here. It must be assigned before its tag
        // is cleared on the next line.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbCustomers.setTag(null);
        this.pbNote.setTag(null);
        this.pbProblems.setTag(null);
        this.rvProblems.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvNote.setTag(null);
        this.tvPhones.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass. With no view model set yet, that pass writes null to
        // every bound text view and treats every boolean as false.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in, so any pending bits are discarded. This is enough
     * because every section mask in executeBindings contains 0x8000, so a full pass recomputes and
     * rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. This includes a bit that arrived after
     * requestRebind but before executeBindings cleared the word.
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
     * Only id 22 is accepted, and setViewModel notifies with the same id. Any other id returns
     * false and changes nothing. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x4000 and requests a rebind. That bit is in every section
     * mask, so the next pass re-reads all fourteen LiveData from the new object and moves each
     * observer to it. Null is accepted: each registration is then dropped, texts become null and
     * every boolean reads false.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of property 22 on this binding before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Receives the local field id that was given to updateLiveDataRegistration for the LiveData
     * that emitted. Each id marks the bit 1 shifted left by that id; for example, id 11
     * (expandNote) sets 0x800. An id outside 0 to 13 returns false and leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblems((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressFull((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExecutingProblems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasAddressFull((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExecutingCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHasPhones((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScheduling((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExecutingNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHasScheduling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelExpandNote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShouldShowBtChangePendingReason((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A false result means this change marked no dirty bit.
        return false;
    }
    /**
     * Like every handler below, this reacts only to fieldId 0, the whole-value change. It sets its
     * single bit under the lock and returns true to report that the binding is dirty. Any other
     * fieldId returns false.
     */
    private boolean onChangeViewModelProblems(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> ViewModelProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 also appears in the note-card mask 0xc202. A hasNote change therefore both
     * recomputes clNote and, when hasNote is false, forces a fresh read of executingNote.
     */
    private boolean onChangeViewModelHasNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates only the text of tvAddress. Whether tvAddress shows depends on bit 0x20 from
     * hasAddressFull.
     */
    private boolean onChangeViewModelAddressFull(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutingProblems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 writes the same string to both tvCustomer and tvCustomerName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAddressFull(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAddressFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates two views at once, pbCustomers and clCustomerDetails, with opposite
     * visibilities.
     */
    private boolean onChangeViewModelExecutingCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both ivPhones and tvPhones with one visibility value.
     */
    private boolean onChangeViewModelHasPhones(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPhones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 changes the text of mboundView2. The visibility of clScheduling follows bit 0x400
     * from hasScheduling, so the text can change while the container stays hidden.
     */
    private boolean onChangeViewModelScheduling(androidx.lifecycle.LiveData<java.lang.String> ViewModelScheduling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to two masks: 0xc200 for pbNote and 0xc202 for clNote. An executingNote
     * change therefore updates both views.
     */
    private boolean onChangeViewModelExecutingNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasScheduling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasScheduling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * expandNote is the only MutableLiveData among the fourteen, yet this binding only reads it.
     * The cast in onFieldChange must keep matching that type.
     */
    private boolean onChangeViewModelExpandNote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds only mask 0xd000, which sets the text of tvNote.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds only mask 0xe000, which sets the visibility of btChangePendingReason.
     */
    private boolean onChangeViewModelShouldShowBtChangePendingReason(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowBtChangePendingReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. It snapshots the dirty bits, then for each dirty section re-reads the
     * matching LiveData, re-registers its observer and derives a text or visibility, and finally
     * writes only to the views whose masks match. Each mask is 0xc000 plus that value's own bit,
     * so a new view model or a full invalidation runs every section.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means that a change arriving during this pass sets a
        // fresh bit, and its handler asks for another pass, instead of the bit being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every section in this pass sees the same view model, even if
        // setViewModel runs meanwhile. When it is null, every getter call below is skipped.
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
        // Each local starts neutral: null, false, or 0, which equals View.VISIBLE. A value reaches
        // a view only under the same mask that computed it, so an uncomputed default is never
        // applied.
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> viewModelProblems = null;
        java.util.List<com.dorreto.monimobile.model.base.CodeDescription> viewModelProblemsGetValue = null;
        boolean hasProblems = false;
        int rvProblemsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNote = null;
        boolean safeUnboxViewModelHasNoteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressFull = null;
        java.lang.String viewModelAddressFullGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingProblems = null;
        boolean safeUnboxViewModelExecutingProblemsGetValue = false;
        int pbProblemsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAddressFull = null;
        boolean safeUnboxViewModelHasAddressFullGetValue = false;
        int addressVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingCustomer = null;
        boolean safeUnboxViewModelExecutingCustomerGetValue = false;
        int clCustomerDetailsVisibility = 0;
        int pbCustomersVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPhones = null;
        boolean safeUnboxViewModelHasPhonesGetValue = false;
        int phonesVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScheduling = null;
        java.lang.String viewModelSchedulingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingNote = null;
        java.lang.Boolean viewModelExecutingNoteGetValue = null;
        boolean safeUnboxViewModelExecutingNoteGetValue = false;
        int pbNoteVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasScheduling = null;
        boolean safeUnboxViewModelHasSchedulingGetValue = false;
        int clSchedulingVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandNote = null;
        boolean safeUnboxViewModelExpandNoteGetValue = false;
        int ivExpandNoteVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowBtChangePendingReason = null;
        boolean safeUnboxViewModelShouldShowBtChangePendingReasonGetValue = false;
        int btChangePendingReasonVisibility = 0;
        boolean showNote = false;
        int clNoteVisibility = 0;

        // No bit above 15 is set before this point. The check therefore passes exactly when some
        // LiveData, the view model or a full invalidation is pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    // Without a view model the LiveData stays null, and the registration call
                    // below then drops any observer held on slot 0.
                    if (viewModel != null) {
                        // read viewModel.problems
                        viewModelProblems = viewModel.getProblems();
                    }
                    // Registering on each pass keeps slot 0 observing the current view model's
                    // problems LiveData. A different object replaces the previous observer.
                    updateLiveDataRegistration(0, viewModelProblems);


                    // A null LiveData or a null list counts as size 0, which gives GONE. A list of
                    // 3 items gives true and VISIBLE. Only the size is bound here, not the list
                    // contents.
                    if (viewModelProblems != null) {
                        // read viewModel.problems.getValue()
                        viewModelProblemsGetValue = viewModelProblems.getValue();
                    }


                    // read viewModel.problems.getValue().size() > 0
                    hasProblems = ((viewModelProblemsGetValue) != null ? (viewModelProblemsGetValue).size() : 0) > (0);
                // Branch bits like these, above 0x8000, exist only in the local copy. Of all of
                // them, only 0x100000 is read later in this method.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(hasProblems) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    rvProblemsVisibility = ((hasProblems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask also contains bit 0x200 from executingNote, so a change to either hasNote
            // or executingNote recomputes showNote below.
            if ((dirtyFlags & 0xc202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNote
                        viewModelHasNote = viewModel.getHasNote();
                    }
                    // Slot 1 must stay paired with bit 0x2 and case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelHasNote);


                    // read safeUnbox(viewModel.hasNote.getValue())
                    safeUnboxViewModelHasNoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNote != null ? viewModelHasNote.getValue() : null);
                // Sets 0x100000 when hasNote is false or null. That bit triggers the extra
                // executingNote read after this block.
                if((dirtyFlags & 0xc202L) != 0) {
                    if(safeUnboxViewModelHasNoteGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The address string is passed through unchanged, null included, to tvAddress.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressFull
                        viewModelAddressFull = viewModel.getAddressFull();
                    }
                    updateLiveDataRegistration(2, viewModelAddressFull);


                    if (viewModelAddressFull != null) {
                        // read viewModel.addressFull.getValue()
                        viewModelAddressFullGetValue = viewModelAddressFull.getValue();
                    }
            }
            // INVISIBLE rather than GONE keeps the layout space of pbProblems when no load is
            // running.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executingProblems
                        viewModelExecutingProblems = viewModel.getExecutingProblems();
                    }
                    updateLiveDataRegistration(3, viewModelExecutingProblems);


                    // read safeUnbox(viewModel.executingProblems.getValue())
                    safeUnboxViewModelExecutingProblemsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingProblems != null ? viewModelExecutingProblems.getValue() : null);
                if((dirtyFlags & 0xc008L) != 0) {
                    if(safeUnboxViewModelExecutingProblemsGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read safeUnbox(viewModel.executingProblems.getValue()) ? View.VISIBLE : View.INVISIBLE
                    pbProblemsVisibility = ((safeUnboxViewModelExecutingProblemsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The name string is read once and reused for both customer text views.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // One value drives both ivMap and tvAddress, so the icon and the address show or hide
            // together. False or null hides both with GONE.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAddressFull
                        viewModelHasAddressFull = viewModel.getHasAddressFull();
                    }
                    updateLiveDataRegistration(5, viewModelHasAddressFull);


                    // read safeUnbox(viewModel.hasAddressFull.getValue())
                    safeUnboxViewModelHasAddressFullGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddressFull != null ? viewModelHasAddressFull.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(safeUnboxViewModelHasAddressFullGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read safeUnbox(viewModel.hasAddressFull.getValue()) ? View.VISIBLE : View.GONE
                    addressVisibility = ((safeUnboxViewModelHasAddressFullGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean yields two opposite visibilities. True gives pbCustomers VISIBLE and
            // clCustomerDetails INVISIBLE; false or null gives the reverse. Neither case uses
            // GONE.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executingCustomer
                        viewModelExecutingCustomer = viewModel.getExecutingCustomer();
                    }
                    updateLiveDataRegistration(6, viewModelExecutingCustomer);


                    // read safeUnbox(viewModel.executingCustomer.getValue())
                    safeUnboxViewModelExecutingCustomerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingCustomer != null ? viewModelExecutingCustomer.getValue() : null);
                // Two branch bits are set per outcome, one for each derived visibility. Both stay
                // local.
                if((dirtyFlags & 0xc040L) != 0) {
                    if(safeUnboxViewModelExecutingCustomerGetValue) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read safeUnbox(viewModel.executingCustomer.getValue()) ? View.VISIBLE : View.INVISIBLE
                    pbCustomersVisibility = ((safeUnboxViewModelExecutingCustomerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewModel.executingCustomer.getValue()) ? View.INVISIBLE : View.VISIBLE
                    clCustomerDetailsVisibility = ((safeUnboxViewModelExecutingCustomerGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // False or null hides ivPhones and tvPhones with GONE.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPhones
                        viewModelHasPhones = viewModel.getHasPhones();
                    }
                    updateLiveDataRegistration(7, viewModelHasPhones);


                    // read safeUnbox(viewModel.hasPhones.getValue())
                    safeUnboxViewModelHasPhonesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPhones != null ? viewModelHasPhones.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(safeUnboxViewModelHasPhonesGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(viewModel.hasPhones.getValue()) ? View.VISIBLE : View.GONE
                    phonesVisibility = ((safeUnboxViewModelHasPhonesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the text is read here. The visibility of the scheduling container comes from
            // the hasScheduling section.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduling
                        viewModelScheduling = viewModel.getScheduling();
                    }
                    updateLiveDataRegistration(8, viewModelScheduling);


                    if (viewModelScheduling != null) {
                        // read viewModel.scheduling.getValue()
                        viewModelSchedulingGetValue = viewModelScheduling.getValue();
                    }
            }
            // Runs for bit 0x200 or a view-model change. The same LiveData may be read again below
            // when hasNote is false, which yields the same value within this pass.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executingNote
                        viewModelExecutingNote = viewModel.getExecutingNote();
                    }
                    updateLiveDataRegistration(9, viewModelExecutingNote);


                    if (viewModelExecutingNote != null) {
                        // read viewModel.executingNote.getValue()
                        viewModelExecutingNoteGetValue = viewModelExecutingNote.getValue();
                    }


                    // read safeUnbox(viewModel.executingNote.getValue())
                    safeUnboxViewModelExecutingNoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingNoteGetValue);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(safeUnboxViewModelExecutingNoteGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(viewModel.executingNote.getValue()) ? View.VISIBLE : View.INVISIBLE
                    pbNoteVisibility = ((safeUnboxViewModelExecutingNoteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // False or null hides clScheduling with GONE, removing its space.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasScheduling
                        viewModelHasScheduling = viewModel.getHasScheduling();
                    }
                    updateLiveDataRegistration(10, viewModelHasScheduling);


                    // read safeUnbox(viewModel.hasScheduling.getValue())
                    safeUnboxViewModelHasSchedulingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasScheduling != null ? viewModelHasScheduling.getValue() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(safeUnboxViewModelHasSchedulingGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(viewModel.hasScheduling.getValue()) ? View.VISIBLE : View.GONE
                    clSchedulingVisibility = ((safeUnboxViewModelHasSchedulingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // True shows ivExpandNote. False or null makes it INVISIBLE while keeping its space.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandNote
                        viewModelExpandNote = viewModel.getExpandNote();
                    }
                    // Slot 11 must stay paired with bit 0x800 and the MutableLiveData cast in case
                    // 11.
                    updateLiveDataRegistration(11, viewModelExpandNote);


                    // read safeUnbox(viewModel.expandNote.getValue())
                    safeUnboxViewModelExpandNoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandNote != null ? viewModelExpandNote.getValue() : null);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(safeUnboxViewModelExpandNoteGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.expandNote.getValue()) ? View.VISIBLE : View.INVISIBLE
                    ivExpandNoteVisibility = ((safeUnboxViewModelExpandNoteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xd000 is 0xc000 plus bit 0x1000 from note.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(12, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // 0xe000 is 0xc000 plus bit 0x2000. False or null hides btChangePendingReason with
            // GONE.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowBtChangePendingReason
                        viewModelShouldShowBtChangePendingReason = viewModel.getShouldShowBtChangePendingReason();
                    }
                    updateLiveDataRegistration(13, viewModelShouldShowBtChangePendingReason);


                    // read safeUnbox(viewModel.shouldShowBtChangePendingReason.getValue())
                    safeUnboxViewModelShouldShowBtChangePendingReasonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowBtChangePendingReason != null ? viewModelShouldShowBtChangePendingReason.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(safeUnboxViewModelShouldShowBtChangePendingReasonGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read safeUnbox(viewModel.shouldShowBtChangePendingReason.getValue()) ? View.VISIBLE : View.GONE
                    btChangePendingReasonVisibility = ((safeUnboxViewModelShouldShowBtChangePendingReasonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // executingNote is only needed for the note card when hasNote is false
        if ((dirtyFlags & 0x100000L) != 0) {

                // Example: if only hasNote changed (bit 0x2) and it is now false, the 0xc200
                // section above was skipped. Without this read,
                // safeUnboxViewModelExecutingNoteGetValue would keep its initial false, and
                // showNote would hide the card even while executingNote is true.
                if (viewModel != null) {
                    // read viewModel.executingNote
                    viewModelExecutingNote = viewModel.getExecutingNote();
                }
                // Registering the same LiveData again on slot 9 leaves one observer attached to
                // it.
                updateLiveDataRegistration(9, viewModelExecutingNote);


                if (viewModelExecutingNote != null) {
                    // read viewModel.executingNote.getValue()
                    viewModelExecutingNoteGetValue = viewModelExecutingNote.getValue();
                }


                // read safeUnbox(viewModel.executingNote.getValue())
                safeUnboxViewModelExecutingNoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingNoteGetValue);
            // Branch bits for executingNote, kept only in the local copy like the others.
            if((dirtyFlags & 0xc200L) != 0) {
                if(safeUnboxViewModelExecutingNoteGetValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Runs whenever hasNote, executingNote, the view model or a full invalidation is dirty,
        // after both booleans are current.
        if ((dirtyFlags & 0xc202L) != 0) {

                // read safeUnbox(viewModel.hasNote.getValue()) ? true : safeUnbox(viewModel.executingNote.getValue())
                showNote = ((safeUnboxViewModelHasNoteGetValue) ? (true) : (safeUnboxViewModelExecutingNoteGetValue));
            if((dirtyFlags & 0xc202L) != 0) {
                if(showNote) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // Worked cases: hasNote true gives VISIBLE whatever executingNote is. hasNote
                // false with executingNote true gives VISIBLE. Both false or null gives GONE.
                clNoteVisibility = ((showNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Apply phase. Each write is guarded by the mask that computed its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.btChangePendingReason.setVisibility(btChangePendingReasonVisibility);
        }
        // Both views are written together, so one never shows a state that disagrees with the
        // other.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.clCustomerDetails.setVisibility(clCustomerDetailsVisibility);
            this.pbCustomers.setVisibility(pbCustomersVisibility);
        }
        // clNote is written under the same 0xc202 mask that computed showNote.
        if ((dirtyFlags & 0xc202L) != 0) {

            this.clNote.setVisibility(clNoteVisibility);
        }
        // Only the container's visibility is set here; its text view is written separately under
        // 0xc100.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.clScheduling.setVisibility(clSchedulingVisibility);
        }
        // ivExpandNote changes only for bit 0x800 or a full or view-model pass.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.ivExpandNote.setVisibility(ivExpandNoteVisibility);
        }
        // The same value goes to ivMap and tvAddress.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.ivMap.setVisibility(addressVisibility);
            this.tvAddress.setVisibility(addressVisibility);
        }
        // The same value goes to ivPhones and tvPhones.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.ivPhones.setVisibility(phonesVisibility);
            this.tvPhones.setVisibility(phonesVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // mboundView2 receives the scheduling string directly, null included, whether or not
            // clScheduling is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSchedulingGetValue);
        }
        // pbNote follows executingNote alone, while clNote combines it with hasNote.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.pbNote.setVisibility(pbNoteVisibility);
        }
        // pbProblems follows executingProblems and does not depend on whether the problems list is
        // empty.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.pbProblems.setVisibility(pbProblemsVisibility);
        }
        // rvProblems follows only the list size computed in the first section.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.rvProblems.setVisibility(rvProblemsVisibility);
        }
        // tvAddress gets its text here and its visibility under 0xc020, so both may change in the
        // same pass.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressFullGetValue);
        }
        // Both customer views receive the same string in one step.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, viewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // This is the last write of the pass. tvNote's text is updated even while clNote is
            // GONE, so the text is current when the card shows again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.problems
        flag 1 (0x2L): viewModel.hasNote
        flag 2 (0x4L): viewModel.addressFull
        flag 3 (0x8L): viewModel.executingProblems
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.hasAddressFull
        flag 6 (0x40L): viewModel.executingCustomer
        flag 7 (0x80L): viewModel.hasPhones
        flag 8 (0x100L): viewModel.scheduling
        flag 9 (0x200L): viewModel.executingNote
        flag 10 (0x400L): viewModel.hasScheduling
        flag 11 (0x800L): viewModel.expandNote
        flag 12 (0x1000L): viewModel.note
        flag 13 (0x2000L): viewModel.shouldShowBtChangePendingReason
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
