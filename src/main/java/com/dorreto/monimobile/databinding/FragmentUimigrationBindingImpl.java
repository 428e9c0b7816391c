/*
 * Binds the migration screen to a VMMigration view model by observing one LiveData, isFinished,
 * and showing or hiding three views with its value. setViewModel and the LiveData callback set
 * dirty bits and request a rebind. executeBindings then clears the bits, registers the LiveData of
 * the current view model and sets the visibility. Views with no expression are found by id and the
 * others by tag, all into one array of 9 slots.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreto.monimobile.viewmodel.migration.VMMigration;
import com.virtual.VirtualMobile.R;

public class FragmentUimigrationBindingImpl extends FragmentUimigrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. The banner at slot 4 is bound with BannerBinding.bind, and its id
    // comes from com.virtual.VirtualMobile.R, while the other ids come from
    // com.dorreto.monimobile.R.
    sIncludes = null;
    // Slots 4 to 8 come from ids. Slots 0 to 3, which hold the MotionLayout root, the image and
    // two texts, are found by tag and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.tvMigrationTitle, 5);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.rvMigration, 6);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.glVertCenter, 7);
    sViewsWithIds.put(com.dorreto.monimobile.R.id.glVert75Percent, 8);
  }

  public FragmentUimigrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 must cover the highest slot index used, 8, because the private constructor casts
    // bindings[0] to bindings[8].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentUimigrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable field, isFinished, handled as local field 0 in onFieldChange.
    // The banner is bound only if slot 4 holds a view.
    super(bindingComponent, root, 1
        , bindings[4] != null ? BannerBinding.bind((View) bindings[4]) : null
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (ImageView) bindings[1]
        , (MotionLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.ivMigrated.setTag(null);
    this.mlMigration.setTag(null);
    this.tvMigrated.setTag(null);
    this.tvWelcome.setTag(null);
    setRootTag(root);
    // invalidateAll overwrites the all-ones starting flags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in mask 0x7, so it forces the visibility update on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no included layouts, only this binding's own flags decide whether work is pending.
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
    // Only id 22 reaches setViewModel, where a value of another type throws ClassCastException.
    // Other ids return false.
    if (22 == variableId) {
      setViewModel((VMMigration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VMMigration ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is also in mask 0x7, so a new view model reregisters isFinished and recomputes the
      // visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsFinished((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsFinished(LiveData<Boolean> ViewModelIsFinished, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Other field ids return false and cause no rebind.
    if (fieldId == 0) {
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
    // Copying and clearing the flags under the lock keeps changes that arrive during the pass for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelIsFinished = null;
    VMMigration viewModel = mViewModel;
    Boolean viewModelIsFinishedGetValue = null;
    boolean viewModelIsFinishedGetValueUnboxViewMode = false;
    int viewModelIsFinishedGetValueUnboxViewModeViewMIV = 0;

    // Bits 0x1, 0x2 and 0x4 all lead to the same work, because there is only one value to read.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isFinished
          viewModelIsFinished = viewModel.isFinished();
        }
      // With a null view model, nothing is observed at slot 0 and the value stays null, which
      // unboxes to false.
      updateLiveDataRegistration(0, viewModelIsFinished);


      if (viewModelIsFinished != null) {
        // read viewModel.isFinished.getValue()
        viewModelIsFinishedGetValue = viewModelIsFinished.getValue();
      }


      // read ViewModel.isFinished.getValue().unbox()
      viewModelIsFinishedGetValueUnboxViewMode = ViewDataBinding.safeUnbox(viewModelIsFinishedGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsFinishedGetValueUnboxViewMode) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read (ViewModel.isFinished.getValue().unbox())?View.VISIBLE:View.INVISIBLE
      viewModelIsFinishedGetValueUnboxViewModeViewMIV = ((viewModelIsFinishedGetValueUnboxViewMode) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // Example: isFinished true makes the image, the migrated text and the welcome text VISIBLE.
    // False or null makes them INVISIBLE, so they still take up their space in the MotionLayout.
    if ((dirtyFlags & 0x7L) != 0) {

      this.ivMigrated.setVisibility(viewModelIsFinishedGetValueUnboxViewModeViewMIV);
      this.tvMigrated.setVisibility(viewModelIsFinishedGetValueUnboxViewModeViewMIV);
      this.tvWelcome.setVisibility(viewModelIsFinishedGetValueUnboxViewModeViewMIV);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isFinished
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): (ViewModel.isFinished.getValue().unbox())?View.VISIBLE:View.INVISIBLE
      flag 4 (0x10L): (ViewModel.isFinished.getValue().unbox())?View.VISIBLE:View.INVISIBLE
    flag mapping end*/
}
