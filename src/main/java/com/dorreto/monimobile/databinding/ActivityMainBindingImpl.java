/*
 * Keeps the main screen's chrome in step with its view models. The toolbar and bottom navigation
 * show or hide with two Boolean LiveData values on VMMainActivity, and the root layout stops being
 * clickable while VMLogin reports a session command executing. A single long bitmask of dirty
 * flags links the parts: setters and LiveData callbacks set bits, and requestRebind leads the base
 * class to call executeBindings. That method snapshots and clears the mask and updates only the
 * views whose bits are set. Views found by resource ID are listed in a static table built once per
 * class, and the three views that expressions write to fill slots 0 to 2.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.login.VMLogin;
import com.dorreto.monimobile.viewmodel.main.VMMainActivity;
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * No include is described to mapBindings; the two notification layouts are wrapped afterwards
   * from slots 3 and 4 instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view ID to its slot in the array that mapBindings fills; IDs cover slots 3 to 20.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inEventSendingCoordinates, 3);
    sViewsWithIds.put(R.id.inSettingsSendCoordinates, 4);
    sViewsWithIds.put(R.id.nav_host_fragment, 5);
    sViewsWithIds.put(R.id.ivBottomBarShadow, 6);
    sViewsWithIds.put(R.id.tlBottomNavigation, 7);
    sViewsWithIds.put(R.id.tiShortcut1, 8);
    sViewsWithIds.put(R.id.tiShortcut2, 9);
    sViewsWithIds.put(R.id.tiShortcut3, 10);
    sViewsWithIds.put(R.id.tiShortcut4, 11);
    sViewsWithIds.put(R.id.tiShortcut5, 12);
    sViewsWithIds.put(R.id.tiShortcut6, 13);
    sViewsWithIds.put(R.id.tiShortcut7, 14);
    sViewsWithIds.put(R.id.tiShortcut8, 15);
    sViewsWithIds.put(R.id.ivChevronRight, 16);
    sViewsWithIds.put(R.id.ivChevronLeft, 17);
    sViewsWithIds.put(R.id.ibChangeCustomer, 18);
    sViewsWithIds.put(R.id.tvCurrentCustomer, 19);
    sViewsWithIds.put(R.id.rvSnackbar, 20);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns 21 slots (0 to 20); a slot whose view is
    // not found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData values observed, under local field IDs 0 to 2 in onFieldChange.
    // Each slot is cast to the type the base constructor expects; for example, slot 18, keyed by
    // R.id.ibChangeCustomer above, becomes ibChangeCustomer.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageButton) bindings[18]
        , bindings[3] != null ? InnerNotificationBinding.bind((android.view.View) bindings[3]) : null
        , bindings[4] != null ? InnerNotificationBinding.bind((android.view.View) bindings[4]) : null
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.google.android.material.tabs.TabItem) bindings[8]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        , (com.google.android.material.tabs.TabItem) bindings[10]
        , (com.google.android.material.tabs.TabItem) bindings[11]
        , (com.google.android.material.tabs.TabItem) bindings[12]
        , (com.google.android.material.tabs.TabItem) bindings[13]
        , (com.google.android.material.tabs.TabItem) bindings[14]
        , (com.google.android.material.tabs.TabItem) bindings[15]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[19]
        );
    // clMain, cvBottomNavigation and toolbar fill slots 0 to 2 and are the only views
    // executeBindings writes to; their tags are cleared once they are captured.
    this.clMain.setTag(null);
    this.cvBottomNavigation.setTag(null);
    this.toolbar.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding from that view finds
    // this instance.
    setRootTag(root);
    // The first pass is only scheduled here; the views keep their inflated state until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings (0x4e,
        // 0x4a, 0x4c, 0x61), so the next pass re-reads every model and refreshes all three views.
        mDirtyFlags = 0x40L;
    }
    // requestRebind schedules executeBindings rather than running it inline, so several changes in
    // a row can be applied in one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any bit is set, including bits from setters or LiveData callbacks whose
        // changes have not yet reached the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Generic entry point keyed by a numeric variable ID. Each matched ID routes to its typed
   * setter, so 30 reaches setVmMain, which reports the same 30 to notifyPropertyChanged. An
   * unknown ID changes nothing and returns false; a value of the wrong type fails at the cast with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (30 == variableId) {
      setVmMain((VMMainActivity) variable);
    }
    else if (33 == variableId) {
      setVmShortcut((VMShortcut) variable);
    }
    else if (29 == variableId) {
      setVmLogin((VMLogin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x8, notifies listeners of property 30, then schedules a rebind.
   * Bit 0x8 is in masks 0x4a and 0x4c, so both bars are refreshed and their LiveData are
   * re-registered against the new model.
   */
  public void setVmMain(@Nullable VMMainActivity VmMain) {
    this.mVmMain = VmMain;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public void setVmShortcut(@Nullable VMShortcut VmShortcut) {
    this.mVmShortcut = VmShortcut;
  }
  /**
   * Same pattern with bit 0x20. Of the tested masks only 0x61 contains it, so only the clickable
   * state of clMain is recomputed.
   */
  public void setVmLogin(@Nullable VMLogin VmLogin) {
    this.mVmLogin = VmLogin;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The base class calls this when an observed LiveData emits. localFieldId is the first
    // argument passed to updateLiveDataRegistration: 0 is the login flag, 1 the bottom-bar flag
    // and 2 the top-bar flag. Returning true makes the base class request a rebind; an unknown ID
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLoginSessionCommandExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmMainShowBottomBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmMainShowTopBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoginSessionCommandExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoginSessionCommandExecuting, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other fieldId is ignored and reports no change.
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
  /**
   * Bit 0x2 falls inside masks 0x4e and 0x4a only, so a new showBottomBar value refreshes
   * cvBottomNavigation and nothing else.
   */
  private boolean onChangeVmMainShowBottomBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMainShowBottomBar, int fieldId) {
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
  /**
   * Bit 0x4 falls inside masks 0x4e and 0x4c only, so a showTopBar change touches only the
   * toolbar.
   */
  private boolean onChangeVmMainShowTopBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMainShowTopBar, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives while views are being
    // written sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int vmMainShowBottomBarGetValueViewVISIBLEViewGONE = 0;
    int vmMainShowTopBarGetValueViewVISIBLEViewGONE = 0;
    boolean notVmLoginSessionCommandExecutingGetValue = false;
    VMMainActivity vmMain = mVmMain;
    VMLogin vmLogin = mVmLogin;
    MutableLiveData<Boolean> vmMainShowBottomBar = null;
    MutableLiveData<Boolean> vmMainShowTopBar = null;
    LiveData<Boolean> vmLoginSessionCommandExecuting = null;
    boolean vmMainShowBottomBarGetValue = false;
    boolean vmMainShowTopBarGetValue = false;
    boolean vmLoginSessionCommandExecutingGetValue = false;

    // 0x4e is the union of 0x4a and 0x4c, so this block is skipped unless at least one bar needs
    // refreshing.
    if ((dirtyFlags & 0x4eL) != 0) {

        if ((dirtyFlags & 0x4aL) != 0) {

                if (vmMain != null) {
                    // read vmMain.showBottomBar
                    vmMainShowBottomBar = vmMain.getShowBottomBar();
                }
                // Re-registering on each pass moves the observer from an old LiveData to the one
                // on the current model; passing null when vmMain is null drops the observation.
                updateLiveDataRegistration(1, vmMainShowBottomBar);


                // read vmMain.showBottomBar.getValue()
                vmMainShowBottomBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMainShowBottomBar != null ? vmMainShowBottomBar.getValue() : null);
            // By this point safeUnbox has turned a null model, a null LiveData or a null value
            // into false, which maps to View.GONE below.
            if((dirtyFlags & 0x4aL) != 0) {
                if(vmMainShowBottomBarGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read vmMain.showBottomBar.getValue() ? View.VISIBLE : View.GONE
            vmMainShowBottomBarGetValueViewVISIBLEViewGONE = ((vmMainShowBottomBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for the top bar. Example: invalidateAll sets 0x40, and 0x40 & 0x4c is
        // non-zero, so getShowTopBar is read. If it holds true the toolbar becomes VISIBLE; if it
        // holds false or null the toolbar becomes GONE.
        if ((dirtyFlags & 0x4cL) != 0) {

                if (vmMain != null) {
                    // read vmMain.showTopBar
                    vmMainShowTopBar = vmMain.getShowTopBar();
                }
                updateLiveDataRegistration(2, vmMainShowTopBar);


                // read vmMain.showTopBar.getValue()
                vmMainShowTopBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMainShowTopBar != null ? vmMainShowTopBar.getValue() : null);
            if((dirtyFlags & 0x4cL) != 0) {
                if(vmMainShowTopBarGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read vmMain.showTopBar.getValue() ? View.VISIBLE : View.GONE
            vmMainShowTopBarGetValueViewVISIBLEViewGONE = ((vmMainShowTopBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // 0x61 combines invalidateAll (0x40), a new VMLogin (0x20) and a changed
    // sessionCommandExecuting (0x1).
    if ((dirtyFlags & 0x61L) != 0) {

                if (vmLogin != null) {
                    // read vmLogin.sessionCommandExecuting
                    vmLoginSessionCommandExecuting = vmLogin.getSessionCommandExecuting();
                }
                updateLiveDataRegistration(0, vmLoginSessionCommandExecuting);


                // read vmLogin.sessionCommandExecuting.getValue()
                vmLoginSessionCommandExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginSessionCommandExecuting != null ? vmLoginSessionCommandExecuting.getValue() : null);
                // read !vmLogin.sessionCommandExecuting.getValue()
                notVmLoginSessionCommandExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!vmLoginSessionCommandExecutingGetValue));
    }
        if ((dirtyFlags & 0x61L) != 0) {

            // clMain is clickable exactly when no session command is executing. With a null
            // vmLogin the flag reads as false, so clMain stays clickable.
            this.clMain.setClickable(notVmLoginSessionCommandExecutingGetValue);
        }
        // Each view is written only when its own mask matched, so a change to one model leaves the
        // views of the others untouched.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.cvBottomNavigation.setVisibility(vmMainShowBottomBarGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.toolbar.setVisibility(vmMainShowTopBarGetValueViewVISIBLEViewGONE);
        }
  }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
