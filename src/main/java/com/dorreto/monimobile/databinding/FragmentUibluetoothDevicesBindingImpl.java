/*
 * Binds the Bluetooth devices screen to two variables, a VMBluetoothDevices view model and a
 * VMEvents object, and keeps the views in step with five observed LiveData values. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the values whose bits are set, re-points the matching
 * observers and writes visibility, text and the toolbar title into the views. Bits 0x1 to 0x10
 * stand for the five LiveData slots, 0x20 and 0x40 for the two variables and 0x80 for a full
 * invalidate.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices;
import com.virtual.VirtualMobile.R;

import java.util.List;

/**
 * The view fields and variable fields it fills are declared in the superclass; the five observer
 * slots it reports are indexed 0 to 4 in onFieldChange.
 */
public class FragmentUibluetoothDevicesBindingImpl extends FragmentUibluetoothDevicesBinding  {

    /**
     * No included layouts are registered here; the banner is instead found by id and wrapped with
     * BannerBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the banner goes to slot 6 and the
        // RecyclerView to slot 7, next to slots 0 to 5 that the constructor reads as the root and
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvBluetoothDevices, 7);
    }
    /**
     * Root ConstraintLayout taken from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUibluetoothDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 8 views into an array indexed as above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUibluetoothDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes; an empty slot 6 gives a null
        // banner binding rather than a call to BannerBinding.bind.
        super(bindingComponent, root, 5
            , (bindings[6] != null) ? BannerBinding.bind((View) bindings[6]) : null
            , (FloatingActionButton) bindings[4]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[7]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags cleared here are the markers mapBindings used to locate these views.
        this.fbAdd.setTag(null);
        this.ivStatusIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        this.tvStatusIndicator.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is part of every mask executeBindings tests, so
                // this bit alone forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 27 and 22 are the ids this layout uses for vmEvent and viewModel, as
        // notifyPropertyChanged in the setters repeats; any other id returns false so the caller
        // learns the variable is not part of this layout.
        boolean variableSet = true;
        if (27 == variableId) {
            setVmEvent((VMEvents) variable);
        }
        else if (22 == variableId) {
            setViewModel((VMBluetoothDevices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmEvent(@Nullable VMEvents vmEvent) {
        // Bit 0x20 belongs only to the title mask 0xa2, so a new vmEvent refreshes just the
        // toolbar and re-points observer slot 1 on the next pass.
        this.mVmEvent = vmEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VMBluetoothDevices viewModel) {
        // Bit 0x40 is in every view-model mask (0xdd, 0xc9, 0xc4, 0xd0), so replacing the view
        // model re-reads its LiveData values and re-points their observers.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1
        // formattedCustomerName, 2 isBluetoothAdapterEnabled, 3 isDeleting, 4 bluetoothDevices.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEventFormattedCustomerName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBluetoothAdapterEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeleting((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBluetoothDevices((LiveData<List<BluetoothDevice>>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData updates arrive with fieldId 0, meaning the whole value changed; bit 0x1 then
        // falls under mask 0xc9 and recomputes the progress visibility.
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
    private boolean onChangeVmEventFormattedCustomerName(LiveData<String> VmEventFormattedCustomerName, int fieldId) {
        // Bit 0x2 falls only under mask 0xa2, so only the toolbar title is rewritten.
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
    private boolean onChangeViewModelIsBluetoothAdapterEnabled(LiveData<Boolean> ViewModelIsBluetoothAdapterEnabled, int fieldId) {
        // Bit 0x4 falls under mask 0xc4, which recomputes the add button visibility and the status
        // text.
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
    private boolean onChangeViewModelIsDeleting(LiveData<Boolean> ViewModelIsDeleting, int fieldId) {
        // Bit 0x8 sits in mask 0xc9, so an isDeleting change re-reads isLoading first; isDeleting
        // itself is read again only when loading is false.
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
    private boolean onChangeViewModelBluetoothDevices(LiveData<List<BluetoothDevice>> ViewModelBluetoothDevices, int fieldId) {
        // Bit 0x10 falls under mask 0xd0, which recomputes whether the empty-state indicator
        // shows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<BluetoothDevice>> viewModelBluetoothDevices = null;
        // Both variables are read once into locals, and every read below goes through these
        // copies.
        VMEvents vmEvent = mVmEvent;
        List<BluetoothDevice> viewModelBluetoothDevicesGetValue = null;
        // Stays false when the list LiveData or its value is null, which keeps the empty-state
        // views hidden.
        boolean viewModelBluetoothDevicesIsEmpty = false;
        String vmEventFormattedCustomerNameGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        LiveData<String> vmEventFormattedCustomerName = null;
        int viewModelBluetoothDevicesIsEmptyVisibility = 0;
        LiveData<Boolean> viewModelIsDeleting = null;
        boolean viewModelIsDeletingSafeUnbox = false;
        int viewModelIsLoadingVisibility = 0;
        VMBluetoothDevices viewModel = mViewModel;
        String tvStatusIndicatorText = null;
        int viewModelIsDeletingVisibility = 0;
        LiveData<Boolean> viewModelIsBluetoothAdapterEnabled = null;
        int viewModelIsBluetoothAdapterEnabledVisibility = 0;
        boolean viewModelIsBluetoothAdapterEnabledSafeUnbox = false;

        // Title path: 0xa2 is a full invalidate, a new vmEvent or a formattedCustomerName change.
        if ((dirtyFlags & 0xa2L) != 0) {
                if (vmEvent != null) {
                    // read vmEvent.formattedCustomerName
                    vmEventFormattedCustomerName = vmEvent.getFormattedCustomerName();
                }
            // Registration runs even with a null LiveData, which removes the observer left on a
            // previous vmEvent's LiveData in slot 1.
            updateLiveDataRegistration(1, vmEventFormattedCustomerName);

                if (vmEventFormattedCustomerName != null) {
                    // read vmEvent.formattedCustomerName.getValue()
                    vmEventFormattedCustomerNameGetValue = vmEventFormattedCustomerName.getValue();
                }
        }
        // 0xdd gathers every bit tied to the view model, so none of its reads run when only the
        // title changed.
        if ((dirtyFlags & 0xddL) != 0) {

            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // safeUnbox on the next statement turns a null view model, null LiveData or null
                // value into false.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xc9L) != 0) {
                    // 0x1000 records "not loading" and is the only bit that lets isDeleting be
                    // read below; 0x2000 records the loading case.
                    if(viewModelIsLoadingSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBluetoothAdapterEnabled
                        viewModelIsBluetoothAdapterEnabled = viewModel.isBluetoothAdapterEnabled();
                    }
                updateLiveDataRegistration(2, viewModelIsBluetoothAdapterEnabled);

                // read safeUnbox(viewModel.isBluetoothAdapterEnabled.getValue())
                viewModelIsBluetoothAdapterEnabledSafeUnbox = ViewDataBinding.safeUnbox((viewModelIsBluetoothAdapterEnabled != null) ? viewModelIsBluetoothAdapterEnabled.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    // 0x800 with 0x20000 and 0x400 with 0x10000 record which branch the enabled
                    // value took for the two expressions below.
                    if(viewModelIsBluetoothAdapterEnabledSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // INVISIBLE instead of GONE, so the add button keeps its layout space while the
                // adapter is off.
                viewModelIsBluetoothAdapterEnabledVisibility = ((viewModelIsBluetoothAdapterEnabledSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
                // Enabled shows the no-device-registered text and disabled shows the
                // Bluetooth-disabled text; the text is seen only when the list-empty path below
                // makes the indicator visible.
                tvStatusIndicatorText = ((viewModelIsBluetoothAdapterEnabledSafeUnbox) ? (tvStatusIndicator.getResources().getString(com.dorreto.monimobile.R.string.ph_bluetooth_devices_no_device_registered)) : (tvStatusIndicator.getResources().getString(com.dorreto.monimobile.R.string.ph_bluetooth_disabled)));
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothDevices
                        viewModelBluetoothDevices = viewModel.getBluetoothDevices();
                    }
                updateLiveDataRegistration(4, viewModelBluetoothDevices);

                    if (viewModelBluetoothDevices != null) {
                        // read viewModel.bluetoothDevices.getValue()
                        viewModelBluetoothDevicesGetValue = viewModelBluetoothDevices.getValue();
                    }

                    // A null value counts as non-empty, so the empty-state indicator stays hidden
                    // until an actual empty list arrives.
                    if (viewModelBluetoothDevicesGetValue != null) {
                        // read viewModel.bluetoothDevices.getValue().isEmpty()
                        viewModelBluetoothDevicesIsEmpty = viewModelBluetoothDevicesGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelBluetoothDevicesIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: an empty list gives VISIBLE for both status views; a list of 3 devices
                // or a null value gives INVISIBLE.
                viewModelBluetoothDevicesIsEmptyVisibility = ((viewModelBluetoothDevicesIsEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // isDeleting is only read while the list is not loading
        if ((dirtyFlags & 0x1000L) != 0) {

                // With a null view model slot 3 is unregistered and isDeleting counts as false.
                if (viewModel != null) {
                    // read viewModel.isDeleting
                    viewModelIsDeleting = viewModel.isDeleting();
                }
            updateLiveDataRegistration(3, viewModelIsDeleting);

            // read safeUnbox(viewModel.isDeleting.getValue())
            viewModelIsDeletingSafeUnbox = ViewDataBinding.safeUnbox((viewModelIsDeleting != null) ? viewModelIsDeleting.getValue() : null);
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelIsDeletingSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            viewModelIsDeletingVisibility = ((viewModelIsDeletingSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0xc9L) != 0) {

                // Progress shows while loading and otherwise follows isDeleting. Example: loading
                // false with deleting true sets 0x1000, reads true and gives VISIBLE; loading true
                // skips isDeleting entirely and gives VISIBLE, leaving slot 3 as it was.
                viewModelIsLoadingVisibility = ((viewModelIsLoadingSafeUnbox) ? (View.VISIBLE) : (viewModelIsDeletingVisibility));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // All view writes come after all reads, each guarded by the same mask as its
            // computation, so views whose inputs did not change are not touched.
            this.fbAdd.setVisibility(viewModelIsBluetoothAdapterEnabledVisibility);
            TextViewBindingAdapter.setText(this.tvStatusIndicator, tvStatusIndicatorText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvStatusIndicator takes its text from the 0xc4 path and its visibility from the 0xd0
            // path, so each change updates only its own part.
            this.ivStatusIndicator.setVisibility(viewModelBluetoothDevicesIsEmptyVisibility);
            this.tvStatusIndicator.setVisibility(viewModelBluetoothDevicesIsEmptyVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            this.progress.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // A null vmEvent, LiveData or value passes null, clearing the title.
            this.toolbar.setTitle(vmEventFormattedCustomerNameGetValue);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
