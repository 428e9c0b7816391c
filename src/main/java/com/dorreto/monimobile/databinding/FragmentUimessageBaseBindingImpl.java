/*
 * Binds fragment_uimessage_base by mapping the root and twelve inner views by id, keeping the
 * VMMessagesViewer, and showing the text of the message that the view model's LiveData holds.
 * Calling setViewmodel, or a new value arriving in that LiveData, sets the one dirty bit and
 * schedules executeBindings. That pass re-registers the LiveData and writes the text into tvText.
 */
package com.dorreto.monimobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.R;

public class FragmentUimessageBaseBindingImpl extends FragmentUimessageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so indexes run from 1
        // to 12 and mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mlMessageBase, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.mlHeader, 3);
        sViewsWithIds.put(R.id.ivMessageIcon, 4);
        sViewsWithIds.put(R.id.ivDirectionIcon, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.ivExpandHeader, 7);
        sViewsWithIds.put(R.id.ivTabAction, 8);
        sViewsWithIds.put(R.id.ivTabPhoto, 9);
        sViewsWithIds.put(R.id.ivTabVideo, 10);
        sViewsWithIds.put(R.id.ivTabGps, 11);
        sViewsWithIds.put(R.id.vpBody, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUimessageBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUimessageBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the model LiveData. Each cast matches the table above;
        // for example, bindings[2] is btBack because R.id.btBack maps to 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // 25 is the id that setViewmodel also passes to notifyPropertyChanged; any other id
        // returns false and is ignored.
        if (25 == variableId) {
            setViewmodel((com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR keeps bits already set, and the single bit covers both a new view model and a
            // new model value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewmodel.model; a new message re-reads its text.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.model.text, read when the view model is set and each time its model changes
        com.dorreto.monimobile.model.message.Message viewmodelModel = null;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.lifecycle.MutableLiveData<com.dorreto.monimobile.model.message.Message> model = mViewmodel != null ? mViewmodel.getModel() : null;
            // Points slot 0 at the current LiveData, dropping any earlier one; when the view model
            // is null the slot observes nothing.
            updateLiveDataRegistration(0, model);
            viewmodelModel = model != null ? model.getValue() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, a view model whose LiveData holds no value yet leaves viewmodelModel
            // null, so setText receives null. A null view model gives the same result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewmodelModel != null ? viewmodelModel.getText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
