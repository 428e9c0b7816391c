/*
 * Binds a Bluetooth device editor screen's views to two observable sources: an events model that
 * supplies the toolbar title, and an editor view model that supplies insert or edit mode, scan
 * state, permission state, vendor, description and validation results. Setters and LiveData
 * callbacks only set bits in a shared dirty mask and ask for a rebind. executeBindings later
 * snapshots and clears that mask, reads each source whose bit is set, re-registers its LiveData,
 * derives visibilities, texts and errors, and writes only the views those bits touch. Text typed
 * into either description field flows back into the view model's description LiveData through
 * inverse listeners, which in turn refills both fields. Every read and write of the mask happens
 * under the binding's own lock.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.binding.BindingAdaptersKt;
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor;
import com.virtual.VirtualMobile.R;

import java.util.List;

/**
 * Each source owns one low bit of mDirtyFlags: 0x1 through 0x200 for the ten LiveData slots, 0x400
 * for vmEvents, 0x800 for viewModel and 0x1000 for a full refresh. Every view-writing mask in
 * executeBindings includes 0x1000, so a full refresh rewrites every view.
 */
public class FragmentUibluetoothDevicesEditorBindingImpl extends FragmentUibluetoothDevicesEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but take no bound expression. Each number is the view's slot in the
        // array that mapBindings fills, and the private constructor reads the slots back as
        // bindings[19] through bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvDevicesFixed, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivDivider, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvVendorFixed, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrier, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieDescriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceDescription.value
            //         is viewModel.getDeviceDescription().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDescriptionEdit);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDeviceDescription()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceDescriptionGetValue = null;
            // viewModel.deviceDescription != null
            boolean viewModelDeviceDescriptionJavaLangObjectNull = false;


            // If there is no view model, or its description LiveData is null, the typed text is
            // dropped and nothing is stored until the next change.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceDescriptionGetValue = viewModel.getDeviceDescription();
                viewModelDeviceDescriptionJavaLangObjectNull = (viewModelDeviceDescriptionGetValue) != (null);
                if (viewModelDeviceDescriptionJavaLangObjectNull) {




                    // Setting the value triggers onChangeViewModelDeviceDescription, which sets
                    // bit 0x4. The next pass then writes this text into both description fields,
                    // so the insert and edit fields stay in step.
                    viewModelDeviceDescriptionGetValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the edit-field listener, but for tieDescriptionInsert; both listeners write
     * the same LiveData.
     */
    private InverseBindingListener tieDescriptionInsertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceDescription.value
            //         is viewModel.getDeviceDescription().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDescriptionInsert);
            // localize variables for thread safety
            // viewModel
            com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDeviceDescription()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceDescriptionGetValue = null;
            // viewModel.deviceDescription != null
            boolean viewModelDeviceDescriptionJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceDescriptionGetValue = viewModel.getDeviceDescription();
                viewModelDeviceDescriptionJavaLangObjectNull = (viewModelDeviceDescriptionGetValue) != (null);
                if (viewModelDeviceDescriptionJavaLangObjectNull) {




                    viewModelDeviceDescriptionGetValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    public FragmentUibluetoothDevicesEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 24-slot array: index 0 is the root
        // ConstraintLayout, bound views are placed by their layout tags, and the remaining id-only
        // views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUibluetoothDevicesEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData observer slots, matching localFieldId 0 to 9
        // in onFieldChange. Slot 19 wraps the included banner in its own binding, or passes null
        // when that view is absent.
        super(bindingComponent, root, 10
            , (bindings[19] != null) ? (com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[19])) : (null)
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            );
        // The tags were used by mapBindings to place each view in the array; they are cleared once
        // that lookup is done.
        this.editGroup.setTag(null);
        this.ibScan.setTag(null);
        this.insertGroup.setTag(null);
        this.ivStatusIndicatorNoDeviceFound.setTag(null);
        this.ivStatusIndicatorPermissionsProblem.setTag(null);
        this.ivStatusIndicatorSearching.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvBluetoothDevices.setTag(null);
        this.tieDescriptionEdit.setTag(null);
        this.tieDescriptionInsert.setTag(null);
        this.tilDescriptionEdit.setTag(null);
        this.tilDescriptionInsert.setTag(null);
        this.toolbar.setTag(null);
        this.tvBluetoothDevicesError.setTag(null);
        this.tvStatusIndicatorNoDeviceFound.setTag(null);
        this.tvStatusIndicatorPermissionsProblem.setTag(null);
        this.tvStatusIndicatorSearching.setTag(null);
        this.tvVendor.setTag(null);
        // invalidateAll must come last, after every field above is assigned, because the pass it
        // schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x1000 is in every write mask and the pass
                // redoes everything anyway; any bits already pending are absorbed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still owed; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 selects vmEvents and 22 selects the view model. Any other id returns
        // false so the caller learns this layout has no such variable, and the object is ignored.
        if (28 == variableId) {
            setVmEvents((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmEvents(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents VmEvents) {
        this.mVmEvents = VmEvents;
        synchronized(this) {
            // 0x400 only feeds the toolbar-title block (mask 0x1500), so a new events model makes
            // the next pass reread formattedCustomerName and move observer slot 8 onto it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every view-model mask, so a replacement view model is reread on the next
            // pass and its LiveData moved into the observer slots. With null, each slot reached is
            // unregistered and views get false or null defaults.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each slot maps
        // to one dirty bit: 0 to 0x1, 1 to 0x2, and so on up to 9 to 0x200. Returning true
        // requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInserting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInserting1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasPermissionProblem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceVendor((androidx.lifecycle.MutableLiveData<com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor>) object, fieldId);
            case 5 :
                return onChangeViewModelIsScanning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasBluetoothPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.util.List<VMBluetoothDevicesEditor.Validation>>) object, fieldId);
            case 8 :
                return onChangeVmEventsFormattedCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasDevicesAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInserting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInserting, int fieldId) {
        // fieldId 0 is the whole-value notification a LiveData observer delivers; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the same isInserting LiveData as slot 0 but sets 0x2, which feeds the group,
     * scan-button, progress-bar and device-error masks; 0x1 feeds the status and permission
     * indicators instead.
     */
    private boolean onChangeViewModelIsInserting1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInserting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPermissionProblem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPermissionProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is in both 0x1809 (permission indicator) and 0x1a29 (no-device and
                    // searching indicators), since both depend on a permission problem.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceVendor(androidx.lifecycle.MutableLiveData<com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor> ViewModelDeviceVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanning(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsScanning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBluetoothPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBluetoothPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.util.List<VMBluetoothDevicesEditor.Validation>> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 drives the device-list border and description errors through mask
                    // 0x1880, and the device-error label through 0x1882.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsFormattedCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmEventsFormattedCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 appears only in mask 0x1500, so a changed customer name updates
                    // nothing but the toolbar title.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDevicesAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasDevicesAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 sits in mask 0x1a29, so a change in device availability recomputes
                    // both status indicators.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh
            // bits and schedules its own rebind instead of being wiped when this pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works with one pair of objects even if a
        // setter runs meanwhile.
        VMEvents vmEvents = mVmEvents;
        VMBluetoothDevicesEditor viewModel = mViewModel;
        String vmEventsFormattedCustomerNameValue = null;
        String tvStatusIndicatorPermissionsProblemText = null;
        String ivStatusIndicatorPermissionsProblemDescription = null;
        boolean viewModelIsInsertingValue = false;
        boolean viewModelIsNotInserting = false;
        LiveData<Boolean> viewModelIsInserting1 = null;
        Boolean viewModelIsInserting1GetValue = null;
        boolean viewModelIsInserting1Value = false;
        int editGroupVisibility = 0;
        int insertGroupVisibility = 0;
        String viewModelDeviceDescriptionValue = null;
        LiveData<Boolean> viewModelHasPermissionProblem = null;
        Boolean viewModelHasPermissionProblemGetValue = null;
        boolean viewModelHasPermissionProblemValue = false;
        String viewModelDeviceVendorValueDescription = null;
        boolean deviceRequired = false;
        boolean descriptionRequired = false;
        Drawable rvBluetoothDevicesBackground = null;
        String tilDescriptionEditError = null;
        String tilDescriptionInsertError = null;

        // Runs on a full refresh, a new vmEvents (0x400) or a new title value (0x100).
        if ((dirtyFlags & 0x1500L) != 0) {
            LiveData<String> vmEventsFormattedCustomerName = null;
            if (vmEvents != null) {
                // read vmEvents.formattedCustomerName
                vmEventsFormattedCustomerName = vmEvents.getFormattedCustomerName();
            }
            // Points slot 8 at the current LiveData and drops the old one, so later value changes
            // reach onFieldChange as localFieldId 8; with null the slot is just unregistered.
            updateLiveDataRegistration(8, vmEventsFormattedCustomerName);
            if (vmEventsFormattedCustomerName != null) {
                vmEventsFormattedCustomerNameValue = vmEventsFormattedCustomerName.getValue();
            }
        }

        // bits above 0x1000 record which branch each conditional expression took
        if ((dirtyFlags & 0x1affL) != 0) {
            if ((dirtyFlags & 0x1a29L) != 0) {
                LiveData<Boolean> viewModelIsInserting = null;
                if (viewModel != null) {
                    // read viewModel.isInserting
                    viewModelIsInserting = viewModel.isInserting();
                }
                updateLiveDataRegistration(0, viewModelIsInserting);
                // safeUnbox turns a missing view model or a null value into false, so in those
                // cases the screen is treated as not inserting.
                viewModelIsInsertingValue = ViewDataBinding.safeUnbox(viewModelIsInserting != null ? viewModelIsInserting.getValue() : null);
                viewModelIsNotInserting = !viewModelIsInsertingValue;
                if ((dirtyFlags & 0x1a29L) != 0) {
                    // When inserting, sets 0x80000 and 0x800000000. These later decide whether
                    // hasPermissionProblem is read and whether the status indicators take their
                    // inserting branches; when not inserting, 0x100000 and 0x1000000000 are set
                    // instead.
                    if (viewModelIsNotInserting) {
                        dirtyFlags |= 0x100000L | 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L | 0x800000000L;
                    }
                }
            }

            // Reads isInserting again through slot 1. Example: true gives insertGroup VISIBLE and
            // editGroup GONE, and sets 0x400000 and 0x400000000000, the bits that make the scan
            // block read isScanning.
            if ((dirtyFlags & 0x1822L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInserting
                    viewModelIsInserting1 = viewModel.isInserting();
                }
                updateLiveDataRegistration(1, viewModelIsInserting1);
                if (viewModelIsInserting1 != null) {
                    viewModelIsInserting1GetValue = viewModelIsInserting1.getValue();
                }
                viewModelIsInserting1Value = ViewDataBinding.safeUnbox(viewModelIsInserting1GetValue);
                if ((dirtyFlags & 0x1822L) != 0) {
                    if (viewModelIsInserting1Value) {
                        dirtyFlags |= 0x400000L | 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L | 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= viewModelIsInserting1Value ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x40001802L) != 0) {
                    dirtyFlags |= viewModelIsInserting1Value ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    editGroupVisibility = viewModelIsInserting1Value ? View.GONE : View.VISIBLE;
                    insertGroupVisibility = viewModelIsInserting1Value ? View.VISIBLE : View.GONE;
                }
            }

            // A null description stays null and is written as the text of both description fields.
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<String> viewModelDeviceDescription = null;
                if (viewModel != null) {
                    // read viewModel.deviceDescription
                    viewModelDeviceDescription = viewModel.getDeviceDescription();
                }
                updateLiveDataRegistration(2, viewModelDeviceDescription);
                if (viewModelDeviceDescription != null) {
                    viewModelDeviceDescriptionValue = viewModelDeviceDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x1809L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPermissionProblem
                    viewModelHasPermissionProblem = viewModel.getHasPermissionProblem();
                }
                updateLiveDataRegistration(3, viewModelHasPermissionProblem);
                if (viewModelHasPermissionProblem != null) {
                    viewModelHasPermissionProblemGetValue = viewModelHasPermissionProblem.getValue();
                }
                viewModelHasPermissionProblemValue = ViewDataBinding.safeUnbox(viewModelHasPermissionProblemGetValue);
                // Only while inserting (0x80000), a false permission problem sets 0x20000, which
                // lets the no-device branch read device availability.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelHasPermissionProblemValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1809L) != 0) {
                    dirtyFlags |= viewModelHasPermissionProblemValue ? 0x4000000000L : 0x2000000000L;
                }
                // While inserting with no permission problem, sets 0x80000000000, the bit that
                // enables the searching branch and the isScanning read.
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (viewModelHasPermissionProblemValue) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<BluetoothDevice.DeviceVendor> viewModelDeviceVendor = null;
                if (viewModel != null) {
                    // read viewModel.deviceVendor
                    viewModelDeviceVendor = viewModel.getDeviceVendor();
                }
                updateLiveDataRegistration(4, viewModelDeviceVendor);
                BluetoothDevice.DeviceVendor viewModelDeviceVendorValue = null;
                if (viewModelDeviceVendor != null) {
                    viewModelDeviceVendorValue = viewModelDeviceVendor.getValue();
                }
                // description() is called only on a non-null vendor, so with no vendor tvVendor
                // receives null text.
                if (viewModelDeviceVendorValue != null) {
                    viewModelDeviceVendorValueDescription = viewModelDeviceVendorValue.description();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<Boolean> viewModelHasBluetoothPermission = null;
                if (viewModel != null) {
                    // read viewModel.hasBluetoothPermission
                    viewModelHasBluetoothPermission = viewModel.getHasBluetoothPermission();
                }
                updateLiveDataRegistration(6, viewModelHasBluetoothPermission);
                boolean viewModelHasBluetoothPermissionValue = ViewDataBinding.safeUnbox(viewModelHasBluetoothPermission != null ? viewModelHasBluetoothPermission.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModelHasBluetoothPermissionValue) {
                        dirtyFlags |= 0x10000000000L | 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L | 0x800000000000L;
                    }
                }
                // Example: with Bluetooth permission granted, both the label text and the icon's
                // content description use ph_bluetooth_without_location_permission; without it,
                // both use ph_bluetooth_without_bluetooth_permission.
                if (viewModelHasBluetoothPermissionValue) {
                    tvStatusIndicatorPermissionsProblemText = tvStatusIndicatorPermissionsProblem.getResources().getString(com.dorreto.monimobile.R.string.ph_bluetooth_without_location_permission);
                }
                else {
                    tvStatusIndicatorPermissionsProblemText = tvStatusIndicatorPermissionsProblem.getResources().getString(com.dorreto.monimobile.R.string.ph_bluetooth_without_bluetooth_permission);
                }
                ivStatusIndicatorPermissionsProblemDescription = ivStatusIndicatorPermissionsProblem.getResources().getString(viewModelHasBluetoothPermissionValue
                        ? com.dorreto.monimobile.R.string.ph_bluetooth_without_location_permission
                        : com.dorreto.monimobile.R.string.ph_bluetooth_without_bluetooth_permission);
            }

            if ((dirtyFlags & 0x1882L) != 0) {
                LiveData<List<VMBluetoothDevicesEditor.Validation>> viewModelValid = null;
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getValid();
                }
                updateLiveDataRegistration(7, viewModelValid);
                List<VMBluetoothDevicesEditor.Validation> viewModelValidValue = null;
                if (viewModelValid != null) {
                    viewModelValidValue = viewModelValid.getValue();
                }
                // A null list leaves deviceRequired false, and descriptionRequired stays false as
                // well.
                if (viewModelValidValue != null) {
                    deviceRequired = viewModelValidValue.contains(VMBluetoothDevicesEditor.Validation.DEVICE_REQUIRED);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= deviceRequired ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1882L) != 0) {
                    // deviceRequired true sets 0x40000000. The block below then recomputes
                    // insertGroupVisibility even when only validation (0x80) changed, because
                    // tvBluetoothDevicesError takes its value from it.
                    if (deviceRequired) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // When a device is not required the background stays null, so setBackground
                // removes any earlier error border.
                if ((dirtyFlags & 0x1880L) != 0 && deviceRequired) {
                    rvBluetoothDevicesBackground = AppCompatResources.getDrawable(rvBluetoothDevices.getContext(), com.dorreto.monimobile.R.drawable.rounded_error_border);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModelValidValue != null) {
                        descriptionRequired = viewModelValidValue.contains(VMBluetoothDevicesEditor.Validation.DESCRIPTION_REQUIRED);
                    }
                    if ((dirtyFlags & 0x1880L) != 0) {
                        if (descriptionRequired) {
                            dirtyFlags |= 0x4000L | 0x10000L | 0x40000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L | 0x8000L | 0x20000000000000L;
                        }
                    }
                    // Example: with DESCRIPTION_REQUIRED in the list, both input layouts get error
                    // enabled and the ph_valid_field_required text; otherwise the error is
                    // disabled on both.
                    if (descriptionRequired) {
                        tilDescriptionEditError = tilDescriptionEdit.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required);
                    }
                    else {
                        tilDescriptionEditError = "";
                    }
                    tilDescriptionInsertError = descriptionRequired
                            ? tilDescriptionInsert.getResources().getString(com.dorreto.monimobile.R.string.ph_valid_field_required) : "";
                }
            }
        }

        // Recovers values the first block skipped because their own bit was clear. For example, if
        // only isScanning or device availability changed while inserting, the 0x1809 block did not
        // run, so hasPermissionProblem is read here.
        if ((dirtyFlags & 0x840080000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsInserting1 = viewModel.isInserting();
                }
                updateLiveDataRegistration(1, viewModelIsInserting1);
                // Falls back to the value captured earlier when no LiveData is available, and
                // safeUnbox maps null to false.
                viewModelIsInserting1Value = ViewDataBinding.safeUnbox(viewModelIsInserting1 != null ? viewModelIsInserting1.getValue() : viewModelIsInserting1GetValue);
                if ((dirtyFlags & 0x1822L) != 0) {
                    if (viewModelIsInserting1Value) {
                        dirtyFlags |= 0x400000L | 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L | 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= viewModelIsInserting1Value ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x40001802L) != 0) {
                    dirtyFlags |= viewModelIsInserting1Value ? 0x4000000000000L : 0x2000000000000L;
                }
                insertGroupVisibility = viewModelIsInserting1Value ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x800080000L) != 0) {
                LiveData<Boolean> hasPermissionProblem = viewModel != null ? viewModel.getHasPermissionProblem() : viewModelHasPermissionProblem;
                updateLiveDataRegistration(3, hasPermissionProblem);
                viewModelHasPermissionProblemValue = ViewDataBinding.safeUnbox(hasPermissionProblem != null ? hasPermissionProblem.getValue() : viewModelHasPermissionProblemGetValue);
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelHasPermissionProblemValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1809L) != 0) {
                    dirtyFlags |= viewModelHasPermissionProblemValue ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (viewModelHasPermissionProblemValue) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        }

        int tvBluetoothDevicesErrorVisibility = 0;
        if ((dirtyFlags & 0x1882L) != 0) {
            // Example: with a device required, the label follows insertGroupVisibility, so it is
            // VISIBLE while inserting and GONE otherwise; with no device required it is GONE.
            tvBluetoothDevicesErrorVisibility = deviceRequired ? insertGroupVisibility : View.GONE;
        }

        int permissionsProblemVisibility = 0;
        if ((dirtyFlags & 0x1809L) != 0) {
            // visible only while inserting with a permission problem
            if (!viewModelHasPermissionProblemValue) {
                // From here on this variable holds "inserting and has a permission problem". The
                // hidden state is INVISIBLE rather than GONE, so the views keep their layout
                // space.
                viewModelIsInsertingValue = false;
            }
            if ((dirtyFlags & 0x1809L) != 0) {
                dirtyFlags |= viewModelIsInsertingValue ? 0x40000000000L : 0x20000000000L;
            }
            permissionsProblemVisibility = viewModelIsInsertingValue ? View.VISIBLE : View.INVISIBLE;
        }

        boolean viewModelIsScanningValue = false;
        int ibScanVisibility = 0;
        int progressBarVisibility = 0;
        // isScanning is read only when an inserting branch bit was set above; when not inserting
        // it stays false.
        if ((dirtyFlags & 0x480000420000L) != 0) {
            LiveData<Boolean> viewModelIsScanning = null;
            if (viewModel != null) {
                // read viewModel.isScanning
                viewModelIsScanning = viewModel.isScanning();
            }
            updateLiveDataRegistration(5, viewModelIsScanning);
            viewModelIsScanningValue = ViewDataBinding.safeUnbox(viewModelIsScanning != null ? viewModelIsScanning.getValue() : null);
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= viewModelIsScanningValue ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= viewModelIsScanningValue ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= viewModelIsScanningValue ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= viewModelIsScanningValue ? 0x10000000000000L : 0x8000000000000L;
            }
            // Example, while inserting: scanning gives a hidden scan button and a visible progress
            // bar; not scanning gives a visible button and a hidden bar.
            ibScanVisibility = (dirtyFlags & 0x400000000000L) != 0 && viewModelIsScanningValue ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x400000L) != 0 && !viewModelIsScanningValue) {
                progressBarVisibility = View.INVISIBLE;
            }
            else {
                progressBarVisibility = View.VISIBLE;
            }
        }
        // When not inserting, GONE overrides both results. If this mask is clear, the values are
        // not written, so the zeros below have no effect.
        if ((dirtyFlags & 0x1822L) != 0) {
            if (!viewModelIsInserting1Value) {
                progressBarVisibility = View.GONE;
            }
            if (!viewModelIsInserting1Value) {
                ibScanVisibility = View.GONE;
            }
        }
        else {
            progressBarVisibility = 0;
            ibScanVisibility = 0;
        }

        int noDeviceFoundVisibility = 0;
        // Device availability is read only on branches that need it, that is, while inserting with
        // no permission problem, whether or not scanning.
        if ((dirtyFlags & 0x8000100000000L) != 0) {
            LiveData<Boolean> viewModelHasDevicesAvailable = null;
            if (viewModel != null) {
                // read viewModel.hasDevicesAvailable
                viewModelHasDevicesAvailable = viewModel.getHasDevicesAvailable();
            }
            updateLiveDataRegistration(9, viewModelHasDevicesAvailable);
            boolean viewModelHasDevicesAvailableValue = ViewDataBinding.safeUnbox(viewModelHasDevicesAvailable != null ? viewModelHasDevicesAvailable.getValue() : null);
            if ((dirtyFlags & 0x8000100000000L) != 0) {
                dirtyFlags |= viewModelHasDevicesAvailableValue ? 0x100000000000000L : 0x80000000000000L;
            }
            noDeviceFoundVisibility = viewModelHasDevicesAvailableValue ? View.INVISIBLE : View.VISIBLE;
        }

        int searchingVisibility;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // Must run before noDeviceFoundVisibility is overwritten below. It takes the
            // availability-based value, so the searching indicator shows only while scanning with
            // no devices available.
            searchingVisibility = viewModelIsScanningValue ? noDeviceFoundVisibility : View.INVISIBLE;
        }
        else {
            searchingVisibility = 0;
        }
        // Net result of this chain: the no-device indicator is VISIBLE only when inserting, with
        // no permission problem, not scanning and no devices available, and INVISIBLE otherwise.
        // Searching needs the same conditions except that scanning must be true.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModelIsScanningValue) {
                noDeviceFoundVisibility = View.INVISIBLE;
            }
        }
        else {
            noDeviceFoundVisibility = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelHasPermissionProblemValue) {
                noDeviceFoundVisibility = View.INVISIBLE;
            }
        }
        else {
            noDeviceFoundVisibility = 0;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModelHasPermissionProblemValue) {
                searchingVisibility = View.INVISIBLE;
            }
        }
        else {
            searchingVisibility = 0;
        }
        // Not inserting hides both indicators last, overriding whatever the earlier steps chose.
        if ((dirtyFlags & 0x1a29L) != 0) {
            if (viewModelIsNotInserting) {
                noDeviceFoundVisibility = View.INVISIBLE;
            }
            if (viewModelIsNotInserting) {
                searchingVisibility = View.INVISIBLE;
            }
        }
        else {
            noDeviceFoundVisibility = 0;
            searchingVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            this.editGroup.setVisibility(editGroupVisibility);
            this.insertGroup.setVisibility(insertGroupVisibility);
        }
        if ((dirtyFlags & 0x1822L) != 0) {
            this.ibScan.setVisibility(ibScanVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1a29L) != 0) {
            this.ivStatusIndicatorNoDeviceFound.setVisibility(noDeviceFoundVisibility);
            this.ivStatusIndicatorSearching.setVisibility(searchingVisibility);
            this.tvStatusIndicatorNoDeviceFound.setVisibility(noDeviceFoundVisibility);
            this.tvStatusIndicatorSearching.setVisibility(searchingVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                // The content description shares its resource choice with the label text, so
                // screen readers announce the same message the label shows.
                this.ivStatusIndicatorPermissionsProblem.setContentDescription(ivStatusIndicatorPermissionsProblemDescription);
            }
            TextViewBindingAdapter.setText(this.tvStatusIndicatorPermissionsProblem, tvStatusIndicatorPermissionsProblemText);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            this.ivStatusIndicatorPermissionsProblem.setVisibility(permissionsProblemVisibility);
            this.tvStatusIndicatorPermissionsProblem.setVisibility(permissionsProblemVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // All four writes share mask 0x1880, so the border and both description errors always
            // change together in one pass.
            ViewBindingAdapter.setBackground(this.rvBluetoothDevices, rvBluetoothDevicesBackground);
            this.tilDescriptionEdit.setErrorEnabled(descriptionRequired);
            BindingAdaptersKt.setErrorMessage(this.tilDescriptionEdit, tilDescriptionEditError);
            this.tilDescriptionInsert.setErrorEnabled(descriptionRequired);
            BindingAdaptersKt.setErrorMessage(this.tilDescriptionInsert, tilDescriptionInsertError);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The same value goes into both fields, so each field mirrors the text last stored
            // from either one.
            TextViewBindingAdapter.setText(this.tieDescriptionEdit, viewModelDeviceDescriptionValue);
            TextViewBindingAdapter.setText(this.tieDescriptionInsert, viewModelDeviceDescriptionValue);
        }
        // Text watchers are attached only on a full refresh, that is after construction or
        // invalidateAll. These watchers are what call the inverse listeners when the user types.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDescriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDescriptionEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDescriptionInsert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDescriptionInsertandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // With no vmEvents or no title LiveData, the title is set to null.
            this.toolbar.setTitle(vmEventsFormattedCustomerNameValue);
        }
        if ((dirtyFlags & 0x1882L) != 0) {
            // Written under the same mask as its computation, so the label tracks both validation
            // changes and mode switches.
            this.tvBluetoothDevicesError.setVisibility(tvBluetoothDevicesErrorVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Updated only when the vendor LiveData, the view model or a full refresh marks it
            // dirty.
            TextViewBindingAdapter.setText(this.tvVendor, viewModelDeviceVendorValueDescription);
        }
    }
}
