/*
 * Binds the survey conclusion screen to a VMSurveysViewer. The model's loading and editing values
 * drive the progress bar's visibility, report is kept in step with the text field in both
 * directions, reportRequired selects the field's error message, and the included top bar gets a
 * fixed title and a back button. Five sources are observed under local field ids 0 to 4; a change
 * from any of them sets a bit in mDirtyFlags. executeBindings reads the flags and clears them,
 * then re-reads only the LiveData whose bits are set and updates only the views that depend on
 * them. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the top bar
 * binding, so the two stay in step.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class FragmentUisurveyConclusionBindingImpl extends FragmentUisurveyConclusionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the top_bar layout is included directly in the root view (slot 0) and
        // its binding goes to slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {6},
            new int[] { com.dorreto.monimobile.R.layout.top_bar});
        // Slots 1 to 4 hold views that carry binding expressions and are found by tag; the views
        // mapped here by id fill slots 5, 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.banner, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.tvSurveyConclusionCurrentReport, 7);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.rvSuggestions, 8);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.btSurveyConclusionConclude, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Writes the edited text back into viewModel.report
    private androidx.databinding.InverseBindingListener tieTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String, which becomes the new report value.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieText);
            // localize variables for thread safety
            com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReport = null;
            boolean viewModelJavaLangObjectNull = false;

            // If the model or its report LiveData is null, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReport = viewModel.getReport();
                if (viewModelReport != null) {
                    // Setting the value triggers onChangeViewModelReport and then setText on the
                    // field; TextViewBindingAdapter.setText skips text that is unchanged, so the
                    // round trip does not loop.
                    viewModelReport.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUisurveyConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUisurveyConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one for each id that onFieldChange handles; the banner is wrapped only
        // if slot 5 holds a view.
        super(bindingComponent, root, 5
            , bindings[5] != null ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[5]) : null
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dorreto.monimobile.databinding.TopBarBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the tagged views are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbSurveys.setTag(null);
        // Makes the top bar a child binding, so this binding's lifecycle and rebinds cover it too.
        setContainedBinding(this.tbSurveyConclusion);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every section mask in executeBindings, so the next pass re-reads all
                // values and also runs the one-time top bar and text watcher setup.
                mDirtyFlags = 0x40L;
        }
        // The included top bar has to be invalidated separately, because its dirty state is kept
        // in its own binding.
        tbSurveyConclusion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar alone is enough to report pending bindings.
        if (tbSurveyConclusion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer) variable);
        }
        else {
            // Any other id is left unset, and false tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer ViewModel) {
        // The model is stored before the dirty bit is set, so a pass started by the bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x69, 0x64 and 0x70, so a new model causes loading, editing, report
            // and reportRequired to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners of this binding that viewModel (id 22) has changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set; passing the owner on lets the
        // top bar observe its own data as well.
        super.setLifecycleOwner(lifecycleOwner);
        tbSurveyConclusion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // loading, 2 report, 3 editing, 4 reportRequired; id 1 is the top bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbSurveyConclusion((com.dorreto.monimobile.databinding.TopBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReportRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the change notice for the whole LiveData value; other ids are ignored, and
        // returning false requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbSurveyConclusion(com.dorreto.monimobile.databinding.TopBarBinding TbSurveyConclusion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in none of the section masks, so the top bar's own
                    // executeBindingsOn call at the end of the pass is what handles it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportRequired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReportRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock means any change that arrives during
        // the pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand: false flags make the progress bar INVISIBLE, the
        // report text is null, and the error message is the empty string.
        java.lang.String viewModelGetReportGetValue = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditing = null;
        boolean viewModelGetReportRequiredGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReport = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReportRequired = null;
        com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer viewModel = mViewModel;
        java.lang.String viewModelGetReportRequiredGetValueTilTextAndroidStringPhValidFieldRequiredViewModelGetReportRequiredGetValueEmptyString = null;
        int viewModelEditingInvisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelEditingGetValue = false;

        // 0x7d combines the bits for loading, report, editing, reportRequired, a new model and a
        // full rebind; only the top bar bit 0x2 is left out.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the id-0 observer to the current LiveData, or removes it when loading
                    // is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // The local bits record the result for the rest of the pass: 0x100 if loading is
                // true, 0x80 if false; only 0x80 lets editing be read below.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.report
                        viewModelReport = viewModel.getReport();
                    }
                    // Re-registers id 2 so that later report changes, including changes made by
                    // the inverse listener, set bit 0x4.
                    updateLiveDataRegistration(2, viewModelReport);


                    if (viewModelReport != null) {
                        // read viewModel.report.getValue()
                        viewModelGetReportGetValue = viewModelReport.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportRequired
                        viewModelReportRequired = viewModel.getReportRequired();
                    }
                    updateLiveDataRegistration(4, viewModelReportRequired);


                    // read viewModel.reportRequired.getValue()
                    viewModelGetReportRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportRequired != null ? viewModelReportRequired.getValue() : null);
                // 0x400 or 0x200 records whether a report is required; the message chosen below
                // depends on that value.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelGetReportRequiredGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModelGetReportRequiredGetValue ? TilText.getResources().getString(R.string.ph_valid_field_required) : ""
                    viewModelGetReportRequiredGetValueTilTextAndroidStringPhValidFieldRequiredViewModelGetReportRequiredGetValueEmptyString = ((viewModelGetReportRequiredGetValue) ? (tilText.getResources().getString(R.string.ph_valid_field_required)) : (""));
            }
        }
        // editing is read only when loading is false; if loading is true the OR below is already
        // true, so editing is skipped and its registration is left as it was.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelEditing = viewModel.getEditing();
                }
                updateLiveDataRegistration(3, viewModelEditing);


                // read viewModel.editing.getValue()
                viewModelEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditing != null ? viewModelEditing.getValue() : null);
        }

        // Example: loading true gives VISIBLE without reading editing; loading false with editing
        // true gives VISIBLE; both false gives INVISIBLE.
        if ((dirtyFlags & 0x69L) != 0) {

            if((dirtyFlags & 0x69L) != 0) {
                if((viewModelEditingGetValue) || (viewModelLoadingGetValue)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read ((ViewModelEditingGetValue) || (ViewModelLoadingGetValue)) ? View.VISIBLE : View.INVISIBLE
                    viewModelEditingInvisibleViewVISIBLEViewINVISIBLE = (((viewModelEditingGetValue) || (viewModelLoadingGetValue)) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.pbSurveys.setVisibility(viewModelEditingInvisibleViewVISIBLEViewINVISIBLE);
        }
        // One-time setup that runs only when invalidateAll has set 0x40: the top bar title and
        // back button, and the text watcher that connects the inverse listener to tieText.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tbSurveyConclusion.setShowBackButton(true);
            this.tbSurveyConclusion.setTitle(getRoot().getResources().getString(R.string.ph_survey_conclusion));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs for a new model, a full rebind or a report change; the text is set only when it
            // differs from what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewModelGetReportGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes either the required-field message or the empty string to the project's
            // setErrorMessage adapter for tilText.
            com.dorreto.monimobile.binding.BindingAdaptersKt.setErrorMessage(this.tilText, viewModelGetReportRequiredGetValueTilTextAndroidStringPhValidFieldRequiredViewModelGetReportRequiredGetValueEmptyString);
        }
        // Runs any pending bindings of the included top bar after this binding's own views are
        // updated.
        executeBindingsOn(tbSurveyConclusion);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x40
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
