/*
 * Declares the data-binding type for the share-logs dialog layout. It keeps final references to
 * the dialog's share and close buttons, progress bar, four date and time inputs with their
 * wrapping layouts, the field containers and the title, plus a bindable VMShareLogs view model.
 * Instances come from the static inflate and bind methods, which hand the
 * fragment_dialog_sharelogs layout to ViewDataBinding. FragmentDialogSharelogsBindingImpl supplies
 * setViewModel and the logic that moves values between the views and the model. Callers inflate or
 * bind first and then set the view model; until then getViewModel returns null.
 */
package com.dorreto.monimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreto.monimobile.R;
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs;

public abstract class FragmentDialogSharelogsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btShare;

    @NonNull
    public final ConstraintLayout clEndDateFields;

    @NonNull
    public final ConstraintLayout clInitialDateFields;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ConstraintLayout qrCodeExpanded;

    @NonNull
    public final TextInputEditText tieEnd;

    @NonNull
    public final TextInputEditText tieEndTime;

    @NonNull
    public final TextInputEditText tieStart;

    @NonNull
    public final TextInputEditText tieStartTime;

    @NonNull
    public final TextInputLayout tilEnd;

    @NonNull
    public final TextInputLayout tilEndTime;

    @NonNull
    public final TextInputLayout tilStart;

    @NonNull
    public final TextInputLayout tilStartTime;

    @NonNull
    public final TextView tvShareLogsTitle;

    /**
     * Read by getViewModel and by the subclass when it rebinds or writes edited text back. It
     * stays null until setViewModel is called, and every use of it in the subclass checks for null
     * first.
     */
    @Bindable
    protected VMShareLogs mViewModel;

    /**
     * Hands the binding component, root and number of observed fields to ViewDataBinding, then
     * stores each view. The subclass passes 5 as that number, one per LiveData it watches, and
     * takes the views from its mapped bindings array.
     */
    protected FragmentDialogSharelogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btShare, ConstraintLayout clEndDateFields, ConstraintLayout clInitialDateFields,
        ImageButton ibClose, ProgressBar pbLoading, ConstraintLayout qrCodeExpanded, TextInputEditText tieEnd,
        TextInputEditText tieEndTime, TextInputEditText tieStart, TextInputEditText tieStartTime,
        TextInputLayout tilEnd, TextInputLayout tilEndTime, TextInputLayout tilStart, TextInputLayout tilStartTime,
        TextView tvShareLogsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btShare = btShare;
        this.clEndDateFields = clEndDateFields;
        this.clInitialDateFields = clInitialDateFields;
        this.ibClose = ibClose;
        this.pbLoading = pbLoading;
        this.qrCodeExpanded = qrCodeExpanded;
        this.tieEnd = tieEnd;
        this.tieEndTime = tieEndTime;
        this.tieStart = tieStart;
        this.tieStartTime = tieStartTime;
        this.tilEnd = tilEnd;
        this.tilEndTime = tilEndTime;
        this.tilStart = tilStart;
        this.tilStartTime = tilStartTime;
        this.tvShareLogsTitle = tvShareLogsTitle;
    }

    /**
     * Implemented by the subclass, which stores the model, marks every model-dependent binding
     * dirty and schedules a rebind. Passing null rebinds the inputs with null text; a missing
     * loading value counts as false, so the share button shows and the progress bar hides.
     */
    public abstract void setViewModel(@Nullable VMShareLogs viewModel);

    @Nullable
    public VMShareLogs getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_dialog_sharelogs into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<FragmentDialogSharelogsBinding>inflateInternal(inflater, R.layout.fragment_dialog_sharelogs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, again through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialogSharelogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.<FragmentDialogSharelogsBinding>inflateInternal(inflater, R.layout.fragment_dialog_sharelogs, null, false, component);
    }

    public static FragmentDialogSharelogsBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_dialog_sharelogs, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogSharelogsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id; the cast holds only
        // when the view came from this layout.
        return (FragmentDialogSharelogsBinding)bind(component, view, R.layout.fragment_dialog_sharelogs);
    }
}
