/*
 * Keeps the views of a service-order approval screen in step with two bound objects, a
 * VMServiceOrderViewer and a VMServiceOrderPhoto. The setters and the per-LiveData change handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, reads the current LiveData values, re-registers each LiveData under its local field id,
 * and writes text and visibility only to the views whose bits were hit. Bits 0x1 through 0x80000
 * stand for the twenty observed LiveData fields, 0x100000 for the photo variable, 0x200000 for the
 * view model and 0x400000 for a full refresh. Every read or write of mDirtyFlags is guarded by the
 * binding's own monitor.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.model.base.CodeDescription;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto;
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer;
import com.virtual.VirtualMobile.R;

import java.util.List;

/**
 * Binds the approval layout. The view fields, mViewModel and mVmServiceOrderPhotos are inherited
 * from the superclass, so this class only decides when and how each view is refreshed from the two
 * variables.
 */
public class FragmentUiserviceOrderApprovalBindingImpl extends FragmentUiserviceOrderApprovalBinding {

    /**
     * Stays null, so mapBindings finds no included layouts through it. The banner is instead bound
     * by hand from slot 24 of the bindings array in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 24 to 41 of the bindings array. Views without an entry here fill
        // slots 0 to 23, and those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clMain, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.clServiceOrder, 26);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivStatusAuthorization, 27);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoteAuthorizationTitle, 28);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvStatusAuthorization, 29);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brObsOS, 30);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brStatusOS, 31);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brScheduling, 32);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivCustomer, 33);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brCustomerApproval, 34);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.brTechnician, 35);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvNoteTitle, 36);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvProblems, 37);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.lvUsers, 38);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.lbSectors, 39);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvPhotos, 40);
        sViewsWithIds.put(R.id.rvPhotos, 41);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with the
     * single full-refresh bit 0x400000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 42-slot array, indices 0 to 41. The
     * private constructor then casts those slots into the typed view fields.
     */
    public FragmentUiserviceOrderApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentUiserviceOrderApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 20 as the number of observable local fields, which matches localFieldId 0 to 19
        // in onFieldChange. Slot 24 may be empty; in that case the banner binding is null rather
        // than an exception being thrown.
        super(bindingComponent, root, 20
            , (bindings[24] != null) ? BannerBinding.bind((View) bindings[24]) : null
            , (Barrier) bindings[34]
            , (Barrier) bindings[30]
            , (Barrier) bindings[32]
            , (Barrier) bindings[31]
            , (Barrier) bindings[35]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[17]
            , (FloatingActionButton) bindings[22]
            , (ImageView) bindings[33]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[27]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (MotionLayout) bindings[11]
            , (MotionLayout) bindings[1]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[16]
            , (ScrollView) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[36]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[40]
            , (TextView) bindings[37]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            );
        // Clears the tag that each view in slots 0 to 23 carried in the inflated layout, after
        // mapBindings has already used it to locate the view.
        this.clBanner.setTag(null);
        this.clPhotos.setTag(null);
        this.clSectors.setTag(null);
        this.clUsers.setTag(null);
        this.fbActions.setTag(null);
        this.ivExpandNote.setTag(null);
        this.ivExpandNoteAuthorization.setTag(null);
        this.ivScheduling.setTag(null);
        this.ivStatusOS.setTag(null);
        this.ivTechnician.setTag(null);
        this.mlNote.setTag(null);
        this.mlNoteAuthorization.setTag(null);
        this.pbNote.setTag(null);
        this.pbProblems.setTag(null);
        this.rvProblems.setTag(null);
        this.svServiceOrderApproval.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvNotes.setTag(null);
        this.tvNotesAuthorization.setTag(null);
        this.tvScheduling.setTag(null);
        this.tvSectors.setTag(null);
        this.tvStatusOS.setTag(null);
        this.tvTechnician.setTag(null);
        this.tvUsers.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules the first full pass,
        // which also runs while both variables are still null; texts then become null and
        // visibilities follow the null-LiveData rules in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x400000. That bit is part of
     * every mask tested in executeBindings, so the next pass refreshes every view and re-registers
     * every observed LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the full-refresh bit left by
     * invalidateAll or the constructor.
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
     * Dispatches by variable id: 32 goes to the photo view model and 22 to the screen view model,
     * the same ids the setters pass to notifyPropertyChanged. Any other id returns false, so the
     * caller learns that this layout has no such variable. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVmServiceOrderPhotos((VMServiceOrderPhoto) variable);
        }
        else if (22 == variableId) {
            setViewModel((VMServiceOrderViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the photo view model and sets bit 0x100000, which only the photo-area masks include,
     * so only clPhotos is recomputed. It then notifies observers and schedules a rebind. Null is
     * accepted and leaves the photo area visible, because a missing withoutPhotos flag unboxes to
     * false.
     */
    @Override
    public void setVmServiceOrderPhotos(@Nullable VMServiceOrderPhoto VmServiceOrderPhotos) {
        this.mVmServiceOrderPhotos = VmServiceOrderPhotos;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stores the screen view model and sets bit 0x200000, which every view-model mask includes, so
     * all views except the photo area are recomputed. Null is accepted: texts become null and each
     * has-flag unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable VMServiceOrderViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its handler by the local field id under which
     * executeBindings registered it. Handler id n sets bit 1 << n; for example, id 13 (current
     * situation) sets 0x2000. An unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorizationDescription((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProblems((LiveData<List<CodeDescription>>) object, fieldId);
            case 2 :
                return onChangeViewModelSectors((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTechnician((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthorizationSituation((LiveData<VMServiceOrderViewer.AuthorizationSituation>) object, fieldId);
            case 5 :
                return onChangeViewModelHasTechnician((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasNote((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelExecutingProblems((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCanAuthorizeServiceOrder((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUsers((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelHasSectors((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelHasUsers((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentSituation((LiveData<VMServiceOrder.Situation>) object, fieldId);
            case 14 :
                return onChangeViewModelScheduling((LiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelExecutingNote((LiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeVmServiceOrderPhotosWithoutPhotos((LiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelHasScheduling((LiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelExpandNote((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelNote((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. Any other field id leaves the flags untouched and returns false, so
     * this binding does not request a rebind for it.
     */
    private boolean onChangeViewModelAuthorizationDescription(LiveData<String> ViewModelAuthorizationDescription, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblems(LiveData<List<CodeDescription>> ViewModelProblems, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectors(LiveData<String> ViewModelSectors, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechnician(LiveData<String> ViewModelTechnician, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs only to the 0x600210 mask. A situation change therefore re-evaluates
     * canAuthorizeServiceOrder and the action button, not the situation alone.
     */
    private boolean onChangeViewModelAuthorizationSituation(LiveData<VMServiceOrderViewer.AuthorizationSituation> ViewModelAuthorizationSituation, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTechnician(LiveData<Boolean> ViewModelHasTechnician, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to both the note mask 0x608040 and the expand mask 0x640040. A change in
     * hasNote therefore refreshes mlNote and ivExpandNote.
     */
    private boolean onChangeViewModelHasNote(LiveData<Boolean> ViewModelHasNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecutingProblems(LiveData<Boolean> ViewModelExecutingProblems, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAuthorizeServiceOrder(LiveData<Boolean> ViewModelCanAuthorizeServiceOrder, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsers(LiveData<String> ViewModelUsers, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSectors(LiveData<Boolean> ViewModelHasSectors, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUsers(LiveData<Boolean> ViewModelHasUsers, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSituation(LiveData<VMServiceOrder.Situation> ViewModelCurrentSituation, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduling(LiveData<String> ViewModelScheduling, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 appears in 0x608000, which drives pbNote, and in 0x608040, which drives mlNote. A
     * change in executingNote therefore updates both the progress bar and the note area.
     */
    private boolean onChangeViewModelExecutingNote(LiveData<Boolean> ViewModelExecutingNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 appears only in the photo mask 0x510000 and is left out of 0x6effff, so a photo
     * change skips every view-model block.
     */
    private boolean onChangeVmServiceOrderPhotosWithoutPhotos(LiveData<Boolean> VmServiceOrderPhotosWithoutPhotos, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasScheduling(LiveData<Boolean> ViewModelHasScheduling, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 appears in 0x640000, which drives the authorization expand icon, and in
     * 0x640040, which drives the note expand icon together with hasNote.
     */
    private boolean onChangeViewModelExpandNote(MutableLiveData<Boolean> ViewModelExpandNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(LiveData<String> ViewModelNote, int fieldId) {
        if (fieldId == com.dorreto.monimobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every derived value in one pass and then writes them to the views. Each value is
     * computed and written under the same mask, so a view is touched only in a pass that
     * recomputed its value. Some steps read a second LiveData only when a first boolean makes it
     * matter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works on one pair even if a
        // setter runs at the same time.
        VMServiceOrderPhoto vmServiceOrderPhotos = mVmServiceOrderPhotos;
        VMServiceOrderViewer viewModel = mViewModel;

        int photosVisibility = 0;
        // Runs when the photo LiveData changed (0x10000), the photo variable was replaced
        // (0x100000) or a full refresh is pending (0x400000). The view-model bits are not in this
        // mask, so setting the view model leaves the photo area alone.
        if ((dirtyFlags & 0x510000L) != 0) {
            LiveData<Boolean> vmServiceOrderPhotosWithoutPhotos = null;
            if (vmServiceOrderPhotos != null) {
                vmServiceOrderPhotosWithoutPhotos = vmServiceOrderPhotos.getWithoutPhotos();
            }
            // Re-registering under id 16 moves the observer to the current LiveData, and passing
            // null drops the old observer when no photo view model is set.
            updateLiveDataRegistration(16, vmServiceOrderPhotosWithoutPhotos);
            // safeUnbox turns a missing LiveData or a null value into false. The photo area is
            // therefore shown unless withoutPhotos is true.
            boolean withoutPhotos = ViewDataBinding.safeUnbox(vmServiceOrderPhotosWithoutPhotos != null ? vmServiceOrderPhotosWithoutPhotos.getValue() : null);
            if ((dirtyFlags & 0x510000L) != 0) {
                if (withoutPhotos) {
                        // Bits from 0x800000 upward never reach mDirtyFlags. They record in the
                        // local copy which branch a boolean took, and later steps test some of
                        // them to decide whether a dependent value must be read.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            photosVisibility = withoutPhotos ? View.GONE : View.VISIBLE;
        }

        // Defaults for values that a block below fills in. The write step at the end tests the
        // same masks, so a default from a skipped block is not written to its view.
        String authorizationDescriptionValue = null;
        int authorizationDescriptionVisibility = 0;
        int problemsVisibility = 0;
        String sectorsValue = null;
        String technicianValue = null;
        int hasTechnicianVisibility = 0;
        LiveData<Boolean> viewModelHasNote = null;
        Boolean hasNoteValue = null;
        boolean hasNote = false;
        int executingProblemsVisibility = 0;
        String nameValue = null;
        boolean canAuthorizeServiceOrder = false;
        String usersValue = null;
        int hasSectorsVisibility = 0;
        int hasUsersVisibility = 0;
        int currentSituationVisibility = 0;
        String schedulingValue = null;
        LiveData<Boolean> viewModelExecutingNote = null;
        Boolean executingNoteValue = null;
        boolean executingNote = false;
        int executingNoteVisibility = 0;
        int hasSchedulingVisibility = 0;
        boolean expandNote = false;
        int expandNoteAuthorizationVisibility = 0;
        String noteValue = null;

        // Skips all view-model work when only photo bits are set. 0x6effff covers bits 0 to 15 and
        // 17 to 19 plus the view-model and full-refresh bits, and leaves out 0x10000 and 0x100000.
        if ((dirtyFlags & 0x6effffL) != 0) {

                // Each view-model block adds 0x600000 (view model replaced or full refresh) to its
                // own field bit, here 0x1 for the authorization description.
                if ((dirtyFlags & 0x600001L) != 0) {
                        LiveData<String> viewModelAuthorizationDescription = null;
                        if (viewModel != null) {
                            viewModelAuthorizationDescription = viewModel.getAuthorizationDescription();
                        }
                        updateLiveDataRegistration(0, viewModelAuthorizationDescription);
                        if (viewModelAuthorizationDescription != null) {
                            authorizationDescriptionValue = viewModelAuthorizationDescription.getValue();
                        }
                        // A null description does not count as empty, so the authorization note
                        // area stays visible with no text. Only an empty string hides it.
                        boolean authorizationDescriptionEmpty = false;
                        if (authorizationDescriptionValue != null) {
                            authorizationDescriptionEmpty = authorizationDescriptionValue.isEmpty();
                        }
                    if((dirtyFlags & 0x600001L) != 0) {
                        if(authorizationDescriptionEmpty) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                        authorizationDescriptionVisibility = authorizationDescriptionEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x600002L) != 0) {
                        LiveData<List<CodeDescription>> viewModelProblems = null;
                        if (viewModel != null) {
                            viewModelProblems = viewModel.getProblems();
                        }
                        updateLiveDataRegistration(1, viewModelProblems);
                        List<CodeDescription> viewModelProblemsValue = null;
                        if (viewModelProblems != null) {
                            viewModelProblemsValue = viewModelProblems.getValue();
                        }
                        // Only a non-empty list counts. A null LiveData, a null value and an empty
                        // list all give GONE for rvProblems.
                        boolean hasProblems = (viewModelProblemsValue != null ? viewModelProblemsValue.size() : 0) > 0;
                    if((dirtyFlags & 0x600002L) != 0) {
                        if(hasProblems) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                        problemsVisibility = hasProblems ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x600004L) != 0) {
                        LiveData<String> viewModelSectors = null;
                        if (viewModel != null) {
                            viewModelSectors = viewModel.getSectors();
                        }
                        updateLiveDataRegistration(2, viewModelSectors);
                        if (viewModelSectors != null) {
                            sectorsValue = viewModelSectors.getValue();
                        }
                }
                if ((dirtyFlags & 0x600008L) != 0) {
                        LiveData<String> viewModelTechnician = null;
                        if (viewModel != null) {
                            viewModelTechnician = viewModel.getTechnician();
                        }
                        updateLiveDataRegistration(3, viewModelTechnician);
                        if (viewModelTechnician != null) {
                            technicianValue = viewModelTechnician.getValue();
                        }
                }
                // The technician icon and text share this flag. A null LiveData or null value
                // unboxes to false and hides both.
                if ((dirtyFlags & 0x600020L) != 0) {
                        LiveData<Boolean> viewModelHasTechnician = null;
                        if (viewModel != null) {
                            viewModelHasTechnician = viewModel.getHasTechnician();
                        }
                        updateLiveDataRegistration(5, viewModelHasTechnician);
                        boolean hasTechnician = ViewDataBinding.safeUnbox(viewModelHasTechnician != null ? viewModelHasTechnician.getValue() : null);
                    if((dirtyFlags & 0x600020L) != 0) {
                        if(hasTechnician) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                        hasTechnicianVisibility = hasTechnician ? View.VISIBLE : View.GONE;
                }
                // The mask includes the executing-note bit 0x8000 as well as the has-note bit
                // 0x40, because noteVisibility below combines both values. The LiveData and its
                // raw value are kept in outer locals for the later re-read at the expand-note
                // step.
                if ((dirtyFlags & 0x608040L) != 0) {
                        if (viewModel != null) {
                            viewModelHasNote = viewModel.getHasNote();
                        }
                        updateLiveDataRegistration(6, viewModelHasNote);
                        if (viewModelHasNote != null) {
                            hasNoteValue = viewModelHasNote.getValue();
                        }
                        hasNote = ViewDataBinding.safeUnbox(hasNoteValue);
                    if((dirtyFlags & 0x608040L) != 0) {
                        if(hasNote) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // Refreshes only the problems loading indicator, pbProblems.
                if ((dirtyFlags & 0x600080L) != 0) {
                        LiveData<Boolean> viewModelExecutingProblems = null;
                        if (viewModel != null) {
                            viewModelExecutingProblems = viewModel.getExecutingProblems();
                        }
                        updateLiveDataRegistration(7, viewModelExecutingProblems);
                        boolean executingProblems = ViewDataBinding.safeUnbox(viewModelExecutingProblems != null ? viewModelExecutingProblems.getValue() : null);
                    if((dirtyFlags & 0x600080L) != 0) {
                        if(executingProblems) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                        // INVISIBLE rather than GONE keeps the progress bar's layout space while
                        // nothing is loading, so neighbouring views do not shift.
                        executingProblemsVisibility = executingProblems ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x600100L) != 0) {
                        LiveData<String> viewModelName = null;
                        if (viewModel != null) {
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(8, viewModelName);
                        if (viewModelName != null) {
                            nameValue = viewModelName.getValue();
                        }
                }
                // The mask includes 0x10, the authorization-situation bit, because the action
                // button depends on both values. A situation change re-reads canAuthorize here,
                // and the marker set below decides whether the situation is then read.
                if ((dirtyFlags & 0x600210L) != 0) {
                        LiveData<Boolean> viewModelCanAuthorizeServiceOrder = null;
                        if (viewModel != null) {
                            viewModelCanAuthorizeServiceOrder = viewModel.getCanAuthorizeServiceOrder();
                        }
                        updateLiveDataRegistration(9, viewModelCanAuthorizeServiceOrder);
                        // A missing LiveData or null value unboxes to false, which later hides the
                        // action button without reading the situation.
                        canAuthorizeServiceOrder = ViewDataBinding.safeUnbox(viewModelCanAuthorizeServiceOrder != null ? viewModelCanAuthorizeServiceOrder.getValue() : null);
                    if((dirtyFlags & 0x600210L) != 0) {
                        if(canAuthorizeServiceOrder) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x600400L) != 0) {
                        LiveData<String> viewModelUsers = null;
                        if (viewModel != null) {
                            viewModelUsers = viewModel.getUsers();
                        }
                        updateLiveDataRegistration(10, viewModelUsers);
                        if (viewModelUsers != null) {
                            usersValue = viewModelUsers.getValue();
                        }
                }
                // The sectors container is shown only when hasSectors is true. Its text comes
                // separately from the sectors field, bit 0x4.
                if ((dirtyFlags & 0x600800L) != 0) {
                        LiveData<Boolean> viewModelHasSectors = null;
                        if (viewModel != null) {
                            viewModelHasSectors = viewModel.getHasSectors();
                        }
                        updateLiveDataRegistration(11, viewModelHasSectors);
                        boolean hasSectors = ViewDataBinding.safeUnbox(viewModelHasSectors != null ? viewModelHasSectors.getValue() : null);
                    if((dirtyFlags & 0x600800L) != 0) {
                        if(hasSectors) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                        hasSectorsVisibility = hasSectors ? View.VISIBLE : View.GONE;
                }
                // The users container follows the same rule with hasUsers, and its text comes from
                // the users field, bit 0x400.
                if ((dirtyFlags & 0x601000L) != 0) {
                        LiveData<Boolean> viewModelHasUsers = null;
                        if (viewModel != null) {
                            viewModelHasUsers = viewModel.getHasUsers();
                        }
                        updateLiveDataRegistration(12, viewModelHasUsers);
                        boolean hasUsers = ViewDataBinding.safeUnbox(viewModelHasUsers != null ? viewModelHasUsers.getValue() : null);
                    if((dirtyFlags & 0x601000L) != 0) {
                        if(hasUsers) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                        hasUsersVisibility = hasUsers ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                        LiveData<VMServiceOrder.Situation> viewModelCurrentSituation = null;
                        if (viewModel != null) {
                            viewModelCurrentSituation = viewModel.getCurrentSituation();
                        }
                        updateLiveDataRegistration(13, viewModelCurrentSituation);
                        // The status row is shown whenever the current situation holds any value,
                        // whatever the Situation constant. Only a null LiveData or null value
                        // hides it.
                        boolean hasCurrentSituation = (viewModelCurrentSituation != null ? viewModelCurrentSituation.getValue() : null) != null;
                    if((dirtyFlags & 0x602000L) != 0) {
                        if(hasCurrentSituation) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                        currentSituationVisibility = hasCurrentSituation ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x604000L) != 0) {
                        LiveData<String> viewModelScheduling = null;
                        if (viewModel != null) {
                            viewModelScheduling = viewModel.getScheduling();
                        }
                        updateLiveDataRegistration(14, viewModelScheduling);
                        if (viewModelScheduling != null) {
                            schedulingValue = viewModelScheduling.getValue();
                        }
                }
                // The LiveData and its raw value are kept in outer locals so that the re-read at
                // the note step can fall back to them.
                if ((dirtyFlags & 0x608000L) != 0) {
                        if (viewModel != null) {
                            viewModelExecutingNote = viewModel.getExecutingNote();
                        }
                        updateLiveDataRegistration(15, viewModelExecutingNote);
                        if (viewModelExecutingNote != null) {
                            executingNoteValue = viewModelExecutingNote.getValue();
                        }
                        executingNote = ViewDataBinding.safeUnbox(executingNoteValue);
                    if((dirtyFlags & 0x608000L) != 0) {
                        if(executingNote) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                        // INVISIBLE keeps the note progress bar's space reserved when no note
                        // request is running.
                        executingNoteVisibility = executingNote ? View.VISIBLE : View.INVISIBLE;
                }
                // The scheduling icon and text share this visibility. The scheduling text itself
                // comes from the separate field with bit 0x4000.
                if ((dirtyFlags & 0x620000L) != 0) {
                        LiveData<Boolean> viewModelHasScheduling = null;
                        if (viewModel != null) {
                            viewModelHasScheduling = viewModel.getHasScheduling();
                        }
                        updateLiveDataRegistration(17, viewModelHasScheduling);
                        boolean hasScheduling = ViewDataBinding.safeUnbox(viewModelHasScheduling != null ? viewModelHasScheduling.getValue() : null);
                    if((dirtyFlags & 0x620000L) != 0) {
                        if(hasScheduling) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                        hasSchedulingVisibility = hasScheduling ? View.VISIBLE : View.GONE;
                }
                // The mask includes the hasNote bit 0x40 because ivExpandNote needs expandNote
                // together with hasNote. The inner tests split the work: 0x640000 (expand-note
                // bits only) drives the authorization expand icon, and 0x640040 drives the note
                // expand icon.
                if ((dirtyFlags & 0x640040L) != 0) {
                        MutableLiveData<Boolean> viewModelExpandNote = null;
                        if (viewModel != null) {
                            viewModelExpandNote = viewModel.getExpandNote();
                        }
                        updateLiveDataRegistration(18, viewModelExpandNote);
                        expandNote = ViewDataBinding.safeUnbox(viewModelExpandNote != null ? viewModelExpandNote.getValue() : null);
                    if((dirtyFlags & 0x640000L) != 0) {
                        if(expandNote) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x640040L) != 0) {
                        if(expandNote) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if((dirtyFlags & 0x640000L) != 0) {
                        // The authorization expand icon depends on expandNote alone. It is
                        // INVISIBLE, not GONE, when the note is collapsed, so its space stays
                        // reserved.
                        expandNoteAuthorizationVisibility = expandNote ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                if ((dirtyFlags & 0x680000L) != 0) {
                        LiveData<String> viewModelNote = null;
                        if (viewModel != null) {
                            viewModelNote = viewModel.getNote();
                        }
                        updateLiveDataRegistration(19, viewModelNote);
                        if (viewModelNote != null) {
                            noteValue = viewModelNote.getValue();
                        }
                }
        }

        // The authorization situation is only read when the service order can be authorized
        boolean authorizationPending = false;
        // Bit 0x40000000000 is set only in the 0x600210 block when canAuthorizeServiceOrder came
        // out true. When that flag is false, authorizationPending stays false and the situation
        // LiveData is not re-registered in this pass.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                LiveData<VMServiceOrderViewer.AuthorizationSituation> viewModelAuthorizationSituation = null;
                if (viewModel != null) {
                    viewModelAuthorizationSituation = viewModel.getAuthorizationSituation();
                }
                updateLiveDataRegistration(4, viewModelAuthorizationSituation);
                // Only the Pending constant counts. A null LiveData or null value compares unequal
                // and gives false.
                authorizationPending = (viewModelAuthorizationSituation != null ? viewModelAuthorizationSituation.getValue() : null) == VMServiceOrderViewer.AuthorizationSituation.Pending;
        }
        // Runs when expandNote came out true. hasNote is read again because a pass triggered only
        // by 0x40000 skipped the 0x608040 block and left hasNote false. Example: expanding sets
        // 0x40000; 0x608040 & 0x40000 is 0, marker 0x1000000000000 is set, and here hasNote is
        // fetched, so ivExpandNote becomes VISIBLE if the view model has a note.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                LiveData<Boolean> hasNoteData = viewModel != null ? viewModel.getHasNote() : viewModelHasNote;
                updateLiveDataRegistration(6, hasNoteData);
                hasNote = ViewDataBinding.safeUnbox(hasNoteData != null ? hasNoteData.getValue() : hasNoteValue);
            if((dirtyFlags & 0x608040L) != 0) {
                if(hasNote) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        int actionsVisibility = 0;
        if((dirtyFlags & 0x600210L) != 0) {
                // Both conditions must hold. For example, canAuthorize true with situation Pending
                // gives VISIBLE, while canAuthorize false gives GONE without the situation being
                // read.
                boolean showActions = canAuthorizeServiceOrder && authorizationPending;
            if((dirtyFlags & 0x600210L) != 0) {
                if(showActions) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                actionsVisibility = showActions ? View.VISIBLE : View.GONE;
        }
        int expandNoteVisibility = 0;
        if((dirtyFlags & 0x640040L) != 0) {
                // The note expand icon needs both an expanded state and an existing note.
                // Otherwise it is INVISIBLE, which keeps its layout space.
                boolean showExpandNote = expandNote && hasNote;
            if((dirtyFlags & 0x640040L) != 0) {
                if(showExpandNote) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                expandNoteVisibility = showExpandNote ? View.VISIBLE : View.INVISIBLE;
        }
        // Without a note, the executing-note state decides whether the note area is shown
        if((dirtyFlags & 0x20000000L) != 0) {
                // Marker 0x20000000 means hasNote came out false, so hasNote || executingNote
                // depends on executingNote alone. A pass triggered only by 0x40 did not compute
                // executingNote in the 0x608000 block. When hasNote is true the result is true
                // anyway, so executingNote is not fetched.
                LiveData<Boolean> executingNoteData = viewModel != null ? viewModel.getExecutingNote() : viewModelExecutingNote;
                updateLiveDataRegistration(15, executingNoteData);
                executingNote = ViewDataBinding.safeUnbox(executingNoteData != null ? executingNoteData.getValue() : executingNoteValue);
            if((dirtyFlags & 0x608000L) != 0) {
                if(executingNote) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        int noteVisibility = 0;
        if((dirtyFlags & 0x608040L) != 0) {
                // The note area shows while a note exists or is being loaded. For example, hasNote
                // false and executingNote true give VISIBLE, and both false give GONE.
                boolean showNote = hasNote || executingNote;
            if((dirtyFlags & 0x608040L) != 0) {
                if(showNote) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                noteVisibility = showNote ? View.VISIBLE : View.GONE;
        }
        // The write step starts here. Each view is touched only when its mask was hit, so a change
        // to one LiveData updates only the views derived from it. For example, a pass with only
        // 0x4000 set rewrites the tvScheduling text and nothing else.
        if ((dirtyFlags & 0x510000L) != 0) {
            this.clPhotos.setVisibility(photosVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.clSectors.setVisibility(hasSectorsVisibility);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.clUsers.setVisibility(hasUsersVisibility);
        }
        // The mask 0x600210 matches the one under which actionsVisibility was computed, so a
        // change in either canAuthorize or the situation rewrites the button.
        if ((dirtyFlags & 0x600210L) != 0) {
            this.fbActions.setVisibility(actionsVisibility);
        }
        // Mask 0x640040 also fires on hasNote changes, so ivExpandNote follows a note appearing or
        // disappearing while the note is expanded.
        if ((dirtyFlags & 0x640040L) != 0) {
            this.ivExpandNote.setVisibility(expandNoteVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.ivExpandNoteAuthorization.setVisibility(expandNoteAuthorizationVisibility);
        }
        // Icon and text get the same visibility. The text content is written separately below
        // under the scheduling field's mask.
        if ((dirtyFlags & 0x620000L) != 0) {
            this.ivScheduling.setVisibility(hasSchedulingVisibility);
            this.tvScheduling.setVisibility(hasSchedulingVisibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.ivStatusOS.setVisibility(currentSituationVisibility);
            this.tvStatusOS.setVisibility(currentSituationVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.ivTechnician.setVisibility(hasTechnicianVisibility);
            this.tvTechnician.setVisibility(hasTechnicianVisibility);
        }
        // mlNote is rewritten when hasNote, executingNote or a full refresh changes, matching the
        // mask that computed noteVisibility.
        if ((dirtyFlags & 0x608040L) != 0) {
            this.mlNote.setVisibility(noteVisibility);
        }
        // Visibility and text of the authorization note come from the same description value, so
        // both are written under one mask.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.mlNoteAuthorization.setVisibility(authorizationDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvNotesAuthorization, authorizationDescriptionValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.pbNote.setVisibility(executingNoteVisibility);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.pbProblems.setVisibility(executingProblemsVisibility);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            this.rvProblems.setVisibility(problemsVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomer, nameValue);
        }
        // Note text follows its own field bit 0x80000, independent of the visibility of the note
        // area and of its expand icon.
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotes, noteValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.tvScheduling, schedulingValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.tvSectors, sectorsValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTechnician, technicianValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsers, usersValue);
        }
    }
}
