/*
 * Binds the events screen layout to two view models: a VMEvents instance supplies location,
 * permission, hardware, Bluetooth, busy-state, selected-customer and event-list LiveData, and a
 * VMCustomer supplies whether an account is selected. Setters and change callbacks only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, reads only the sources whose bits are set, and applies visibility and text to
 * the views. Nine observed slots, numbered 0 to 8, each drive one low bit. Bits above 11 are set
 * during a pass to record which way a condition went, so later steps know which dependent values
 * to compute.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.holder.EventHolder;
import com.dorreto.monimobile.model.event.EventCustomer;
import com.dorreto.monimobile.viewmodel.customer.VMCustomer;
import com.dorreto.monimobile.viewmodel.events.VMEvents;
import com.virtual.VirtualMobile.R;

import java.util.List;

public class FragmentUieventsBindingImpl extends FragmentUieventsBinding {

    /**
     * Null here, so no layouts are bound through this table; the banner view in slot 12 is bound
     * separately in the constructor through BannerBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the 32-entry bindings array. Slots 12 to 31 are listed here;
     * slots 0 to 11 are absent and are exactly the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner, rvEvents and the two arrow ids come from the imported R class, while the
        // rest are qualified with com.dorreto.monimobile.R.
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivGPSOffByHardware, 13);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvGPSOffByHardware, 14);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivGPSOffByPermission, 15);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvGPSOffByPermission, 16);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivGPSOffByDisabled, 17);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvGPSOffByDisabled, 18);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.cardGPSOffByBackground, 19);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivGPSOffByBackground, 20);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvGPSOffByBackground, 21);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.barrierGpsOffButtons, 22);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvEvents, 23);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dividerEvents, 24);
        sViewsWithIds.put(R.id.rvEvents, 25);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMain, 26);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ibSettings, 27);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.dividerMain, 28);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvRelevantEvents, 29);
        sViewsWithIds.put(R.id.ivArrowLeft, 30);
        sViewsWithIds.put(R.id.ivArrowRight, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutNoCustomer;
    /**
     * Kept in this class rather than passed to the superclass constructor. It always receives the
     * same visibility as eventNotConfigured.
     */
    @NonNull
    private final android.widget.TextView tvNotConfigured;

    /**
     * Resolves the root's view tree into a 32-slot array with mapBindings and sViewsWithIds, then
     * hands that array to the private constructor, which casts each slot.
     */
    public FragmentUieventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentUieventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, matching cases 0 to 8 in onFieldChange. The
        // banner slot is wrapped in a BannerBinding only when the view was found; otherwise null
        // is passed.
        super(bindingComponent, root, 9
            , (ProgressBar) bindings[11]
            , (bindings[12] != null) ? BannerBinding.bind((View) bindings[12]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on every view in slots 0 to 11, the slots not listed in sViewsWithIds.
        this.asyncProcess.setTag(null);
        this.btBluetoothDevices.setTag(null);
        this.cardGPSOffByDisabled.setTag(null);
        this.cardGPSOffByHardware.setTag(null);
        this.cardGPSOffByPermission.setTag(null);
        this.eventNotConfigured.setTag(null);
        this.fragmentEvents.setTag(null);
        this.ivWithoutAccount.setTag(null);
        // Slots 5 and 8 are assigned to this class's own fields before their tags are cleared.
        this.layoutNoCustomer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.layoutNoCustomer.setTag(null);
        this.tvNotConfigured = (android.widget.TextView) bindings[8];
        this.tvNotConfigured.setTag(null);
        this.swRefresh.setTag(null);
        this.tvWithoutAccount.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass computes every value.
        // This also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 11 (0x800) is part of every top-level mask in executeBindings
     * (0xc01, 0xc84, 0xf64 and the rest), so it alone forces all blocks to run, and dropping
     * pending field bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it comes from a field, a variable or invalidateAll.
     * The read uses the same lock as the setters.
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
     * Routes by variable id: 26 goes to setVmCustomer and 22 to setViewModel, each with an
     * unchecked cast, so a value of the wrong type throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 26 = vmCustomer, 22 = viewModel
        if (26 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new VMCustomer and marks bit 9 (0x200). That bit appears only in masks 0xf64 and
     * 0xf60, so a new vmCustomer re-reads the selected customer and the without-account text but
     * not the GPS or busy state. Observers of property 26 are told before a rebind is requested.
     */
    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Marks bit 10 (0x400), which is in every top-level mask, so swapping the VMEvents re-reads
     * and re-registers all of its LiveData on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Called when an observed slot changes. localFieldId is the slot number passed to
     * updateLiveDataRegistration or updateRegistration in executeBindings, and each case casts to
     * the type registered there. Returns whether a dirty bit was set; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBluetoothDevicesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasHardware((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedCustomer((androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCustomerGetValue((com.dorreto.monimobile.model.event.EventCustomer) object, fieldId);
            case 7 :
                return onChangeViewModelMainEvents((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>>) object, fieldId);
            case 8 :
                return onChangeVmCustomerHasSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change, and sets the bit 1 shifted
     * left by its slot: slot 0 gives 0x1 here, and so on up to slot 8, which gives 0x100. Any
     * other fieldId returns false without marking anything.
     */
    private boolean onChangeViewModelLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBluetoothDevicesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBluetoothDevicesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHardware(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCustomer(androidx.lifecycle.LiveData<com.dorreto.monimobile.model.event.EventCustomer> ViewModelSelectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes the EventCustomer value itself rather than its LiveData. Its bit 0x40 lies
     * in masks 0xf64, 0xc68, 0xc64, 0xc60 and 0xf60, so every step that depends on the selected
     * customer reruns.
     */
    private boolean onChangeViewModelSelectedCustomerGetValue(com.dorreto.monimobile.model.event.EventCustomer ViewModelSelectedCustomerGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies only in mask 0xc84, so a new event list touches only the not-configured views.
     */
    private boolean onChangeViewModelMainEvents(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.holder.EventHolder>> ViewModelMainEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies only in masks 0xf64 and 0xf60, so a change to hasSelected reruns the
     * selected-customer block and the without-account text.
     */
    private boolean onChangeVmCustomerHasSelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives mid-pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, and all later steps use these copies.
        VMCustomer vmCustomer = mVmCustomer;
        VMEvents viewModel = mViewModel;
        // A default of 0 equals View.VISIBLE. Each value is applied only under the same mask as
        // the block that computes it, so no default reaches a view unset.
        int gpsOffByDisabledVisibility = 0;
        int gpsOffByPermissionVisibility = 0;
        LiveData<Boolean> viewModelExecuting = null;
        Boolean viewModelExecutingGetValue = null;
        int asyncProcessVisibility = 0;
        boolean bluetoothDevicesEnabled = false;
        int gpsOffByHardwareVisibility = 0;
        LiveData<EventCustomer> viewModelSelectedCustomer = null;
        EventCustomer viewModelSelectedCustomerValue = null;
        boolean selectedCustomerIsNull = false;
        int layoutNoCustomerVisibility = 0;
        boolean mainEventsEmpty = false;

        // 0xfff covers the twelve low bits set from outside. The higher derived bits are added
        // only during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                MutableLiveData<Boolean> viewModelLocationEnabled = null;
                if (viewModel != null) {
                    // read viewModel.locationEnabled
                    viewModelLocationEnabled = viewModel.getLocationEnabled();
                }
                // Registration runs even when viewModel is null. Passing null drops the observer
                // of the previous LiveData, so an old view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelLocationEnabled);

                // read safeUnbox(viewModel.locationEnabled.getValue())
                boolean locationEnabled = ViewDataBinding.safeUnbox(viewModelLocationEnabled != null ? viewModelLocationEnabled.getValue() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (locationEnabled) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // For example, before any value is posted, locationEnabled is false, so the
                // disabled-location card is VISIBLE.
                gpsOffByDisabledVisibility = locationEnabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                MutableLiveData<Boolean> viewModelPermissionLocation = null;
                if (viewModel != null) {
                    // read viewModel.permissionLocation
                    viewModelPermissionLocation = viewModel.getPermissionLocation();
                }
                updateLiveDataRegistration(1, viewModelPermissionLocation);

                // read safeUnbox(viewModel.permissionLocation.getValue())
                boolean permissionLocation = ViewDataBinding.safeUnbox(viewModelPermissionLocation != null ? viewModelPermissionLocation.getValue() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (permissionLocation) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A missing or false permission value likewise shows the permission card.
                gpsOffByPermissionVisibility = permissionLocation ? View.GONE : View.VISIBLE;
            }
            // viewModelExecuting and its value stay in outer locals so the executingGoneVisibility
            // step below can fall back on them.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.executing
                    viewModelExecuting = viewModel.getExecuting();
                }
                updateLiveDataRegistration(2, viewModelExecuting);

                if (viewModelExecuting != null) {
                    // read viewModel.executing.getValue()
                    viewModelExecutingGetValue = viewModelExecuting.getValue();
                }

                boolean executing = ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (executing) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x80008000L) != 0) {
                    if (executing) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Idle uses INVISIBLE rather than GONE, so the progress bar keeps its layout
                // space; a null value means idle.
                asyncProcessVisibility = executing ? View.VISIBLE : View.INVISIBLE;
            }
            // The mask includes the selected-customer bits 5 and 6 as well as bit 3, because the
            // button's visibility also depends on the customer's panic flag, which is read later
            // only when Bluetooth is enabled.
            if ((dirtyFlags & 0xc68L) != 0) {
                MutableLiveData<Boolean> viewModelIsBluetoothDevicesEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isBluetoothDevicesEnabled
                    viewModelIsBluetoothDevicesEnabled = viewModel.isBluetoothDevicesEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsBluetoothDevicesEnabled);

                bluetoothDevicesEnabled = ViewDataBinding.safeUnbox(viewModelIsBluetoothDevicesEnabled != null ? viewModelIsBluetoothDevicesEnabled.getValue() : null);
                if ((dirtyFlags & 0xc68L) != 0) {
                    if (bluetoothDevicesEnabled) {
                        // This bit requests the panic read further down.
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<Boolean> viewModelHasHardware = null;
                if (viewModel != null) {
                    // read viewModel.hasHardware
                    viewModelHasHardware = viewModel.getHasHardware();
                }
                updateLiveDataRegistration(4, viewModelHasHardware);

                boolean hasHardware = ViewDataBinding.safeUnbox(viewModelHasHardware != null ? viewModelHasHardware.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (hasHardware) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // A missing or false hardware value shows the hardware card.
                gpsOffByHardwareVisibility = hasHardware ? View.GONE : View.VISIBLE;
            }
            // Runs for its own bits 5 and 6, and also for executing (bit 2) and hasSelected or
            // vmCustomer (bits 8 and 9). selectedCustomerIsNull feeds the without-account
            // visibility and text, which depend on those.
            if ((dirtyFlags & 0xf64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCustomer
                    viewModelSelectedCustomer = viewModel.getSelectedCustomer();
                }
                updateLiveDataRegistration(5, viewModelSelectedCustomer);

                if (viewModelSelectedCustomer != null) {
                    // read viewModel.selectedCustomer.getValue()
                    viewModelSelectedCustomerValue = viewModelSelectedCustomer.getValue();
                }
                // The EventCustomer value is registered as slot 6 in addition to its LiveData, so
                // changes that object reports also mark this binding dirty. A null value clears
                // the slot.
                updateRegistration(6, viewModelSelectedCustomerValue);

                // read (viewModel.selectedCustomer.getValue()) == (null)
                selectedCustomerIsNull = viewModelSelectedCustomerValue == null;
                // The derived bits record the null test for later steps: 0x8000 requests
                // executingGoneVisibility, and 0x200000 (set under the text mask 0xf60) requests
                // the vmCustomer.hasSelected text.
                if ((dirtyFlags & 0xc64L) != 0) {
                    if (selectedCustomerIsNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xf60L) != 0) {
                    if (selectedCustomerIsNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc60L) != 0) {
                    if (selectedCustomerIsNull) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // No customer hides layoutNoCustomer with INVISIBLE, and any customer shows it.
                // For example, a new viewModel whose selectedCustomer holds null yields INVISIBLE.
                if ((dirtyFlags & 0xc60L) != 0 && selectedCustomerIsNull) {
                    layoutNoCustomerVisibility = View.INVISIBLE;
                }
                else {
                    layoutNoCustomerVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xc84L) != 0) {
                LiveData<List<EventHolder>> viewModelMainEvents = null;
                if (viewModel != null) {
                    // read viewModel.mainEvents
                    viewModelMainEvents = viewModel.getMainEvents();
                }
                updateLiveDataRegistration(7, viewModelMainEvents);

                List<EventHolder> viewModelMainEventsGetValue = null;
                if (viewModelMainEvents != null) {
                    // read viewModel.mainEvents.getValue()
                    viewModelMainEventsGetValue = viewModelMainEvents.getValue();
                }

                // read viewModel.mainEvents.getValue().size() == 0
                mainEventsEmpty = (viewModelMainEventsGetValue != null ? viewModelMainEventsGetValue.size() : 0) == 0;
                if ((dirtyFlags & 0xc84L) != 0) {
                    if (mainEventsEmpty) {
                        // An empty list requests executingGoneVisibility through the 0x80008000
                        // mask below.
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
        }
        // batch finished
        int executingGoneVisibility = 0;
        // Runs when no customer is selected (0x8000) or the event list is empty (0x80000000), the
        // only two cases that use executingGoneVisibility.
        if ((dirtyFlags & 0x80008000L) != 0) {
            if (viewModel != null) {
                // read viewModel.executing
                viewModelExecuting = viewModel.getExecuting();
            }
            updateLiveDataRegistration(2, viewModelExecuting);

            // read safeUnbox(viewModel.executing.getValue())
            boolean executing = ViewDataBinding.safeUnbox(viewModelExecuting != null ? viewModelExecuting.getValue() : viewModelExecutingGetValue);
            if ((dirtyFlags & 0xc04L) != 0) {
                if (executing) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x80008000L) != 0) {
                if (executing) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // The result is GONE while executing and VISIBLE otherwise, so the placeholder views
            // it drives are hidden during loading.
            executingGoneVisibility = executing ? View.GONE : View.VISIBLE;
        }
        int bluetoothDevicesVisibility = 0;
        // Reached only when Bluetooth devices are enabled. The button then follows the selected
        // customer: VISIBLE when getPanic() is true, and GONE when it is false or no customer is
        // selected.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedCustomer
                viewModelSelectedCustomer = viewModel.getSelectedCustomer();
            }
            updateLiveDataRegistration(5, viewModelSelectedCustomer);

            if (viewModelSelectedCustomer != null) {
                // read viewModel.selectedCustomer.getValue()
                viewModelSelectedCustomerValue = viewModelSelectedCustomer.getValue();
            }
            updateRegistration(6, viewModelSelectedCustomerValue);

            // read viewModel.selectedCustomer.getValue().getPanic()
            boolean panic = viewModelSelectedCustomerValue != null ? viewModelSelectedCustomerValue.getPanic() : false;
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (panic) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            bluetoothDevicesVisibility = panic ? View.VISIBLE : View.GONE;
        }
        // batch finished
        String hasSelectedText = null;
        // Reached only when no customer is selected. A null vmCustomer or hasSelected value
        // unboxes to false and picks ph_customer_please_select_account, while true picks
        // ph_events_not_configured.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<Boolean> vmCustomerHasSelected = null;
            if (vmCustomer != null) {
                // read vmCustomer.hasSelected
                vmCustomerHasSelected = vmCustomer.getHasSelected();
            }
            updateLiveDataRegistration(8, vmCustomerHasSelected);

            // read safeUnbox(vmCustomer.hasSelected.getValue())
            boolean hasSelected = ViewDataBinding.safeUnbox(vmCustomerHasSelected != null ? vmCustomerHasSelected.getValue() : null);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (hasSelected) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            hasSelectedText = hasSelected
                    ? tvWithoutAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_events_not_configured)
                    : tvWithoutAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_customer_please_select_account);
        }
        // batch finished
        int withoutAccountVisibility = 0;
        if ((dirtyFlags & 0xc64L) != 0) {
            // With no customer, the account placeholder follows the busy state. For example, a
            // null customer with executing true gives GONE, and with executing false gives
            // VISIBLE. With a customer it is always GONE.
            withoutAccountVisibility = selectedCustomerIsNull ? executingGoneVisibility : View.GONE;
        }
        String withoutAccountText = null;
        if ((dirtyFlags & 0xf60L) != 0) {
            // With a customer selected, the text is always ph_events_not_configured; with none, it
            // is hasSelectedText from the step above.
            withoutAccountText = selectedCustomerIsNull
                    ? hasSelectedText
                    : tvWithoutAccount.getResources().getString(com.dorreto.monimobile.R.string.ph_events_not_configured);
        }
        if ((dirtyFlags & 0xc68L) != 0) {
            // When Bluetooth is enabled, the panic-based value from above stands; when disabled,
            // the button is forced GONE. The else branch only resets the local, which
            // setVisibility below applies under this same mask, so it is never shown.
            if (!bluetoothDevicesEnabled) {
                bluetoothDevicesVisibility = View.GONE;
            }
        }
        else {
            bluetoothDevicesVisibility = 0;
        }
        int eventNotConfiguredVisibility = 0;
        if ((dirtyFlags & 0xc84L) != 0) {
            // An empty list shows both not-configured views unless executing; a non-empty list
            // hides them.
            eventNotConfiguredVisibility = mainEventsEmpty ? executingGoneVisibility : View.GONE;
        }

        // Each view is written only when its value's mask matched, so views whose sources did not
        // change keep their current state.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.asyncProcess.setVisibility(asyncProcessVisibility);
        }
        if ((dirtyFlags & 0xc68L) != 0) {
            this.btBluetoothDevices.setVisibility(bluetoothDevicesVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.cardGPSOffByDisabled.setVisibility(gpsOffByDisabledVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.cardGPSOffByHardware.setVisibility(gpsOffByHardwareVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.cardGPSOffByPermission.setVisibility(gpsOffByPermissionVisibility);
        }
        if ((dirtyFlags & 0xc84L) != 0) {
            this.eventNotConfigured.setVisibility(eventNotConfiguredVisibility);
            // tvNotConfigured always mirrors eventNotConfigured.
            this.tvNotConfigured.setVisibility(eventNotConfiguredVisibility);
        }
        if ((dirtyFlags & 0xc64L) != 0) {
            this.ivWithoutAccount.setVisibility(withoutAccountVisibility);
            this.tvWithoutAccount.setVisibility(withoutAccountVisibility);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            this.layoutNoCustomer.setVisibility(layoutNoCustomerVisibility);
        }
        if ((dirtyFlags & 0xf60L) != 0) {
            // Applied under 0xf60, so the text also refreshes when vmCustomer or its hasSelected
            // value changes, not only when the selected customer does.
            TextViewBindingAdapter.setText(this.tvWithoutAccount, withoutAccountText);
        }
    }
    // dirty flag: bits 0-8 observed fields, bit 9 vmCustomer, bit 10 viewModel, bit 11 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
