/*
 * Declares the typed binding for the event-permission explanation dialog. It holds final
 * references to the dialog's barriers, buttons, cards, icons, divider and text views, plus one
 * bindable Boolean, mBackground, that the layout reads. The static inflate and bind methods
 * delegate to ViewDataBinding, which returns a concrete subclass instance for
 * R.layout.fragment_dialog_event_permission_explanation and fills these fields through the
 * protected constructor. Callers change what the dialog shows through setBackground and read the
 * views directly from the fields.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dorreto.monimobile.R;

public abstract class FragmentDialogEventPermissionExplanationBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierDo;

    @NonNull
    public final Barrier barrierDont;

    /**
     * Allow and deny buttons. The binding attaches no listeners to them, so click handling must be
     * set by the caller.
     */
    @NonNull
    public final Button btExplanationLocalizationAllow;

    @NonNull
    public final Button btExplanationLocalizationDeny;

    @NonNull
    public final MaterialCardView cvExplanationLocalizationAutomatic;

    /**
     * The only card whose visibility the binding itself drives: it is shown when background is
     * true and gone when it is false or null. Setting its visibility by hand is overwritten on the
     * next rebind that updates it.
     */
    @NonNull
    public final MaterialCardView cvExplanationLocalizationBackground;

    @NonNull
    public final MaterialCardView cvExplanationLocalizationNotShare;

    @NonNull
    public final MaterialCardView cvExplanationLocalizationOnlyWhenYouRequests;

    @NonNull
    public final MaterialCardView cvExplanationLocalizationSharing;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivExplanationLocalizationAutomatic;

    @NonNull
    public final ImageView ivExplanationLocalizationBackground;

    @NonNull
    public final ImageView ivExplanationLocalizationDoTitle;

    @NonNull
    public final ImageView ivExplanationLocalizationDontTitle;

    @NonNull
    public final ImageView ivExplanationLocalizationNotShare;

    @NonNull
    public final ImageView ivExplanationLocalizationOnlyWhenYouRequests;

    @NonNull
    public final ImageView ivExplanationLocalizationSharing;

    @NonNull
    public final MaterialDivider mdExplanationLocalizationTitle;

    @NonNull
    public final TextView tvExplanationLocalizationAutomatic;

    @NonNull
    public final TextView tvExplanationLocalizationBackground;

    @NonNull
    public final TextView tvExplanationLocalizationDoTitle;

    @NonNull
    public final TextView tvExplanationLocalizationDontTitle;

    @NonNull
    public final TextView tvExplanationLocalizationNotShare;

    @NonNull
    public final TextView tvExplanationLocalizationOnlyWhenYouRequests;

    @NonNull
    public final TextView tvExplanationLocalizationSharing;

    /**
     * Its text is replaced on each rebind that updates the views, using a foreground or background
     * string formatted with the app name. Text set directly is therefore lost at that point.
     */
    @NonNull
    public final TextView tvExplanationLocalizationTitle;

    /**
     * Null until setBackground is called, and the subclass treats null the same as false. It is
     * protected so the subclass setter can write it before scheduling a rebind.
     */
    @Bindable
    protected Boolean mBackground;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0. The view arguments arrive in the order declared here and are stored as given.
     */
    protected FragmentDialogEventPermissionExplanationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrierDo, Barrier barrierDont,
            Button btExplanationLocalizationAllow, Button btExplanationLocalizationDeny,
            MaterialCardView cvExplanationLocalizationAutomatic,
            MaterialCardView cvExplanationLocalizationBackground,
            MaterialCardView cvExplanationLocalizationNotShare,
            MaterialCardView cvExplanationLocalizationOnlyWhenYouRequests,
            MaterialCardView cvExplanationLocalizationSharing, ImageButton ibClose,
            ImageView ivExplanationLocalizationAutomatic,
            ImageView ivExplanationLocalizationBackground,
            ImageView ivExplanationLocalizationDoTitle,
            ImageView ivExplanationLocalizationDontTitle,
            ImageView ivExplanationLocalizationNotShare,
            ImageView ivExplanationLocalizationOnlyWhenYouRequests,
            ImageView ivExplanationLocalizationSharing,
            MaterialDivider mdExplanationLocalizationTitle,
            TextView tvExplanationLocalizationAutomatic,
            TextView tvExplanationLocalizationBackground,
            TextView tvExplanationLocalizationDoTitle, TextView tvExplanationLocalizationDontTitle,
            TextView tvExplanationLocalizationNotShare,
            TextView tvExplanationLocalizationOnlyWhenYouRequests,
            TextView tvExplanationLocalizationSharing, TextView tvExplanationLocalizationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierDo = barrierDo;
        this.barrierDont = barrierDont;
        this.btExplanationLocalizationAllow = btExplanationLocalizationAllow;
        this.btExplanationLocalizationDeny = btExplanationLocalizationDeny;
        this.cvExplanationLocalizationAutomatic = cvExplanationLocalizationAutomatic;
        this.cvExplanationLocalizationBackground = cvExplanationLocalizationBackground;
        this.cvExplanationLocalizationNotShare = cvExplanationLocalizationNotShare;
        this.cvExplanationLocalizationOnlyWhenYouRequests = cvExplanationLocalizationOnlyWhenYouRequests;
        this.cvExplanationLocalizationSharing = cvExplanationLocalizationSharing;
        this.ibClose = ibClose;
        this.ivExplanationLocalizationAutomatic = ivExplanationLocalizationAutomatic;
        this.ivExplanationLocalizationBackground = ivExplanationLocalizationBackground;
        this.ivExplanationLocalizationDoTitle = ivExplanationLocalizationDoTitle;
        this.ivExplanationLocalizationDontTitle = ivExplanationLocalizationDontTitle;
        this.ivExplanationLocalizationNotShare = ivExplanationLocalizationNotShare;
        this.ivExplanationLocalizationOnlyWhenYouRequests = ivExplanationLocalizationOnlyWhenYouRequests;
        this.ivExplanationLocalizationSharing = ivExplanationLocalizationSharing;
        this.mdExplanationLocalizationTitle = mdExplanationLocalizationTitle;
        this.tvExplanationLocalizationAutomatic = tvExplanationLocalizationAutomatic;
        this.tvExplanationLocalizationBackground = tvExplanationLocalizationBackground;
        this.tvExplanationLocalizationDoTitle = tvExplanationLocalizationDoTitle;
        this.tvExplanationLocalizationDontTitle = tvExplanationLocalizationDontTitle;
        this.tvExplanationLocalizationNotShare = tvExplanationLocalizationNotShare;
        this.tvExplanationLocalizationOnlyWhenYouRequests = tvExplanationLocalizationOnlyWhenYouRequests;
        this.tvExplanationLocalizationSharing = tvExplanationLocalizationSharing;
        this.tvExplanationLocalizationTitle = tvExplanationLocalizationTitle;
    }

    /**
     * Stores the value and schedules a rebind instead of updating views at once. The views change
     * on the next executeBindings pass, or right away if the caller runs executePendingBindings.
     */
    public abstract void setBackground(@Nullable Boolean background);

    @Nullable
    public Boolean getBackground() {
        return mBackground;
    }

    @NonNull
    public static FragmentDialogEventPermissionExplanationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Chains to the component overload with the default component, which inflates with no
        // parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogEventPermissionExplanationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the new tree using the given component. A
        // null component is accepted.
        return ViewDataBinding.<FragmentDialogEventPermissionExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_event_permission_explanation, null, false, component);
    }

    @NonNull
    public static FragmentDialogEventPermissionExplanationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below with the default component. root supplies layout params, and
        // attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogEventPermissionExplanationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogEventPermissionExplanationBinding>inflateInternal(inflater, R.layout.fragment_dialog_event_permission_explanation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogEventPermissionExplanationBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogEventPermissionExplanationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a tree inflated from
        // fragment_dialog_event_permission_explanation, or the cast and lookup cannot yield this
        // binding type.
        return (FragmentDialogEventPermissionExplanationBinding)bind(component, view, R.layout.fragment_dialog_event_permission_explanation);
    }
}
