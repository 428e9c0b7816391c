/*
 * Binds a scrolling message-event form to a VMMessageEvent view model, with two-way text on
 * tieText and a required-field error on tilText. Setting the view model, or a change in its valid
 * or text LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose inputs changed. Text typed
 * into tieText goes back through tieTextandroidTextAttrChanged into viewmodel.text, which marks
 * the text bit dirty again. The constructor must map the views, tag the root and call
 * invalidateAll so that the first pass writes every binding.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUimessageEventBindingImpl extends FragmentUimessageEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the array filled by
        // mapBindings, here slots 3 to 10. Slots 0 to 2 hold the root ScrollView, tilText and
        // tieText, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.clContent, 3);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvTitleEvent, 4);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.rgActions, 5);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.rbRequest, 6);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.rbConclusion, 7);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.rvSuggestions, 8);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.btSend, 9);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener tieTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.text.getValue()
            //         is viewmodel.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieText);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.dorreto.monimobile.viewmodel.messages.VMMessageEvent viewmodel = mViewmodel;
            // viewmodel.text != null
            boolean viewmodelTextJavaLangObjectNull = false;
            // viewmodel.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelText = viewmodel.getText();

                viewmodelTextJavaLangObjectNull = (viewmodelText) != (null);
                if (viewmodelTextJavaLangObjectNull) {
                    // Setting the value fires the observer registered on slot 1, so
                    // onChangeViewmodelText marks bit 0x2 and the next pass reads the text back.
                    viewmodelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means viewmodel.valid changed, 0x2 means viewmodel.text changed, 0x4 means the
     * view model was replaced, and 0x8 means a full invalidation, which also installs the text
     * watcher. The value starts at -1 (all bits set), so pending bindings are reported until
     * invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;
    public FragmentUimessageEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, indexes 0 to 10,
        // which the private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class keeps: slot 0 for viewmodel.valid
        // and slot 1 for viewmodel.text, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // invalidateAll sets only 0x8, but every mask in executeBindings includes 0x8, so the
        // first pass reads both LiveData values and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies the masks 0xd, 0xe and 0x8,
                // so older bits add nothing.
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
        // Only variable id 25 is accepted; any other id returns false to tell the caller that this
        // layout has no such variable.
        if (25 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.messages.VMMessageEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessageEvent Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData properties of the new view model
            // and move the observer registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for valid and 1 for
        // text. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation>> Viewmodel, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts; any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelText(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.messages.VMMessageEvent viewmodel = mViewmodel;
        java.lang.String viewmodelTextGetValue = null;
        java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation> viewmodelValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelText = null;
        boolean viewmodelValidGetValueContainsTextRequired = false;
        java.lang.String viewmodelValidErrorMessage = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation>> viewmodelValid = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only valid changed, the flags are 0x1. Since 0x1 & 0xd is nonzero, valid
            // is re-read; since 0x1 & 0xe is zero, text is neither re-read nor written to tieText.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    // Registering null, as happens with no view model, drops the observer left on
                    // a previous view model's valid LiveData.
                    updateLiveDataRegistration(0, viewmodelValid);


                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidGetValue = viewmodelValid.getValue();
                    }


                    // A null list leaves the flag false, so the error message becomes an empty
                    // string.
                    if (viewmodelValidGetValue != null) {
                        // read viewmodel.valid.getValue().contains(VMMessageEvent.Validation.TEXT_REQUIRED)
                        viewmodelValidGetValueContainsTextRequired = viewmodelValidGetValue.contains(com.dorreto.monimobile.viewmodel.messages.VMMessageEvent.Validation.TEXT_REQUIRED);
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelValidGetValueContainsTextRequired) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // error message shown only while the text is required
                    viewmodelValidErrorMessage = viewmodelValidGetValueContainsTextRequired ? java.lang.String.format(tilText.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required), tilText.getResources().getString(com.dorreto.monimobile.R.string.wd_message_event_message)) : "";
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.text
                        viewmodelText = viewmodel.getText();
                    }
                    // Slot 1 tracks the current text LiveData the same way, so a later change
                    // marks bit 0x2.
                    updateLiveDataRegistration(1, viewmodelText);


                    if (viewmodelText != null) {
                        // read viewmodel.text.getValue()
                        viewmodelTextGetValue = viewmodelText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops the inverse listener from looping back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewmodelTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, in practice once after construction. Swapping the
            // view model keeps this watcher, because the listener reads mViewmodel on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the formatted required-field message while TEXT_REQUIRED is in the list,
            // and "" otherwise.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilText, viewmodelValidErrorMessage);
        }
    }
}
