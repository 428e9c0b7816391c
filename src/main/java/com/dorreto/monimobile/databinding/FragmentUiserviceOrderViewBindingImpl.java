/*
 * Keeps the service order view screen in step with a VMServiceOrderViewer. Seven LiveData values
 * from the view model set the visibility of progress bars, the two lists, the note panel and its
 * expand icon, and set the text of tvNote. Changes arrive as bits OR-ed into mDirtyFlags under a
 * lock, from setViewModel, from invalidateAll, or from LiveData observers reporting through
 * onFieldChange, and each of these then asks for a rebind. executeBindings later takes and clears
 * the bits, re-reads only the values whose mask is dirty, re-registers their observers and writes
 * only the views those values feed. Bits 0x80 (new view model) and 0x100 (full refresh) are in
 * every mask, so either one redoes all of the work.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUiserviceOrderViewBindingImpl extends FragmentUiserviceOrderViewBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 11 to 34 of the bindings array; views found this way get no
     * bound expression in this class and are only handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clServiceOrder, 11);
        sViewsWithIds.put(R.id.clSituation, 12);
        // This entry and three others take their id from com.virtual.VirtualMobile.R rather than
        // the app's R, so the mapping only holds if the layout's view carries that same id.
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvSituation, 13);
        sViewsWithIds.put(R.id.ivScheduling, 14);
        sViewsWithIds.put(R.id.tvScheduling, 15);
        sViewsWithIds.put(R.id.ivCustomer, 16);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvCustomer, 17);
        sViewsWithIds.put(R.id.tvProblems, 18);
        sViewsWithIds.put(R.id.clPicture, 19);
        sViewsWithIds.put(R.id.tvPicture, 20);
        sViewsWithIds.put(R.id.clExecution, 21);
        sViewsWithIds.put(R.id.tvExecutionTitle, 22);
        sViewsWithIds.put(R.id.clExecutionBody, 23);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvSector, 24);
        sViewsWithIds.put(R.id.ivExpandSector, 25);
        sViewsWithIds.put(R.id.tvNoteTitle, 26);
        sViewsWithIds.put(R.id.clNoteBody, 27);
        sViewsWithIds.put(R.id.mlNote, 28);
        sViewsWithIds.put(R.id.clNoteText, 29);
        sViewsWithIds.put(R.id.clSignature, 30);
        sViewsWithIds.put(R.id.tvSignature, 31);
        sViewsWithIds.put(R.id.textButton, 32);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.guideline, 33);
        sViewsWithIds.put(R.id.textBautton, 34);
    }

    /**
     * mapBindings walks the view tree from root into a 35-element array, slots 0 to 34: slots 11
     * to 34 come from sViewsWithIds and slots 0 to 10 hold the views this class binds.
     */
    public FragmentUiserviceOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of LiveData observer slots, 0 to 6, shared by
     * updateLiveDataRegistration and onFieldChange. The index in each cast fixes which parent
     * field gets which view, so any change to the slot numbers above must be matched here.
     */
    private FragmentUiserviceOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            );
        // These eleven views are exactly slots 0 to 10, those not listed in sViewsWithIds. All
        // except svServiceOrder are written in executeBindings.
        this.clNote.setTag(null);
        this.ivExpandNote.setTag(null);
        this.ivSignatureLocal.setTag(null);
        this.pbNote.setTag(null);
        this.pbPicture.setTag(null);
        this.pbProblems.setTag(null);
        this.pbSignature.setTag(null);
        this.rvPicture.setTag(null);
        this.rvProblems.setTag(null);
        this.svServiceOrder.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100, so the first
        // executeBindings reads every value and registers every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x100 is in every mask, so any other pending
                // bits are covered by the full refresh.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings. It is called after the lock is released.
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
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed because every read in executeBindings is guarded. With null, all
     * observers are unregistered, the lists and clNote become GONE, ivSignatureLocal becomes
     * VISIBLE, the progress bars become INVISIBLE and tvNote gets null text.
     */
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new model makes the next pass re-read all seven LiveData
            // values.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that property 22 changed before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblems((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExecutingNote((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExecutingProblems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelExpandNote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for fieldId 0 and returns true. Any other fieldId
     * returns false, so no rebind follows.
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
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutingNote(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutingProblems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecutingProblems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandNote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears under the lock, so a change that lands while views are being
        // written sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model, a LiveData or its value is null: size 0, false for
        // every boolean, null text.
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.base.CodeDescription>> viewModelProblems = null;
        int viewModelProblemsSize = 0;
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer viewModel = mViewModel;
        int viewModelProblemsViewVISIBLEViewGONE = 0;
        boolean viewModelExecutingNoteSafeUnbox = false;
        java.lang.Boolean viewModelExecutingGetValue = null;
        int viewModelExecutingViewINVISIBLEViewVISIBLE = 0;
        int viewModelHasNoteViewModelExecutingNoteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        boolean viewModelHasNoteSafeUnbox = false;
        java.lang.Boolean viewModelHasNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpandNote = null;
        boolean androidxLifecycleLiveDataViewModelProblemsGetValueSizeInt0 = false;
        int ivExpandNoteAndroidViewViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelNote = null;
        boolean viewModelExpandNoteSafeUnbox = false;
        java.util.List<com.dorreto.monimobile.model.base.CodeDescription> androidxLifecycleLiveDataViewModelProblemsGetValue = null;
        boolean viewModelExecutingSafeUnbox = false;
        int pbNoteAndroidViewViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelExecutingProblemsSafeUnbox = false;
        java.lang.Boolean viewModelExecutingProblemsGetValue = null;
        int viewModelExecutingProblemsViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote1 = null;
        boolean viewModelHasNoteViewModelExecutingNote = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNote = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingNote = null;
        java.lang.Boolean viewModelExecutingNoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecutingProblems = null;
        java.lang.Boolean viewModelExpandNoteGetValue = null;

        // Runs on a problems change, a new model or a full refresh. Example: a list of 3 gives 3 >
        // 0, so rvPicture and rvProblems become VISIBLE; an empty list, a null value or a null
        // LiveData leaves the size at 0, so they become GONE.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.problems
                    viewModelProblems = viewModel.getProblems();
                }
                // Called even when the LiveData is null, so swapping the model drops the observer
                // on the old LiveData for slot 0.
                updateLiveDataRegistration(0, viewModelProblems);


                if (viewModelProblems != null) {
                    // read viewModel.problems.getValue()
                    androidxLifecycleLiveDataViewModelProblemsGetValue = viewModelProblems.getValue();
                }


                if (androidxLifecycleLiveDataViewModelProblemsGetValue != null) {
                    // read viewModel.problems.getValue().size()
                    viewModelProblemsSize = androidxLifecycleLiveDataViewModelProblemsGetValue.size();
                }


                // read viewModel.problems.getValue().size() > 0
                androidxLifecycleLiveDataViewModelProblemsGetValueSizeInt0 = (viewModelProblemsSize) > (0);
            // Branch bits such as 0x100000 and 0x80000 go only into the local copy; of all the
            // branch bits, only 0x2000 is tested later in this method.
            if((dirtyFlags & 0x181L) != 0) {
                if(androidxLifecycleLiveDataViewModelProblemsGetValueSizeInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelProblemsViewVISIBLEViewGONE = ((androidxLifecycleLiveDataViewModelProblemsGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Here the mapping is inverted: executing true makes ivSignatureLocal INVISIBLE, and false
        // or null (safeUnbox gives false) makes it VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(1, viewModelExecuting);


                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }


                // read viewModel.executing.getValue().booleanValue()
                viewModelExecutingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelExecutingSafeUnbox) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewModel.executing.getValue().booleanValue() ? View.INVISIBLE : View.VISIBLE
                viewModelExecutingViewINVISIBLEViewVISIBLE = ((viewModelExecutingSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // executingNote true shows pbNote; false or null makes it INVISIBLE, which keeps its space
        // in the layout.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.executingNote
                    viewModelExecutingNote = viewModel.getExecutingNote();
                }
                updateLiveDataRegistration(3, viewModelExecutingNote);


                if (viewModelExecutingNote != null) {
                    // read viewModel.executingNote.getValue()
                    viewModelExecutingNoteGetValue = viewModelExecutingNote.getValue();
                }


                // read viewModel.executingNote.getValue().booleanValue()
                viewModelExecutingNoteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingNoteGetValue);
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelExecutingNoteSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.executingNote.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                pbNoteAndroidViewViewVISIBLEViewINVISIBLE = ((viewModelExecutingNoteSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // One executingProblems value drives three progress bars: pbPicture, pbProblems and
        // pbSignature.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.executingProblems
                    viewModelExecutingProblems = viewModel.getExecutingProblems();
                }
                updateLiveDataRegistration(4, viewModelExecutingProblems);


                if (viewModelExecutingProblems != null) {
                    // read viewModel.executingProblems.getValue()
                    viewModelExecutingProblemsGetValue = viewModelExecutingProblems.getValue();
                }


                // read viewModel.executingProblems.getValue().booleanValue()
                viewModelExecutingProblemsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingProblemsGetValue);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelExecutingProblemsSafeUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.executingProblems.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                viewModelExecutingProblemsViewVISIBLEViewINVISIBLE = ((viewModelExecutingProblemsSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The mask includes 0x8, so this block also runs when only executingNote changed. It only
        // reads hasNote and sets branch bits; clNote's visibility is worked out further down, once
        // executingNote is known.
        if ((dirtyFlags & 0x18cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasNote
                    viewModelHasNote = viewModel.getHasNote();
                }
                updateLiveDataRegistration(2, viewModelHasNote);


                if (viewModelHasNote != null) {
                    // read viewModel.hasNote.getValue()
                    viewModelHasNoteGetValue = viewModelHasNote.getValue();
                }


                // read viewModel.hasNote.getValue().booleanValue()
                viewModelHasNoteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNoteGetValue);
            if((dirtyFlags & 0x18cL) != 0) {
                if(viewModelHasNoteSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        // 0x2000 means hasNote is false, so the block below must read
                        // executingNote. When hasNote is true the result is true whatever
                        // executingNote holds, so no read is needed.
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // expandNote true makes ivExpandNote VISIBLE; false or null makes it INVISIBLE rather than
        // GONE.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.expandNote
                    viewModelExpandNote = viewModel.getExpandNote();
                }
                updateLiveDataRegistration(5, viewModelExpandNote);


                if (viewModelExpandNote != null) {
                    // read viewModel.expandNote.getValue()
                    viewModelExpandNoteGetValue = viewModelExpandNote.getValue();
                }


                // read viewModel.expandNote.getValue().booleanValue()
                viewModelExpandNoteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandNoteGetValue);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelExpandNoteSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.expandNote.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                ivExpandNoteAndroidViewViewVISIBLEViewINVISIBLE = ((viewModelExpandNoteSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // viewModelNote1 is the LiveData and viewModelNote is its String value; both stay null if
        // the model or the LiveData is null.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote1 = viewModel.getNote();
                }
                updateLiveDataRegistration(6, viewModelNote1);


                if (viewModelNote1 != null) {
                    // read viewModel.note.getValue()
                    viewModelNote = viewModelNote1.getValue();
                }
        }
        // executingNote is only needed for clNote when hasNote is false
        if ((dirtyFlags & 0x2000L) != 0) {

                // Re-registers slot 3 and re-reads executingNote for the case where only hasNote
                // changed, because then the 0x188 block did not run. This block must stay after
                // the hasNote block, which sets 0x2000, and before the combine step, which reads
                // viewModelExecutingNoteSafeUnbox.
                if (viewModel != null) {
                    // read viewModel.executingNote
                    viewModelExecutingNote = viewModel.getExecutingNote();
                }
                updateLiveDataRegistration(3, viewModelExecutingNote);


                if (viewModelExecutingNote != null) {
                    // read viewModel.executingNote.getValue()
                    viewModelExecutingNoteGetValue = viewModelExecutingNote.getValue();
                }


                // read viewModel.executingNote.getValue().booleanValue()
                viewModelExecutingNoteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingNoteGetValue);
            // These branch bits are set only when the executingNote mask is dirty, and no later
            // test reads them.
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelExecutingNoteSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: hasNote false and executingNote true gives true, so clNote is VISIBLE; hasNote
        // true gives VISIBLE whatever executingNote holds; both false gives GONE.
        if ((dirtyFlags & 0x18cL) != 0) {

                // read viewModel.hasNote.getValue().booleanValue() ? true : viewModel.executingNote.getValue().booleanValue()
                viewModelHasNoteViewModelExecutingNote = ((viewModelHasNoteSafeUnbox) ? (true) : (viewModelExecutingNoteSafeUnbox));
            if((dirtyFlags & 0x18cL) != 0) {
                if(viewModelHasNoteViewModelExecutingNote) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.hasNote || viewModel.executingNote) ? View.VISIBLE : View.GONE
                viewModelHasNoteViewModelExecutingNoteViewVISIBLEViewGONE = ((viewModelHasNoteViewModelExecutingNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only under the same mask that computed its value, so a block that
        // was skipped never pushes its default value onto a view.
        if ((dirtyFlags & 0x188L) != 0) {

            this.pbNote.setVisibility(pbNoteAndroidViewViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x18c covers both inputs, hasNote and executingNote, so a change to either one
        // rewrites clNote.
        if ((dirtyFlags & 0x18cL) != 0) {

            this.clNote.setVisibility(viewModelHasNoteViewModelExecutingNoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ivExpandNote.setVisibility(ivExpandNoteAndroidViewViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivSignatureLocal.setVisibility(viewModelExecutingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // pbPicture, pbProblems and pbSignature always share one visibility here.
            this.pbPicture.setVisibility(viewModelExecutingProblemsViewVISIBLEViewINVISIBLE);
            this.pbProblems.setVisibility(viewModelExecutingProblemsViewVISIBLEViewINVISIBLE);
            this.pbSignature.setVisibility(viewModelExecutingProblemsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // rvPicture follows the size of the problems list, the same as rvProblems.
            this.rvPicture.setVisibility(viewModelProblemsViewVISIBLEViewGONE);
            this.rvProblems.setVisibility(viewModelProblemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvNote is written only when the note LiveData, the model or the full-refresh bit is
            // dirty; a null note is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.problems
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.hasNote
        flag 3 (0x8L): viewModel.executingNote
        flag 4 (0x10L): viewModel.executingProblems
        flag 5 (0x20L): viewModel.expandNote
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.executingNote.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.executingNote.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.expandNote.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.expandNote.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.hasNote.getValue().booleanValue() ? true : viewModel.executingNote.getValue().booleanValue()
        flag 14 (0x4000L): viewModel.hasNote.getValue().booleanValue() ? true : viewModel.executingNote.getValue().booleanValue()
        flag 15 (0x8000L): (viewModel.hasNote || viewModel.executingNote) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (viewModel.hasNote || viewModel.executingNote) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.executingProblems.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewModel.executingProblems.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.problems.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.executing.getValue().booleanValue() ? View.INVISIBLE : View.VISIBLE
        flag 22 (0x400000L): viewModel.executing.getValue().booleanValue() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
