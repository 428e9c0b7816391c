/*
 * Binds one row of the digital-key activation list, pushing a DigitalKeyActivationHolder and a
 * VMDigitalKeys into an item card whose description text, loading spinner, success or fail
 * feedback and border follow their values. Setters and observed changes only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the values the set bits touch, and writes only the views they affect. Each
 * observed source has a local field id (0 lastPrimaryKey, 1 loading, 2 model, 3 isBorderGreen)
 * shared by onFieldChange, dirty bits 0x1 to 0x8 and the registration calls, so the three must
 * stay in step.
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorreto.monimobile.holder.DigitalKeyActivationHolder;
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation;
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys;
import com.virtual.VirtualMobile.R;

public class DigitalKeysActivationRecyclerItemBindingImpl extends DigitalKeysActivationRecyclerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 7 to 10, while the bound views
        // 0 to 6 are found through their layout binding tags, so the two ranges must not overlap
        // and together fill the 11 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mlExecute, 7);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.ivExecute, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.glCenter, 9);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.mlActivationItem, 10);
    }

    public DigitalKeysActivationRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into an 11-slot array, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DigitalKeysActivationRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches cases 0 to 3 in onFieldChange;
        // each array index below must match the slot filled by the tag or id mapping.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left on the bound views once they have been mapped to their
        // slots.
        this.cvActivationItem.setTag(null);
        this.flFeedback.setTag(null);
        this.mlFeedback.setTag(null);
        this.pbLoading.setTag(null);
        this.rlBorder.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvItemDescription.setTag(null);
        // bind root and rebind if needed
        setRootTag(root);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which lies inside every mask tested in executeBindings
                // (0x52, 0x54, 0x58, 0x75), so the next pass refreshes every view; it assigns
                // instead of ORing because a full refresh already covers any pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, whether from a setter, an observed change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two known ids, so the caller can tell whether this layout took
        // the variable.
        boolean variableSet = true;
        // 8: holder, 22: viewModel
        if (8 == variableId) {
            setHolder((com.dorreto.monimobile.holder.DigitalKeyActivationHolder) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.dorreto.monimobile.holder.DigitalKeyActivationHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x10 is in masks 0x52, 0x54, 0x58 and 0x75, so a new holder refreshes the
            // spinner, description, feedback styling and highlight visibility, and re-registers
            // the holder's observed values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x75, so a new view model refreshes just the visibility of
            // mlFeedback and rlBorder, which compares its last primary key with this row's code.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local field id passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastPrimaryKey((androidx.lifecycle.LiveData<java.lang.Short>) object, fieldId);
            case 1 :
                return onChangeHolderLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHolderModel((com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation) object, fieldId);
            case 3 :
                return onChangeHolderIsBorderGreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property changed
    private boolean onChangeViewModelLastPrimaryKey(androidx.lifecycle.LiveData<java.lang.Short> ViewModelLastPrimaryKey, int fieldId) {
        // A true return makes the base class schedule a rebind; property-specific ids return
        // false, so only whole-value changes reach the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderLoading(androidx.lifecycle.LiveData<java.lang.Boolean> HolderLoading, int fieldId) {
        // Bit 0x2 feeds only mask 0x52, so a loading change recomputes just the progress bar
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderModel(com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation HolderModel, int fieldId) {
        // Bit 0x4 feeds masks 0x54 and 0x75, refreshing the description text and the code
        // comparison.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderIsBorderGreen(androidx.lifecycle.LiveData<java.lang.Boolean> HolderIsBorderGreen, int fieldId) {
        // Bit 0x8 feeds only mask 0x58: the feedback text, its background colour and the border
        // drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread during this pass
        // are kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DigitalKeyActivationHolder holder = mHolder;
        VMDigitalKeys viewModel = mViewModel;
        LiveData<Boolean> holderLoading = null;
        Boolean holderLoadingGetValue = null;
        boolean holderLoadingBoolean = false;
        int holderLoadingViewVISIBLEViewGONE = 0;
        DigitalKeyActivation holderModel = null;
        String holderModelDescription = null;
        short holderModelCode = 0;
        LiveData<Boolean> holderIsBorderGreen = null;
        Boolean holderIsBorderGreenGetValue = null;
        boolean holderIsBorderGreenBoolean = false;
        String holderIsBorderGreenTvFeedbackText = null;
        int holderIsBorderGreenFlFeedbackColor = 0;
        Drawable holderIsBorderGreenRlBorderDrawable = null;
        LiveData<Short> viewModelLastPrimaryKey = null;
        Short viewModelLastPrimaryKeyGetValue = null;
        boolean holderModelCodeViewModelLastPrimaryKey = false;
        int holderModelCodeViewModelLastPrimaryKeyViewVISIBLEViewINVISIBLE = 0;

        // 0x7f covers bits 0 to 6, the source-changed bits; the locals above keep their null,
        // false or 0 defaults when their block is skipped, which works only because each view
        // write below uses the same mask as the block that computed its value.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {
                    if (holder != null) {
                        // read holder.loading
                        holderLoading = holder.getLoading();
                    }
                    // Observes the current loading LiveData under id 1 and drops the observer on
                    // any earlier holder's LiveData; a null holder leaves id 1 unobserved.
                    updateLiveDataRegistration(1, holderLoading);

                    if (holderLoading != null) {
                        // read holder.loading.getValue()
                        holderLoadingGetValue = holderLoading.getValue();
                    }

                    // safeUnbox turns a null holder, null LiveData or unset value into false, so
                    // the spinner stays GONE, not merely hidden, until loading is true.
                    holderLoadingBoolean = ViewDataBinding.safeUnbox(holderLoadingGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(holderLoadingBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read holder.loading ? View.VISIBLE : View.GONE
                    holderLoadingViewVISIBLEViewGONE = ((holderLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x75L) != 0) {
                    if (holder != null) {
                        // read holder.model
                        holderModel = holder.getModel();
                    }
                    // Observes the model object under id 2, so a whole-object change on it raises
                    // bit 0x4.
                    updateRegistration(2, holderModel);

                if ((dirtyFlags & 0x54L) != 0) {
                        if (holderModel != null) {
                            // read holder.model.description
                            holderModelDescription = holderModel.getDescription();
                        }
                }
                    // The code is read whenever this block runs, not only under 0x54, because the
                    // visibility check under mask 0x75 needs it; a null model leaves it at 0.
                    if (holderModel != null) {
                        // read holder.model.code
                        holderModelCode = holderModel.getCode();
                    }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                    if (holder != null) {
                        // read holder.isBorderGreen
                        holderIsBorderGreen = holder.isBorderGreen();
                    }
                    // Observes isBorderGreen under id 3; as with loading, a null at any step
                    // yields false.
                    updateLiveDataRegistration(3, holderIsBorderGreen);

                    if (holderIsBorderGreen != null) {
                        // read holder.isBorderGreen.getValue()
                        holderIsBorderGreenGetValue = holderIsBorderGreen.getValue();
                    }

                    // Example: a holder whose value has not been posted yet gives false, so the
                    // row shows the fail string, a red background and a red border until true
                    // arrives.
                    holderIsBorderGreenBoolean = ViewDataBinding.safeUnbox(holderIsBorderGreenGetValue);
                if((dirtyFlags & 0x58L) != 0) {
                    if(holderIsBorderGreenBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read holder.isBorderGreen ? R.string.ph_activations_response_success : R.string.ph_activations_response_fail
                    holderIsBorderGreenTvFeedbackText = ((holderIsBorderGreenBoolean) ? (tvFeedback.getResources().getString(com.dorreto.monimobile.R.string.ph_activations_response_success)) : (tvFeedback.getResources().getString(com.dorreto.monimobile.R.string.ph_activations_response_fail)));

                    // read holder.isBorderGreen ? R.color.green : R.color.red
                    holderIsBorderGreenFlFeedbackColor = getColorFromResource(flFeedback, ((holderIsBorderGreenBoolean) ? (com.dorreto.monimobile.R.color.green) : (com.dorreto.monimobile.R.color.red)));

                    // read holder.isBorderGreen ? R.drawable.rounded_rectangle_border_green : R.drawable.rounded_rectangle_border_red
                    holderIsBorderGreenRlBorderDrawable = ((holderIsBorderGreenBoolean) ? (AppCompatResources.getDrawable(rlBorder.getContext(), com.dorreto.monimobile.R.drawable.rounded_rectangle_border_green)) : (AppCompatResources.getDrawable(rlBorder.getContext(), com.dorreto.monimobile.R.drawable.rounded_rectangle_border_red)));
            }
        }

        // Runs for a change to the view model, holder, model or key, since any of them can change
        // the comparison below.
        if ((dirtyFlags & 0x75L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastPrimaryKey
                    viewModelLastPrimaryKey = viewModel.getLastPrimaryKey();
                }
                // Observes lastPrimaryKey under id 0, so a new key posted by the view model
                // re-evaluates this row's highlight.
                updateLiveDataRegistration(0, viewModelLastPrimaryKey);

                // A null key unboxes to 0 and a missing model leaves code at 0, so with both
                // absent they compare equal and the row is shown; for example key 5 with code 5
                // makes mlFeedback and rlBorder VISIBLE, while key 5 with code 3 makes them
                // INVISIBLE.
                if (viewModelLastPrimaryKey != null) {
                    // read viewModel.lastPrimaryKey.getValue()
                    viewModelLastPrimaryKeyGetValue = viewModelLastPrimaryKey.getValue();
                }

                // read viewModel.lastPrimaryKey.getValue() == holder.model.code
                holderModelCodeViewModelLastPrimaryKey = (ViewDataBinding.safeUnbox(viewModelLastPrimaryKeyGetValue)) == (holderModelCode);
            if((dirtyFlags & 0x75L) != 0) {
                if(holderModelCodeViewModelLastPrimaryKey) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (viewModel.lastPrimaryKey.getValue() == holder.model.code) ? View.VISIBLE : View.INVISIBLE
                holderModelCodeViewModelLastPrimaryKeyViewVISIBLEViewINVISIBLE = ((holderModelCodeViewModelLastPrimaryKey) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // A pass triggered by loading alone skips this block, so the feedback styling is left
            // as it was instead of being reset to the default values.
            ViewBindingAdapter.setBackground(this.flFeedback, Converters.convertColorToDrawable(holderIsBorderGreenFlFeedbackColor));
            ViewBindingAdapter.setBackground(this.rlBorder, holderIsBorderGreenRlBorderDrawable);
            TextViewBindingAdapter.setText(this.tvFeedback, holderIsBorderGreenTvFeedbackText);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            // INVISIBLE rather than GONE keeps the feedback and border holding their layout space
            // when the codes differ.
            this.mlFeedback.setVisibility(holderModelCodeViewModelLastPrimaryKeyViewVISIBLEViewINVISIBLE);
            this.rlBorder.setVisibility(holderModelCodeViewModelLastPrimaryKeyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.pbLoading.setVisibility(holderLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Runs only on holder or model changes; the view model's key has no effect on this
            // text.
            TextViewBindingAdapter.setText(this.tvItemDescription, holderModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastPrimaryKey
        flag 1 (0x2L): holder.loading
        flag 2 (0x4L): holder.model
        flag 3 (0x8L): holder.isBorderGreen
        flag 4 (0x10L): holder
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-10, 15-16 (0x80L-0x400L, 0x8000L-0x10000L): holder.isBorderGreen branches
        flags 11-12 (0x800L-0x1000L): holder.loading ? View.VISIBLE : View.GONE
        flags 13-14 (0x2000L-0x4000L): (viewModel.lastPrimaryKey.getValue() == holder.model.code) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
