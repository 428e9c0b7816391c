/*
 * Connects swEnabled to the MutableLiveData from viewModel.isBluetoothDevicesEnabled(). Each pass
 * of executeBindings copies the live value into the switch and keeps slot 0 observing that
 * LiveData. A LiveData change reaches onFieldChange, which sets a dirty bit for the next pass.
 * Dirty bits are read and cleared under the object lock, so a bit set while a pass runs is kept
 * for the following one.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices;

/**
 * The switch follows viewModel.isBluetoothDevicesEnabled both ways.
 */
public class FragmentUisettingsBluetoothDevicesBindingImpl extends FragmentUisettingsBluetoothDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch is not listed here. mapBindings places it at slot 1 through its layout tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.ibClose, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Inverse of viewModel.isBluetoothDevicesEnabled: a toggle sets its value
    private InverseBindingListener swEnabledandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swEnabled.isChecked();
            VMSettingsBluetoothDevices viewModel = mViewModel;
            // Writes nothing when no model or no LiveData is set, so a toggle before setViewModel
            // changes only the switch.
            if (viewModel != null && viewModel.isBluetoothDevicesEnabled() != null) {
                viewModel.isBluetoothDevicesEnabled().setValue(checked);
            }
        }
    };

    public FragmentUisettingsBluetoothDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsBluetoothDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swEnabled.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones value is replaced by 0x4 alone.
        // The first pass therefore sets the checked state and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (22 == variableId) {
            setViewModel((VMSettingsBluetoothDevices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VMSettingsBluetoothDevices ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the new model's
            // LiveData and moves the observation to it, but it does not reinstall the listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under id 22, the same id setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.isBluetoothDevicesEnabled; fieldId 0 means its value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMSettingsBluetoothDevices viewModel = mViewModel;
        boolean enabledValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> enabled = null;
            if (viewModel != null) {
                enabled = viewModel.isBluetoothDevicesEnabled();
            }
            // Re-registers slot 0 on every pass, dropping the observer on the previous LiveData;
            // with a null model the slot is cleared.
            updateLiveDataRegistration(0, enabled);
            // safeUnbox turns null into false, so a missing model, a missing LiveData or a
            // LiveData with no value each leave the switch unchecked.
            enabledValue = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            CompoundButtonBindingAdapter.setChecked(this.swEnabled, enabledValue);
        }
        // Only a full invalidation, as after construction, installs the inverse listener. Model
        // swaps keep the existing listener, which reads mViewModel each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.swEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)null, swEnabledandroidCheckedAttrChanged);
        }
    }
    // dirty flag: 0x1 viewModel.isBluetoothDevicesEnabled, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
