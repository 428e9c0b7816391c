/*
 * Binds a fragment layout to two variables, a VMEvents and a VMBluetoothDevicesViewer, and pushes
 * three LiveData values into views: the formatted customer name becomes the toolbar title, the
 * device description goes into tvDescription, and the vendor's description() goes into tvVendor.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the affected
 * LiveData, re-registers observers on them and writes the views. All flag access is synchronized
 * on the instance, so a change arriving during a bind sets fresh bits for the next pass.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer;
import com.virtual.VirtualMobile.R;

public class FragmentUibluetoothDevicesViewerBindingImpl extends FragmentUibluetoothDevicesViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array, assigning slots 4 to 6 by id here;
        // mapBindings fills the remaining slots of the seven.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvVendorFixed, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvDescriptionFixed, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUibluetoothDevicesViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a seven-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUibluetoothDevicesViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration; the banner slot is wrapped in its own
        // BannerBinding only when that view exists, else null is passed.
        super(bindingComponent, root, 3
            , bindings[4] != null ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[4]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvVendor.setTag(null);
        // Tags are cleared on each view this binding writes to before the root receives the
        // binding's own tag.
        setRootTag(root);
        // Starts with flag 0x20 alone so the first executeBindings runs every branch, since each
        // mask below includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask, so this one bit forces a
                // full rebind.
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
        // Id 28 is routed to setVmEvents and 22 to setViewModel, the same ids each setter passes
        // to notifyPropertyChanged; any other id leaves nothing set and returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setVmEvents((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else if (22 == variableId) {
            setViewModel((VMBluetoothDevicesViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmEvents(@Nullable VMEvents VmEvents) {
        this.mVmEvents = VmEvents;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x2c, so a new VMEvents re-reads the customer name
            // and leaves description and vendor untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VMBluetoothDevicesViewer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31 and 0x32 but not 0x2c, so a new view model refreshes
            // description and vendor only; for flags 0x10, 0x10 & 0x2c = 0 skips the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 description, 1 vendor, 2
        // customer name; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceVendor((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor>) object, fieldId);
            case 2 :
                return onChangeVmEventsFormattedCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDeviceDescription, int fieldId) {
        // Only fieldId 0 marks the flag; returning true tells the base binding the change needs a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceVendor(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor> ViewModelDeviceVendor, int fieldId) {
        // Bit 0x2 is covered only by mask 0x32, so a vendor change touches tvVendor alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsFormattedCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmEventsFormattedCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so bits set by a setter or
            // LiveData callback after this point survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.events.VMEvents vmEvents = mVmEvents;
        androidx.lifecycle.LiveData<java.lang.String> vmEventsFormattedCustomerName = null;
        java.lang.String vmEventsFormattedCustomerNameGetValue = null;
        com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor> viewModelDeviceVendor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceDescription = null;
        java.lang.String viewModelDeviceDescriptionGetValue = null;
        java.lang.String viewModelDeviceVendorGetValueDescription = null;
        com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor viewModelDeviceVendorGetValue = null;

        // 0x2c is 0x20 | 0x8 | 0x4: full invalidation, a new VMEvents, or a changed customer name.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vmEvents != null) {
                    // read vmEvents.formattedCustomerName
                    vmEventsFormattedCustomerName = vmEvents.getFormattedCustomerName();
                }
                // Re-registers slot 2 on the current LiveData, moving the observer when VMEvents
                // changed; with a null VMEvents the slot receives null and the title is later set
                // to null.
                updateLiveDataRegistration(2, vmEventsFormattedCustomerName);


                if (vmEventsFormattedCustomerName != null) {
                    // read vmEvents.formattedCustomerName.getValue()
                    vmEventsFormattedCustomerNameGetValue = vmEventsFormattedCustomerName.getValue();
                }
        }
        // 0x33 is the union of the two masks below, so neither view-model LiveData is read unless
        // one of them is dirty.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1; if only the vendor LiveData fired (0x2), this branch is
            // skipped and the description is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceDescription
                        viewModelDeviceDescription = viewModel.getDeviceDescription();
                    }
                    updateLiveDataRegistration(0, viewModelDeviceDescription);


                    if (viewModelDeviceDescription != null) {
                        // read viewModel.deviceDescription.getValue()
                        viewModelDeviceDescriptionGetValue = viewModelDeviceDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceVendor
                        viewModelDeviceVendor = viewModel.getDeviceVendor();
                    }
                    updateLiveDataRegistration(1, viewModelDeviceVendor);


                    if (viewModelDeviceVendor != null) {
                        // read viewModel.deviceVendor.getValue()
                        viewModelDeviceVendorGetValue = viewModelDeviceVendor.getValue();
                    }


                    // description() is called only on a non-null vendor, so an empty LiveData or a
                    // null view model leaves tvVendor with null text.
                    if (viewModelDeviceVendorGetValue != null) {
                        // read viewModel.deviceVendor.getValue().description()
                        viewModelDeviceVendorGetValueDescription = viewModelDeviceVendorGetValue.description();
                    }
            }
        }
        // Views are written after all reads, with the same masks, so each view is set only when
        // its inputs may have changed.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.toolbar.setTitle(vmEventsFormattedCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDeviceDescriptionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendor, viewModelDeviceVendorGetValueDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceDescription
        flag 1 (0x2L): viewModel.deviceVendor
        flag 2 (0x4L): vmEvents.formattedCustomerName
        flag 3 (0x8L): vmEvents
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
