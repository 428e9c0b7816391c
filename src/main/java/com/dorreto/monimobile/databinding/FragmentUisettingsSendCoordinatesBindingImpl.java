/*
 * Keeps the send-coordinates settings screen in step with its view model. It observes six boolean
 * LiveData values and turns their changes into bits of a dirty mask. On the next rebind it reads
 * only the values those bits call for, shows or hides four message cards, and sets the switch's
 * enabled and checked state. Reads are chained: hardware first, the foreground permission only if
 * hardware is present, and background permission and GPS state only if both are present. Switch
 * toggles go back through a checked-change callback to the view model's onSettingChanged.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates;

public class FragmentUisettingsSendCoordinatesBindingImpl extends FragmentUisettingsSendCoordinatesBinding implements com.dorreto.monimobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 17 of the bindings array. Slots 0 to 5 (the root scroll view,
     * the switch and the four cards) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_settings, 6);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ibClose, 7);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.cvSwitch, 9);
        sViewsWithIds.put(R.id.ivWithoutHardware, 10);
        sViewsWithIds.put(R.id.tvWithoutHardware, 11);
        sViewsWithIds.put(R.id.ivWithoutPermission, 12);
        sViewsWithIds.put(R.id.tvWithoutPermission, 13);
        sViewsWithIds.put(R.id.ivWithoutPermissionBackground, 14);
        sViewsWithIds.put(R.id.tvWithoutPermissionBackground, 15);
        sViewsWithIds.put(R.id.ivGpsDisabled, 16);
        sViewsWithIds.put(R.id.tvGpsDisabled, 17);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x80. The low
     * byte records what changed: 0x1 permission, 0x2 background permission, 0x4 GPS, 0x8 hardware,
     * 0x10 setting enabled, 0x20 common user, 0x40 model replaced, 0x80 full rebind. All access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * A single listener with source id 1; it is attached to the switch only during a full rebind.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public FragmentUisettingsSendCoordinatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of mapped view slots: the twelve id entries plus the six views in slots
        // 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUisettingsSendCoordinatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots and matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.cardGpsDisabled.setTag(null);
        this.cardWithoutHardware.setTag(null);
        this.cardWithoutPermission.setTag(null);
        this.cardWithoutPermissionBackground.setTag(null);
        this.svSettingsMessages.setTag(null);
        this.swEnabled.setTag(null);
        // setRootTag marks the root view so that a later bind on it finds this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorreto.monimobile.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings reads every value and attaches the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x80 is part of every
                // first-level mask in executeBindings, so it alone forces a complete pass.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change is recorded but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id of viewModel
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and returns false, so the caller
            // can tell the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every first-level mask, so a new model causes all six LiveData getters to
            // be called again and their slots to be re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 permission, 1
        // background, 2 GPS, 3 hardware, 4 setting enabled, 5 common user. Returning true signals
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPermissionBackground((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGpsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasHardware((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSendCoordinatesSettingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCommonUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPermission, int fieldId) {
        // Only field id 0 marks the bit. Any other id leaves the flags unchanged and returns
        // false; the five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPermissionBackground(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPermissionBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGpsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHardware(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCoordinatesSettingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendCoordinatesSettingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommonUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommonUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMSettingsSendCoordinates viewModel = mViewModel;
        int gpsDisabledVisibility = View.VISIBLE;
        boolean hardwareMissing;
        int withoutHardwareVisibility;
        boolean sendCoordinatesSettingEnabledValue;
        boolean isCommonUserValue;

        // the higher flag bits mark which dependent values have to be read below
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xcf: hardware is needed when the hardware, permission, background or GPS flag is
            // set, or on a model or full change, because every card's visibility depends on it.
            if ((dirtyFlags & 0xcfL) != 0) {
                LiveData<Boolean> hasHardware = null;
                if (viewModel != null) {
                    hasHardware = viewModel.getHasHardware();
                }
                updateLiveDataRegistration(3, hasHardware);
                // safeUnbox turns a missing LiveData or a null value into false. A null model
                // therefore reads as no hardware: the no-hardware card shows and the other three
                // cards hide.
                boolean hasHardwareValue = ViewDataBinding.safeUnbox(hasHardware != null ? hasHardware.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= hasHardwareValue ? 0x800000L : 0x400000L;
                }
                hardwareMissing = !hasHardwareValue;
                if ((dirtyFlags & 0xc9L) != 0) {
                    // The 0x1000 bit (under 0xc9) and the 0x100000 bit (under 0xcf) mark hardware
                    // as present, and they are what later allow the permission value to be read.
                    // When hardware is missing, neither bit is set and permission is never
                    // consulted.
                    dirtyFlags |= hardwareMissing ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xcfL) != 0) {
                    dirtyFlags |= hardwareMissing ? 0x200000L : 0x100000L;
                }
                // Example: with flag 0x40 set, hasHardware true gives GONE and false gives
                // VISIBLE.
                withoutHardwareVisibility = ((dirtyFlags & 0xc8L) != 0 && hasHardwareValue) ? View.GONE : View.VISIBLE;
            }
            else {
                withoutHardwareVisibility = View.VISIBLE;
                hardwareMissing = false;
            }
            // The setting-enabled and common-user values depend on nothing else, so each is read
            // only when its own flag or a model or full change is set.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> sendCoordinatesSettingEnabled = null;
                if (viewModel != null) {
                    sendCoordinatesSettingEnabled = viewModel.getSendCoordinatesSettingEnabled();
                }
                updateLiveDataRegistration(4, sendCoordinatesSettingEnabled);
                sendCoordinatesSettingEnabledValue = ViewDataBinding.safeUnbox(sendCoordinatesSettingEnabled != null ? sendCoordinatesSettingEnabled.getValue() : null);
            }
            else {
                sendCoordinatesSettingEnabledValue = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> isCommonUser = null;
                if (viewModel != null) {
                    isCommonUser = viewModel.isCommonUser();
                }
                updateLiveDataRegistration(5, isCommonUser);
                isCommonUserValue = ViewDataBinding.safeUnbox(isCommonUser != null ? isCommonUser.getValue() : null);
            }
            else {
                isCommonUserValue = false;
            }
        }
        else {
            withoutHardwareVisibility = View.VISIBLE;
            hardwareMissing = false;
            sendCoordinatesSettingEnabledValue = false;
            isCommonUserValue = false;
        }

        boolean hasPermissionValue;
        boolean permissionMissing;
        // Example: the model is replaced and hardware is present. The 0x1000 and 0x100000 bits are
        // set, so hasPermission is read; if it reads false, permissionMissing becomes true.
        if ((dirtyFlags & 0x101000L) != 0) {
            LiveData<Boolean> hasPermission = null;
            if (viewModel != null) {
                hasPermission = viewModel.getHasPermission();
            }
            updateLiveDataRegistration(0, hasPermission);
            hasPermissionValue = ViewDataBinding.safeUnbox(hasPermission != null ? hasPermission.getValue() : null);
            // permissionMissing requires the hardware-present bit, so it stays false when there is
            // no hardware, even though hasPermission was never read.
            permissionMissing = (dirtyFlags & 0x100000L) != 0 && !hasPermissionValue;
        }
        else {
            permissionMissing = false;
            hasPermissionValue = false;
        }

        int withoutPermissionVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xc9L) != 0) {
            // When hardware is missing the card is hidden anyway, so the default false of an
            // unread hasPermissionValue cannot make it visible.
            boolean hideWithoutPermission = hardwareMissing || hasPermissionValue;
            dirtyFlags |= hideWithoutPermission ? 0x200L : 0x100L;
            withoutPermissionVisibility = hideWithoutPermission ? View.GONE : View.VISIBLE;
        }

        boolean hardwareOrPermissionMissing = false;
        if ((dirtyFlags & 0xcfL) != 0) {
            // Example: hardware present and permission denied gives true. Bits 0x20000 and 0x80000
            // are set instead of 0x10000 and 0x40000, so neither background permission nor GPS is
            // read.
            hardwareOrPermissionMissing = hardwareMissing || permissionMissing;
            if ((dirtyFlags & 0xcbL) != 0) {
                dirtyFlags |= hardwareOrPermissionMissing ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xcdL) != 0) {
                dirtyFlags |= hardwareOrPermissionMissing ? 0x80000L : 0x40000L;
            }
        }

        boolean hasPermissionBackgroundValue = false;
        // Background permission is read only when hardware and foreground permission are both
        // present; otherwise it stays false and slot 1 is not re-registered in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> hasPermissionBackground = null;
            if (viewModel != null) {
                hasPermissionBackground = viewModel.getHasPermissionBackground();
            }
            updateLiveDataRegistration(1, hasPermissionBackground);
            hasPermissionBackgroundValue = ViewDataBinding.safeUnbox(hasPermissionBackground != null ? hasPermissionBackground.getValue() : null);
        }

        boolean gpsEnabledValue = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Boolean> gpsEnabled = null;
            if (viewModel != null) {
                gpsEnabled = viewModel.getGpsEnabled();
            }
            updateLiveDataRegistration(2, gpsEnabled);
            gpsEnabledValue = ViewDataBinding.safeUnbox(gpsEnabled != null ? gpsEnabled.getValue() : null);
        }

        int withoutPermissionBackgroundVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xcbL) != 0) {
            // Example: with hardware and permission present, a background value of false gives
            // VISIBLE and true gives GONE.
            boolean hideWithoutPermissionBackground = hardwareOrPermissionMissing || hasPermissionBackgroundValue;
            dirtyFlags |= hideWithoutPermissionBackground ? 0x800L : 0x400L;
            withoutPermissionBackgroundVisibility = hideWithoutPermissionBackground ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            // The GPS card shows only when hardware and permission are present and GPS reads
            // false.
            boolean hideGpsDisabled = hardwareOrPermissionMissing || gpsEnabledValue;
            dirtyFlags |= hideGpsDisabled ? 0x8000L : 0x4000L;
            gpsDisabledVisibility = hideGpsDisabled ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when one of its inputs changed, using the same mask that
        // guarded the computation of its value.
        if ((dirtyFlags & 0xcdL) != 0) {
            this.cardGpsDisabled.setVisibility(gpsDisabledVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.cardWithoutHardware.setVisibility(withoutHardwareVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.cardWithoutPermission.setVisibility(withoutPermissionVisibility);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            this.cardWithoutPermissionBackground.setVisibility(withoutPermissionBackgroundVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The switch is enabled only when isCommonUser reads true, so a null model leaves it
            // disabled and unchecked.
            this.swEnabled.setEnabled(isCommonUserValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The adapter skips the call when the state already matches; a changed value does
            // reach the listener, which forwards it to onSettingChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnabled, sendCoordinatesSettingEnabledValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached after setChecked in the same pass, so the checked state set
            // on the first bind does not reach onSettingChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnabled, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * callbackArg_1 is the switch's new checked state, passed to the view model together with a
     * second argument of true. With no model set, the toggle is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSettingChanged(callbackArg_1, true);
        }
    }
}
