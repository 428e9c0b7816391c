/*
 * Keeps the login and password text fields in step with VMLogin in both directions.
 * executeBindings copies the login and password LiveData values into the two fields, and text
 * watchers write whatever the user types back into that same LiveData. Each LiveData sits in its
 * own observed slot, so onFieldChange marks only the bit for the value that changed, and only that
 * field is refreshed. A new view model refreshes both fields, and invalidateAll also attaches the
 * watchers.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUiloginBindingImpl extends FragmentUiloginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tiePassword, 3);
        sViewsWithIds.put(R.id.btLogin, 4);
        sViewsWithIds.put(R.id.ibSettings, 5);
        sViewsWithIds.put(R.id.banner, 6);
        // tieLogin is mapped to slot 7, but it is kept in a private field here, not in the base
        // class.
        sViewsWithIds.put(R.id.tieLogin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private com.google.android.material.textfield.TextInputEditText tieLogin;
    // Inverse Binding Event Handlers: the typed text goes into viewModel.login and viewModel.password
    private InverseBindingListener tieLoginandroidTextAttrChanged = () -> {
        // The watcher fires on every edit; with no view model set, the typed text is simply
        // dropped.
        if (mViewModel != null) mViewModel.getLogin().setValue(TextViewBindingAdapter.getTextString(tieLogin));
    };
    private InverseBindingListener tiePasswordandroidTextAttrChanged = () -> {
        // Writing the password LiveData can come back through onFieldChange as a change to slot 1
        // and schedule a refresh of this same field.
        if (mViewModel != null) mViewModel.getPassword().setValue(TextViewBindingAdapter.getTextString(tiePassword));
    };

    public FragmentUiloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUiloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, namely slots 0 and 1. The banner is
        // wrapped by BannerBinding.bind only when slot 6 was filled.
        super(bindingComponent, root, 2
            , (bindings[6] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[6]) : null
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tieLogin = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        setRootTag(root);
        // The field initializer has already set the flag to all ones; invalidateAll replaces that
        // with 0x8 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits loses nothing, because 0x8 falls inside both refresh
                // masks and also triggers the watcher block.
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
        // Id 22 goes to setViewModel and id 31 to setVmMigration; any other id returns false to
        // signal that this layout has no such variable.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.login.VMLogin) variable);
        }
        else if (31 == variableId) {
            setVmMigration((com.dorreto.monimobile.viewmodel.migration.VMMigration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.login.VMLogin ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both refresh masks, so a new view model re-reads both LiveData values
            // and moves both observer slots onto the new model's values.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 22 that setVariable routes here, so property listeners on this binding
        // learn of the change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setVmMigration(@Nullable com.dorreto.monimobile.viewmodel.migration.VMMigration VmMigration) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVmMigration = VmMigration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.login, slot 1 viewModel.password.
        if (fieldId != 0 || localFieldId > 1) return false;
        synchronized(this) {
            // Example: a change in slot 1 sets 0x2. In the next pass 0x2 & 0xe is nonzero but 0x2
            // & 0xd is zero, so only the password field is refreshed.
            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes arriving during the pass then
        // set fresh bits for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.login.VMLogin viewModel = mViewModel;
        MutableLiveData<String> viewModelLogin = null;
        MutableLiveData<String> viewModelPassword = null;
        // 0xd is 0x1 | 0x4 | 0x8, meaning the login value changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) viewModelLogin = viewModel.getLogin();
            // Registering slot 0 replaces any earlier LiveData in that slot, and null just removes
            // it. LiveData updates reach the binding only once a lifecycle owner is set on it.
            updateLiveDataRegistration(0, viewModelLogin);
            // With no view model or an empty LiveData, null text is applied.
            TextViewBindingAdapter.setText(this.tieLogin, viewModelLogin != null ? viewModelLogin.getValue() : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule as above but for the password.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) viewModelPassword = viewModel.getPassword();
            updateLiveDataRegistration(1, viewModelPassword);
            TextViewBindingAdapter.setText(this.tiePassword, viewModelPassword != null ? viewModelPassword.getValue() : null);
        }
        // The text watchers are attached once, on the first full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the 0x8 bit reaches this block, so watchers are attached on a full invalidation
            // and are not added again when only the view model changes. The null arguments leave
            // just the after-change listener active.
            TextViewBindingAdapter.setTextWatcher(this.tieLogin, null, null, null, tieLoginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tiePassword, null, null, null, tiePasswordandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1 viewModel.login, 0x2 viewModel.password, 0x4 viewModel, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
