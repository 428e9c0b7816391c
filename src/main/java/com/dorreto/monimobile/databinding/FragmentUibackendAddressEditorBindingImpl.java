/*
 * Implements the editor binding. It shows the view model's address and port strings in two text
 * fields, writes user edits back, disables both input layouts while validation runs, and sets an
 * error message on each layout from a list of Validation values. Four LiveData are observed in
 * slots 0 to 3 (valid, address, port, validating), with dirty bits 0x1, 0x2, 0x4 and 0x8; 0x10
 * marks a new view model and 0x20 a full refresh. executeBindings takes and clears the mask,
 * recomputes only the affected groups and pushes the results to the views. The two
 * InverseBindingListener fields carry edits the other way and are installed as text watchers only
 * on a full refresh.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.virtual.VirtualMobile.R;

public class FragmentUibackendAddressEditorBindingImpl extends FragmentUibackendAddressEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Banner and toolbar have ids but no expressions, so they get slots 5 and 6 after the five
        // tagged views in slots 0 to 4. This gives a bindings array of size 7.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentUibackendAddressEditorBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the size of the bindings array, one more than the highest slot index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUibackendAddressEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots. Slot 5 holds the root of an included layout,
        // so it is wrapped with BannerBinding.bind, or left null when absent.
        super(bindingComponent, root, 4
            , (bindings[5] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // These views carried binding tags only so mapBindings could place them, and the tags are
        // cleared after use. setRootTag then links root back to this binding.
        this.content.setTag(null);
        this.tieAddress.setTag(null);
        this.tiePort.setTag(null);
        this.tilAddress.setTag(null);
        this.tilPort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask below (0x31, 0x32, 0x34, 0x38) and is the only
                // bit that installs the text watchers. It must therefore be set for the first
                // bind, or edits would never reach the view model.
                mDirtyFlags = 0x20L;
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
        // 25 is the only variable id this binding accepts. Other ids leave the binding unchanged
        // and return false.
        if (25 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of every group mask, so replacing the view model re-reads all four
            // LiveData and moves each observer to the new instance. It does not reinstall the text
            // watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one LiveData: 0 is valid, 1 address, 2 port and 3 validating. This
        // must match the slot numbers in the updateLiveDataRegistration calls in executeBindings.
        // A true return makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelValid((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor.Validation>>) object, fieldId);
            case 1 :
                return onChangeViewmodelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelValidating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelValid(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor.Validation>> Viewmodel, int fieldId) {
        // Only fieldId 0, the id that LiveData changes are reported with, sets bit 0x1. Any other
        // id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        // Sets bit 0x2. Writes coming from tieAddress through the inverse listener also arrive
        // here, so each keystroke leads to a rebind of the address group.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelPort(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        // Sets bit 0x4 for the port, mirroring the address handler, including the round trip of
        // edits from tiePort.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelValidating(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Sets bit 0x8, so only the enabled state of the two layouts is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor.Validation>> viewmodelValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPort = null;
        java.lang.String viewmodelAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelValidating = null;
        boolean viewmodelValidatingGetValue1 = false;
        java.lang.String viewmodelPortGetValue = null;
        boolean viewmodelValidatingGetValueViewmodelValidatingGetValue = false;
        com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor viewmodel = mViewmodel;
        boolean viewmodelValidatingGetValue = false;
        java.util.List<com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor.Validation> viewmodelValidGetValue = null;
        java.lang.String tilAddressFormatTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequired = null;
        java.lang.String tilAddressFormatTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequiredTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringWdCommIp = null;
        java.lang.String tilPortFormatTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequired = null;
        java.lang.String tilPortFormatTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequiredTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringWdCommPort = null;

        // 0x3f covers all six input bits; when none are set, nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1, 0x10 and 0x20 combined: valid changed, a new view model, or a full
            // refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valid
                        viewmodelValid = viewmodel.getValid();
                    }
                    // Called even with null, so an observer left in slot 0 on an earlier LiveData
                    // is removed.
                    updateLiveDataRegistration(0, viewmodelValid);


                    if (viewmodelValid != null) {
                        // read viewmodel.valid.getValue()
                        viewmodelValidGetValue = viewmodelValid.getValue();
                    }


                    // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED)
                    boolean viewmodelValidGetValueContainsVMBackendAddressEditorValidationADDRESS_REQUIRED = false;
                    // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.PORT_REQUIRED)
                    boolean viewmodelValidGetValueContainsVMBackendAddressEditorValidationPORT_REQUIRED = false;
                    // A null view model, LiveData or list leaves both flags false, which produces
                    // empty error strings for both layouts.
                    if (viewmodelValidGetValue != null) {
                        // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED)
                        viewmodelValidGetValueContainsVMBackendAddressEditorValidationADDRESS_REQUIRED = viewmodelValidGetValue.contains(com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor.Validation.ADDRESS_REQUIRED);
                        // read viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.PORT_REQUIRED)
                        viewmodelValidGetValueContainsVMBackendAddressEditorValidationPORT_REQUIRED = viewmodelValidGetValue.contains(com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor.Validation.PORT_REQUIRED);
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelValidGetValueContainsVMBackendAddressEditorValidationADDRESS_REQUIRED) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelValidGetValueContainsVMBackendAddressEditorValidationPORT_REQUIRED) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // read (viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED)) ? (@string/ph_valid_field_required) : ("")
                    tilAddressFormatTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequired = ((viewmodelValidGetValueContainsVMBackendAddressEditorValidationADDRESS_REQUIRED) ? (tilAddress.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required)) : (""));
                // read String.format((viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED)) ? (@string/ph_valid_field_required) : (""), tilAddress.getResources().getString(R.string.wd_comm_ip))
                    tilAddressFormatTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequiredTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringWdCommIp = String.format(tilAddressFormatTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequired, tilAddress.getResources().getString(com.dorreto.monimobile.R.string.wd_comm_ip));
                // read (viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.PORT_REQUIRED)) ? (@string/ph_valid_field_required) : ("")
                    tilPortFormatTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequired = ((viewmodelValidGetValueContainsVMBackendAddressEditorValidationPORT_REQUIRED) ? (tilPort.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required)) : (""));
                // read String.format((viewmodel.valid.getValue().contains(VMBackendAddressEditor.Validation.PORT_REQUIRED)) ? (@string/ph_valid_field_required) : (""), tilPort.getResources().getString(R.string.wd_comm_port))
                    tilPortFormatTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequiredTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringWdCommPort = String.format(tilPortFormatTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequired, tilPort.getResources().getString(com.dorreto.monimobile.R.string.wd_comm_port));
            }
            // 0x32 is the address group. The string stays null when the view model or its LiveData
            // is null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    // Keeps slot 1 observing the current address LiveData, or clears it when that
                    // LiveData is null.
                    updateLiveDataRegistration(1, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.getValue()
                        viewmodelAddressGetValue = viewmodelAddress.getValue();
                    }
            }
            // 0x34 is the port group; it is handled like the address group, using slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.port
                        viewmodelPort = viewmodel.getPort();
                    }
                    updateLiveDataRegistration(2, viewmodelPort);


                    if (viewmodelPort != null) {
                        // read viewmodel.port.getValue()
                        viewmodelPortGetValue = viewmodelPort.getValue();
                    }
            }
            // 0x38 is the validating group. A null view model, LiveData or value unboxes to false,
            // whose negation leaves both layouts enabled; validating true disables them.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.validating
                        viewmodelValidating = viewmodel.getValidating();
                    }
                    updateLiveDataRegistration(3, viewmodelValidating);


                    if (viewmodelValidating != null) {
                        // read safeUnbox(viewmodel.validating.getValue())
                        viewmodelValidatingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelValidating.getValue());
                    }


                    // read !viewmodel.validating.getValue()
                    viewmodelValidatingGetValue = !viewmodelValidatingGetValue1;
                // read safeUnbox(!viewmodel.validating.getValue())
                viewmodelValidatingGetValueViewmodelValidatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelValidatingGetValue);
            }
        }
        // Runs only for the address group, so a port edit alone does not rewrite the address
        // field.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAddress, viewmodelAddressGetValue);
        }
        // Watchers are installed only on a full refresh, not when the view model is swapped. This
        // still works because the listeners read mViewmodel when an edit happens, so they follow a
        // later setViewmodel.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePortandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePort, viewmodelPortGetValue);
        }
        // Both layouts share one flag, so they are enabled or disabled together.
        if ((dirtyFlags & 0x38L) != 0) {

            this.tilAddress.setEnabled(viewmodelValidatingGetValueViewmodelValidatingGetValue);
            this.tilPort.setEnabled(viewmodelValidatingGetValueViewmodelValidatingGetValue);
        }
        // Each pattern is either the ph_valid_field_required string or an empty string, and
        // String.format receives the field's label (wd_comm_ip or wd_comm_port) as its argument;
        // an empty pattern formats to an empty string. For example, valid = [PORT_REQUIRED] gives
        // tilAddress an empty message and tilPort the required message with the port label.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilAddress, tilAddressFormatTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequiredTilAddressGetResourcesGetStringR0ComDorretoMonimobileRStringWdCommIp);
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilPort, tilPortFormatTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringPhValidFieldRequiredTilPortGetResourcesGetStringR0ComDorretoMonimobileRStringWdCommPort);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Field initializers run before the constructor body, so this listener already exists when
        // the first executeBindings installs it as the tieAddress watcher. It fires after each
        // text change.
        @Override
        public void onChange() {
            // Inverse of viewmodel.address.setValue(tieAddress.getText())
            //         is viewmodel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAddress);
            // localize variables for thread safety
            // viewmodel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.address != null
            boolean viewmodelAddressJavaLangObjectNull = false;
            // viewmodel
            com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor viewmodel = mViewmodel;


            // If the view model or its address LiveData is null, the edit is dropped and the text
            // field keeps the text the user typed.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAddress = viewmodel.getAddress();

                viewmodelAddressJavaLangObjectNull = (viewmodelAddress) != (null);
                if (viewmodelAddressJavaLangObjectNull) {




                    // MutableLiveData.setValue requires the main thread, where text watcher
                    // callbacks run. The slot 1 observer then sets 0x2, and the rebind calls
                    // setText with the same string; TextViewBindingAdapter.setText skips unchanged
                    // content, so this round trip does not loop.
                    viewmodelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tiePortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the address listener for tiePort and the port LiveData, with the same null
        // checks, and the round trip goes through slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewmodel.port.setValue(tiePort.getText())
            //         is viewmodel.port.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePort);
            // localize variables for thread safety
            // viewmodel.port
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPort = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.port != null
            boolean viewmodelPortJavaLangObjectNull = false;
            // viewmodel
            com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor viewmodel = mViewmodel;


            // If the view model is null, the port edit is not stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPort = viewmodel.getPort();

                viewmodelPortJavaLangObjectNull = (viewmodelPort) != (null);
                if (viewmodelPortJavaLangObjectNull) {




                    // As with the address, the observer in slot 2 brings the value back, and
                    // setText skips it because the content is unchanged.
                    viewmodelPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
