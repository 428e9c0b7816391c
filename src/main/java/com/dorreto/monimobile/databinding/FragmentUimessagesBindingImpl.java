/*
 * Binds the messages screen layout to a VMMessages view model. It finds the views once, observes
 * five LiveData values of the view model and turns them into visibility and subtitle changes on
 * those views. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Two included layouts, the filter chip group and the new-messages hint, are bound as child
 * bindings that are invalidated, checked and executed together with this binding and share its
 * lifecycle owner.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.messages.VMMessages;

import java.util.List;

public class FragmentUimessagesBindingImpl extends FragmentUimessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots in total. This table tells mapBindings that the view in
        // slot 0 contains two included layouts, whose bindings land in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_uimessage_filter", "fragment_uimessage_chip_new_messages"},
            new int[] {7, 8},
            new int[] {R.layout.fragment_uimessage_filter,
                R.layout.fragment_uimessage_chip_new_messages});
        // Views without binding expressions are found by id and put in fixed slots: 6 for the
        // banner, 9 for the swipe refresh layout and 10 for the floating action button.
        sViewsWithIds = new SparseIntArray();
        // The banner id is read from com.virtual.VirtualMobile.R, not from this package's R. The
        // slot must stay 6 because the constructor reads the banner from bindings[6].
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.banner, 6);
        sViewsWithIds.put(R.id.srMessages, 9);
        sViewsWithIds.put(R.id.fbNewMessage, 10);
    }

    public FragmentUimessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 11 entries indexed by the
        // slot numbers above, so every cast in the private constructor depends on those numbers
        // staying in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUimessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching cases 0 to 6 in onFieldChange.
        // If slot 6 is empty, the banner binding is null instead of BannerBinding.bind being
        // called with null.
        super(bindingComponent, root, 7
            , (ProgressBar) bindings[5]
            , bindings[6] != null ? BannerBinding.bind((View) bindings[6]) : null
            , (FragmentUimessageFilterBinding) bindings[7]
            , (FragmentUimessageChipNewMessagesBinding) bindings[8]
            , (FloatingActionButton) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[9]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[4]
            );
        // Only the views that mapBindings found by tag have their tags cleared here; the views in
        // slots 9 and 10 and the banner were found by id and are left alone.
        this.asyncProcess.setTag(null);
        // Registers the two included bindings as children of this binding.
        setContainedBinding(this.chipGroup);
        setContainedBinding(this.clHintNewMessage);
        this.fragentUimessages.setTag(null);
        this.ivMessageNotFound.setTag(null);
        this.rvMessages.setTag(null);
        this.toolbar.setTag(null);
        this.tvMessageNotFound.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with only bit 0x100
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask that executeBindings tests except 0x1000, and 0x1000
                // is derived from it during the pass, so this one bit forces every view update.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        // requestRebind then schedules a pass whose executeBindings also runs the children's
        // bindings.
        chipGroup.invalidateAll();
        clHintNewMessage.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or either included binding still has work. The own
            // flags are read under the same lock that guards their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chipGroup.hasPendingBindings()) {
            return true;
        }
        if (clHintNewMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted. It is routed to setViewModel with a cast, so a value of
        // another type for that id throws ClassCastException. Any other id leaves the binding
        // unchanged and returns false.
        if (22 == variableId) {
            setViewModel((VMMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VMMessages ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask tested in executeBindings except 0x1000. A new view model
            // therefore reruns every branch, and the LiveData of the new model are registered in
            // the slots the old ones held.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 22, the same id that setVariable maps to the view model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both included bindings so their LiveData observation follows the
        // same lifecycle as this binding.
        chipGroup.setLifecycleOwner(lifecycleOwner);
        clHintNewMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its own dirty bit: 0 isSelecting 0x1, 1 selectedList 0x2, 2
        // hint counter 0x4, 3 executing 0x8, 4 chip group 0x10, 5 withOutMessages 0x20 and 6
        // new-message hint 0x40. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelecting((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedList((LiveData<List<Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelHintNewMessageCounter((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelExecuting((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeChipGroup((FragmentUimessageFilterBinding) object, fieldId);
            case 5 :
                return onChangeViewModelWithOutMessages((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeClHintNewMessage((FragmentUimessageChipNewMessagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelecting(LiveData<Boolean> ViewModelIsSelecting, int fieldId) {
        // This handler and the ones below set their bit only when fieldId is 0 and then return
        // true so a rebind follows. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedList(LiveData<List<Integer>> ViewModelSelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintNewMessageCounter(MutableLiveData<Integer> ViewModelHintNewMessageCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(LiveData<Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipGroup(FragmentUimessageFilterBinding ChipGroup, int fieldId) {
        // Bits 0x10 and 0x40 from the included bindings appear in no mask tested in
        // executeBindings. They only make hasPendingBindings true and start a pass; the children's
        // own views are updated by executeBindingsOn at the end of that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithOutMessages(LiveData<Boolean> ViewModelWithOutMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClHintNewMessage(FragmentUimessageChipNewMessagesBinding ClHintNewMessage, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        VMMessages viewModel = mViewModel;
        boolean viewModelIsSelectingGetValue = false;
        // These defaults apply when a branch is skipped or the view model is null. A visibility of
        // 0 equals View.VISIBLE.
        int viewModelIsSelectingVisibility = 0;
        int viewModelHintNewMessageCounterVisibility = 0;
        int viewModelExecutingVisibility = 0;
        int viewModelWithOutMessagesListVisibility = 0;
        int viewModelWithOutMessagesNotFoundVisibility = 0;
        String viewModelSelectedListSubtitle = null;
        String toolbarSubtitle = null;

        // 0x1af is the union of the 0x100 bit, the view model bit 0x80 and the bits of the four
        // LiveData values read in this block.
        if ((dirtyFlags & 0x1afL) != 0) {


            // This branch also runs on a selectedList change, because the subtitle needs the
            // current selecting state to decide whether the count is shown.
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<Boolean> viewModelIsSelecting = null;
                    if (viewModel != null) {
                        // read viewModel.isSelecting
                        viewModelIsSelecting = viewModel.isSelecting();
                    }
                // Registration slot 0 follows the current LiveData. With a null view model nothing
                // is observed in this slot and isSelecting unboxes to false.
                updateLiveDataRegistration(0, viewModelIsSelecting);


                // read viewModel.isSelecting.getValue()?.unbox()
                viewModelIsSelectingGetValue = ViewDataBinding.safeUnbox(viewModelIsSelecting != null ? viewModelIsSelecting.getValue() : null);
                // Bits 0x400/0x200 and 0x1000/0x800 record which branch of the selecting test
                // applies. Of these, 0x1000 is the one tested later, where it triggers reading the
                // selected list.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsSelectingGetValue) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
                // Example: a selectedList change sets 0x2, so mask 0x183 matches and isSelecting
                // is reread. If it is true, 0x1000 is added and the subtitle is rebuilt; if it is
                // false, the list is not read at all.
                if((dirtyFlags & 0x183L) != 0) {
                    if(viewModelIsSelectingGetValue) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }


                // the selection toolbar is only shown while selecting
                if ((dirtyFlags & 0x181L) != 0 && !viewModelIsSelectingGetValue) {
                    viewModelIsSelectingVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Integer> viewModelHintNewMessageCounter = null;

                    if (viewModel != null) {
                        // read viewModel.getHintNewMessageCounter()
                        viewModelHintNewMessageCounter = viewModel.getHintNewMessageCounter();
                    }
                // A null counter or a null value unboxes to 0. The hint chip is therefore GONE
                // until the counter is above 0: a counter of 3 gives VISIBLE, while 0 or -1 gives
                // GONE.
                updateLiveDataRegistration(2, viewModelHintNewMessageCounter);


                // read (viewModel.getHintNewMessageCounter().getValue().unbox())>0
                boolean viewModelHintNewMessageCounterGetValueGreaterThan0 = ViewDataBinding.safeUnbox(viewModelHintNewMessageCounter != null ? viewModelHintNewMessageCounter.getValue() : null) > 0;
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelHintNewMessageCounterGetValueGreaterThan0) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                }


                viewModelHintNewMessageCounterVisibility = ((viewModelHintNewMessageCounterGetValueGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelExecuting = null;

                    if (viewModel != null) {
                        // read viewModel.getExecuting()
                        viewModelExecuting = viewModel.getExecuting();
                    }
                // A null executing value unboxes to false, so the progress bar stays GONE unless
                // executing is true.
                updateLiveDataRegistration(3, viewModelExecuting);


                // read viewModel.getExecuting().getValue().unbox()
                boolean viewModelExecutingGetValue = ViewDataBinding.safeUnbox(viewModelExecuting != null ? viewModelExecuting.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelExecutingGetValue) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }


                viewModelExecutingVisibility = ((viewModelExecutingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x1a0 holds only the withOutMessages, view model and 0x100 bits, so a change to
            // the counter or executing value never touches the list views.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelWithOutMessages = null;

                    if (viewModel != null) {
                        // read viewModel.getWithOutMessages()
                        viewModelWithOutMessages = viewModel.getWithOutMessages();
                    }
                updateLiveDataRegistration(5, viewModelWithOutMessages);


                // read viewModel.getWithOutMessages().getValue().unbox()
                boolean viewModelWithOutMessagesGetValue = ViewDataBinding.safeUnbox(viewModelWithOutMessages != null ? viewModelWithOutMessages.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelWithOutMessagesGetValue) {
                            dirtyFlags |= 0x4000L | 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L | 0x8000L;
                        }
                }


                // without messages the list is hidden and the "not found" hint is shown
                viewModelWithOutMessagesNotFoundVisibility = ((viewModelWithOutMessagesGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // INVISIBLE rather than GONE keeps the list and chip group taking up their layout
                // space while the not-found image and text are shown.
                viewModelWithOutMessagesListVisibility = ((viewModelWithOutMessagesGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // Bit 0x1000 is set during this pass only when selecting is true, so the selected list is
        // registered at slot 1 and read only in that case.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<List<Integer>> viewModelSelectedList = null;

                if (viewModel != null) {
                    // read viewModel.getSelectedList()
                    viewModelSelectedList = viewModel.getSelectedList();
                }
            updateLiveDataRegistration(1, viewModelSelectedList);


            List<Integer> viewModelSelectedListGetValue = null;
            if (viewModelSelectedList != null) {
                // read viewModel.getSelectedList().getValue()
                viewModelSelectedListGetValue = viewModelSelectedList.getValue();
            }


            // read viewModel.getSelectedList().getValue().size()
            int viewModelSelectedListGetValueSize = viewModelSelectedListGetValue != null ? viewModelSelectedListGetValue.size() : 0;


            // The count is formatted into the ph_message_selection string from the toolbar's
            // resources; three selected ids format it with 3. A null list counts as 0.
            viewModelSelectedListSubtitle = String.format(toolbar.getResources().getString(R.string.ph_message_selection), viewModelSelectedListGetValueSize);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // When not selecting, the subtitle is the empty string, so a previous selection count
            // is cleared from the toolbar.
            toolbarSubtitle = viewModelIsSelectingGetValue ? viewModelSelectedListSubtitle : "";
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.asyncProcess.setVisibility(viewModelExecutingVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The filter binding receives the same view model whenever this binding's view model
            // is replaced or everything is invalidated.
            this.chipGroup.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The chip group root follows the list visibility, so the filters are hidden together
            // with the list when there are no messages.
            this.chipGroup.getRoot().setVisibility(viewModelWithOutMessagesListVisibility);
            this.ivMessageNotFound.setVisibility(viewModelWithOutMessagesNotFoundVisibility);
            this.rvMessages.setVisibility(viewModelWithOutMessagesListVisibility);
            this.tvMessageNotFound.setVisibility(viewModelWithOutMessagesNotFoundVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.clHintNewMessage.getRoot().setVisibility(viewModelHintNewMessageCounterVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Only the visibility is written here. When selecting, the VISIBLE default from the
            // top of the pass is used.
            this.toolbar.setVisibility(viewModelIsSelectingVisibility);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.toolbar.setSubtitle(toolbarSubtitle);
        }
        // The included bindings run their pending bindings after this binding's own views are set,
        // always the filter first and then the hint.
        executeBindingsOn(chipGroup);
        executeBindingsOn(clHintNewMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelecting
        flag 1 (0x2L): viewModel.selectedList
        flag 2 (0x4L): viewModel.hintNewMessageCounter
        flag 3 (0x8L): viewModel.executing
        flag 4 (0x10L): chipGroup
        flag 5 (0x20L): viewModel.withOutMessages
        flag 6 (0x40L): clHintNewMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): toolbar visibility, not selecting
        flag 10 (0x400L): toolbar visibility, selecting
        flag 11 (0x800L): toolbar subtitle, not selecting
        flag 12 (0x1000L): toolbar subtitle, selecting
        flag 13 (0x2000L): viewModel.withOutMessages false
        flag 14 (0x4000L): viewModel.withOutMessages true
        flag 15 (0x8000L): viewModel.withOutMessages false
        flag 16 (0x10000L): viewModel.withOutMessages true
        flag 17 (0x20000L): viewModel.executing false
        flag 18 (0x40000L): viewModel.executing true
        flag 19 (0x80000L): viewModel.hintNewMessageCounter <= 0
        flag 20 (0x100000L): viewModel.hintNewMessageCounter > 0
    flag mapping end*/
}
