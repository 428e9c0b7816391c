/*
 * Keeps one event card in step with an EventHolder. A bitmask of dirty flags records what changed,
 * and executeBindings later re-reads only the affected LiveData and pushes colour, background,
 * visibility and text into the views. setEvent and invalidateAll set flags and request a rebind.
 * Each LiveData read in executeBindings is also registered, so later value changes come back
 * through onFieldChange, set the matching flag and cause another pass. Every access to the flag
 * field shown here is inside synchronized(this).
 */
package com.dorreto.monimobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorreto.monimobile.R;
import com.dorreto.monimobile.holder.EventHolder;

/**
 * {@link EventItemBinding} の実装クラス。
 *
 * <p>{@link EventHolder} が持つ {@link LiveData} と {@link MutableLiveData} の値を
 * レイアウトの各 View に反映します。</p>
 *
 * @see com.dorreto.monimobile.databinding.EventItemBinding
 */
public class EventItemBindingImpl extends EventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to bindings-array slots 5 to 9; slots 0 to 4 are the views whose tags
        // the constructor clears, and the constructor casts each slot to its view type, so a slot
        // number here and its cast there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ivIcon, 6);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.tvDescription, 7);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.mlFeedback, 8);
        sViewsWithIds.put(R.id.clFeedback, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Bits 0x1 to 0x8 stand for the four observed LiveData (local field ids 0 to 3), 0x10 for the
     * event variable and 0x40 for a full refresh; higher bits are only ever set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * {@link EventItemBindingImpl} のインスタンスを生成します。
     *
     * @param bindingComponent データバインディングの依存関係を解決するためのコンポーネント。
     * @param root 結合対象のView。
     */
    public EventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * 内部コンストラクタ。ViewBindingとルートViewを初期化します。
     *
     * @param bindingComponent 依存関係のコンポーネント。
     * @param root 結合対象のView。
     * @param bindings マッピングされたViewのオブジェクト配列。
     */
    private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the local field ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.cvMain.setTag(null);
        this.ivFeedback.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFeedback.setTag(null);
        setRootTag(root);
        // すべてのバインディングを無効化し、再バインドを要求します。
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view-update mask below (0x51, 0x52, 0x58, 0x5c), so one
                // call refreshes all four view groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work until executeBindings swaps the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setEvent and 22 to setViewModel; any other id returns false to
        // show the variable does not belong to this layout.
        if (7 == variableId) {
            setEvent((com.dorreto.monimobile.holder.EventHolder) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.events.VMEvents) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dorreto.monimobile.holder.EventHolder Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x10 is in all four view-update masks, so a new holder refreshes every bound view
            // and re-registers observers on the new holder's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.events.VMEvents ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 green border, 1
        // executing, 2 status, 3 red border; an unknown slot changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventIsBorderGreen((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEventExecuting((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEventIsStatus((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeEventIsBorderRed((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * {@link EventHolder#isBorderGreen} (LiveData) の変更を監視します。
     * 変更があった場合、このオブジェクトの特定のフラグを更新します。
     *
     * @param EventIsBorderGreen 監視対象の LiveData
     * @param fieldId フィールドID
     * @return フラグを更新した場合は true。
     */
    private boolean onChangeEventIsBorderGreen(androidx.lifecycle.LiveData<Boolean> EventIsBorderGreen, int fieldId) {
        // Only fieldId 0 sets the flag; any other id leaves the bindings untouched and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * {@link EventHolder#getExecuting} (MutableLiveData) の変更を監視します。
     * 変更があった場合、このオブジェクトの特定のフラグを更新します。
     *
     * @param EventExecuting 監視対象の MutableLiveData
     * @param fieldId フィールドID
     * @return フラグを更新した場合は true。
     */
    private boolean onChangeEventExecuting(androidx.lifecycle.MutableLiveData<Boolean> EventExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * {@link EventHolder#isStatus} (LiveData) の変更を監視します。
     * 変更があった場合、このオブジェクトの特定のフラグを更新します。
     *
     * @param EventIsStatus 監視対象の LiveData
     * @param fieldId フィールドID
     * @return フラグを更新した場合は true。
     */
    private boolean onChangeEventIsStatus(androidx.lifecycle.LiveData<Boolean> EventIsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x5c, so a status change re-reads the red border and
                    // feedback text; the status value itself is read only when that pass finds the
                    // border red.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * {@link EventHolder#isBorderRed} (LiveData) の変更を監視します。
     * 変更があった場合、このオブジェクトの特定のフラグを更新します。
     *
     * @param EventIsBorderRed 監視対象の LiveData
     * @param fieldId フィールドID
     * @return フラグを更新した場合は true。
     */
    private boolean onChangeEventIsBorderRed(androidx.lifecycle.LiveData<Boolean> EventIsBorderRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in both 0x5c and 0x58, so a red-border change updates the card
                    // background and the feedback text together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes recorded during this pass set fresh bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventIsStatus = false;
        boolean eventIsBorderRed = false;
        boolean eventIsBorderGreen = false;
        boolean eventExecuting = false;
        Drawable mboundView1Background = null;
        int ivFeedbackColor = 0;
        int pbLoadingVisibility = 0;
        String tvFeedbackAndroidStringPhEventsResponseFail = null;
        String tvFeedbackText = null;
        LiveData<Boolean> eventIsBorderGreenLiveData = null;
        MutableLiveData<Boolean> eventExecutingLiveData = null;
        LiveData<Boolean> eventIsBorderRedLiveData = null;
        LiveData<Boolean> eventIsStatusLiveData = null;
        EventHolder event = mEvent;

        // 0x5f is the union of every input bit (0x1, 0x2, 0x4, 0x8, 0x10, 0x40), so this section
        // is skipped only when none of them is set.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (event != null) {
                    // read event.isBorderGreen
                    eventIsBorderGreenLiveData = event.isBorderGreen();
                }
                // Registration also runs with a null holder, which drops observation of a previous
                // holder's LiveData; with a live holder, later value changes reach onFieldChange
                // with slot 0.
                updateLiveDataRegistration(0, eventIsBorderGreenLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(event.isBorderGreen.getValue())
                eventIsBorderGreen = ViewDataBinding.safeUnbox(
                        eventIsBorderGreenLiveData != null ? eventIsBorderGreenLiveData.getValue() : null);
                if (eventIsBorderGreen) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

                // read safeUnbox(event.isBorderGreen.getValue()) ? @color/green : @color/red
                ivFeedbackColor = ((eventIsBorderGreen) ? (getColorFromResource(ivFeedback, R.color.green)) : (getColorFromResource(ivFeedback, R.color.red)));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (event != null) {
                    // read event.executing
                    eventExecutingLiveData = event.getExecuting();
                }
                updateLiveDataRegistration(1, eventExecutingLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(event.executing.getValue())
                eventExecuting = ViewDataBinding.safeUnbox(
                        eventExecutingLiveData != null ? eventExecutingLiveData.getValue() : null);
                if (eventExecuting) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                // read safeUnbox(event.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                pbLoadingVisibility = ((eventExecuting) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x5c = 0x40 | 0x10 | 0x8 | 0x4, so a status-only change still re-reads the red
            // border here, and that read is what lets the status branch below run.
            if ((dirtyFlags & 0x5cL) != 0) {
                if (event != null) {
                    // read event.isBorderRed
                    eventIsBorderRedLiveData = event.isBorderRed();
                }
                updateLiveDataRegistration(3, eventIsBorderRedLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(event.isBorderRed.getValue())
                eventIsBorderRed = ViewDataBinding.safeUnbox(
                        eventIsBorderRedLiveData != null ? eventIsBorderRedLiveData.getValue() : null);
                if (eventIsBorderRed) {
                    // Bit 0x100 is set on the local copy only when the border is red, and it alone
                    // gates the status read below.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                // 0x58 leaves out the status bit, so a status-only change recomputes the text but
                // does not touch the card background.
                if ((dirtyFlags & 0x58L) != 0) {
                    if (eventIsBorderRed) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }

                    // read safeUnbox(event.isBorderRed.getValue()) ? @drawable/rounded_rectangle_border_red : @drawable/rounded_rectangle_border_green
                    mboundView1Background = ((eventIsBorderRed) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rounded_rectangle_border_red)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rounded_rectangle_border_green)));
                }
            }
        }
        // Example: with the red border true, 0x100 is set, status is registered in slot 2 and the
        // fail string is loaded; with it false nothing here runs and the string stays null, which
        // the text below never picks for a non-red border.
        if ((dirtyFlags & 0x100L) != 0) {
            if (event != null) {
                // read event.isStatus
                eventIsStatusLiveData = event.isStatus();
            }
            updateLiveDataRegistration(2, eventIsStatusLiveData);

            // read androidx.databinding.ViewDataBinding.safeUnbox(event.isStatus.getValue())
            eventIsStatus = ViewDataBinding.safeUnbox(
                    eventIsStatusLiveData != null ? eventIsStatusLiveData.getValue() : null);
            if (eventIsStatus) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }

            // read tvFeedback.getResources().getString(R.string.ph_events_response_fail)
            tvFeedbackAndroidStringPhEventsResponseFail = tvFeedback.getResources().getString(R.string.ph_events_response_fail);
        }
        // Same mask as the red-border block, so eventIsBorderRed is freshly read whenever the text
        // is recomputed.
        if ((dirtyFlags & 0x5cL) != 0) {
            // read safeUnbox(event.isBorderRed.getValue()) ? @string/ph_events_response_fail : @string/ph_events_response_success
            tvFeedbackText = ((eventIsBorderRed) ? (tvFeedbackAndroidStringPhEventsResponseFail) : (tvFeedback.getResources().getString(R.string.ph_events_response_success)));
        }

        // Each view write uses the same mask as its computation, so a view is written only in a
        // pass that re-read its inputs.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter.setBackground(this.ivFeedback, Converters.convertColorToDrawable(ivFeedbackColor));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            TextViewBindingAdapter.setText(this.tvFeedback, tvFeedbackText);
        }
    }
}
