/*
 * Binds a visitors screen layout to two view models. The visitor-list model drives the progress
 * bar, the toolbar subtitle and the empty-state image and text. The customer model drives the
 * toolbar title. Setters and LiveData callbacks set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, re-reads and re-observes
 * only the LiveData whose bits are set, and writes the results to the matching views. The
 * constructor calls invalidateAll so that the first pass fills every view.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.virtual.VirtualMobile.R;

public class FragmentUivisitorsBindingImpl extends FragmentUivisitorsBinding  {

    /**
     * No included layouts are listed, so the banner view in slot 5 is found by its id and wrapped
     * with BannerBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 hold the tagged views (root,
        // toolbar, image, text and progress bar), and slots 5 to 8 hold views located only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerList, 5);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.swRefresh, 6);
        sViewsWithIds.put(com.dorreto.monimobile.R.id.rvVisitor, 7);
        sViewsWithIds.put(R.id.fbAdd, 8);
    }

    public FragmentUivisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and fills a 9-slot array: five tagged views
        // in slots 0 to 4 and four id-mapped views in slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUivisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the LiveData observer slots 0 to 3 that are used by
        // updateLiveDataRegistration and onFieldChange. The banner binding is null when slot 5 is
        // empty.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[4]
            , (bindings[5] != null) ? com.dorreto.monimobile.databinding.BannerBinding.bind((View) bindings[5]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views, so the
        // view tags are free for other use.
        this.asyncProcess.setTag(null);
        this.fragmentVisitors.setTag(null);
        this.ivWithoutRealty.setTag(null);
        this.toolbar.setTag(null);
        this.tvWithoutRealty.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // The invalidate-all bit 0x40 is part of every mask that executeBindings tests, so the
        // first pass reads and applies all expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR. 0x40 alone already makes every branch
                // of executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 22 are the same ids passed to notifyPropertyChanged by the two setters. Any other
        // id returns false, which tells the caller that this binding has no such variable.
        if (26 == variableId) {
            setVmCustomer((com.dorreto.monimobile.viewmodel.customer.VMCustomer) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmCustomer(@Nullable com.dorreto.monimobile.viewmodel.customer.VMCustomer VmCustomer) {
        // 0x10 falls only within mask 0x58, so a new customer model re-reads and re-observes only
        // its customerName.
        this.mVmCustomer = VmCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors ViewModel) {
        // 0x20 falls within 0x61, 0x62 and 0x64, so a new visitors model re-reads visitors,
        // executing and description.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each slot sets bit 1
        // shifted left by the slot number, so slot 2 sets 0x4. An unknown slot returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitors((androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor>>) object, fieldId);
            case 1 :
                return onChangeViewModelExecuting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisitors(androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor>> ViewModelVisitors, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExecuting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExecuting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerCustomerName, int fieldId) {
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
        // Flags are taken and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.customer.VMCustomer vmCustomer = mVmCustomer;
        com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerCustomerName = null;
        java.lang.String vmCustomerCustomerNameGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor>> viewModelVisitors = null;
        java.lang.String stringFormatToolbarResourcesGetStringPhRealtyVisitorsTitleViewModelDescriptionGetValue = null;
        java.util.List<com.dorreto.monimobile.model.virtualconcierge.realty.Visitor> viewModelVisitorsGetValue = null;
        boolean visitorsSizeInt0 = false;
        int visitorsSizeInt01ViewGONEViewVISIBLE = 0;
        int viewModelExecutingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExecuting = null;
        java.lang.Boolean viewModelExecutingGetValue = null;
        int visitorsSizeInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        boolean safeUnboxViewModelExecutingGetValue = false;

        // 0x58 combines customerName 0x8, vmCustomer 0x10 and invalidate-all 0x40.
        if ((dirtyFlags & 0x58L) != 0) {


                if (vmCustomer != null) {
                    // read vmCustomer.customerName
                    vmCustomerCustomerName = vmCustomer.getCustomerName();
                }
                // This runs even with null. It drops the observer on whatever LiveData slot 3 held
                // before, so a replaced customer model stops updating the title.
                updateLiveDataRegistration(3, vmCustomerCustomerName);


                if (vmCustomerCustomerName != null) {
                    // read vmCustomer.customerName.getValue()
                    vmCustomerCustomerNameGetValue = vmCustomerCustomerName.getValue();
                }
        }
        // 0x67 combines the three visitors-model LiveData bits (0x1, 0x2, 0x4) with viewModel 0x20
        // and invalidate-all 0x40. Each inner block narrows this to one LiveData.
        if ((dirtyFlags & 0x67L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.visitors
                        viewModelVisitors = null;
                        if (viewModel != null) {
                            // read viewModel.visitors
                            viewModelVisitors = viewModel.getVisitors();
                        }
                        updateLiveDataRegistration(0, viewModelVisitors);


                        if (viewModelVisitors != null) {
                            // read viewModel.visitors.getValue()
                            viewModelVisitorsGetValue = viewModelVisitors.getValue();
                        }


                        // A null list leaves the size at 0, so null counts as empty. With 3
                        // visitors the size is 3, the test is false and the empty-state views
                        // become GONE.
                        if (viewModelVisitorsGetValue != null) {
                            // read viewModel.visitors.getValue().size()
                            visitorsSizeInt01ViewGONEViewVISIBLE = viewModelVisitorsGetValue.size();
                        }


                        // read viewModel.visitors.getValue().size() == 0
                        visitorsSizeInt0 = (visitorsSizeInt01ViewGONEViewVISIBLE) == (0);
                    // Records in the local copy of the flags which branch was taken: 0x400 for
                    // empty, 0x200 for not empty.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(visitorsSizeInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.visitors.getValue().size() == 0 ? View.VISIBLE : View.GONE
                        visitorsSizeInt0ViewVISIBLEViewGONE = ((visitorsSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }

                // 0x62 is executing 0x2 plus viewModel 0x20 and invalidate-all 0x40.
                if ((dirtyFlags & 0x62L) != 0) {


                        // read viewModel.executing
                        viewModelExecuting = null;
                        if (viewModel != null) {
                            // read viewModel.executing
                            viewModelExecuting = viewModel.getExecuting();
                        }
                        updateLiveDataRegistration(1, viewModelExecuting);


                        if (viewModelExecuting != null) {
                            // read viewModel.executing.getValue()
                            viewModelExecutingGetValue = viewModelExecuting.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue())
                        safeUnboxViewModelExecutingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExecutingGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(safeUnboxViewModelExecutingGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.executing.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelExecutingViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelExecutingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }

                // 0x64 is description 0x4 plus viewModel 0x20 and invalidate-all 0x40.
                if ((dirtyFlags & 0x64L) != 0) {


                        // read viewModel.description
                        viewModelDescription = null;
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        updateLiveDataRegistration(2, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }



                        // read @string/ph_realty_visitors_title
                        stringFormatToolbarResourcesGetStringPhRealtyVisitorsTitleViewModelDescriptionGetValue = java.lang.String.format(toolbar.getResources().getString(com.dorreto.monimobile.R.string.ph_realty_visitors_title), viewModelDescriptionGetValue);
                }
        }

        // Each view write uses the same mask as its read above, so a view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x58L) != 0) {

            // The title is set to null when vmCustomer, its LiveData or that LiveData's value is
            // null.
            this.toolbar.setTitle(vmCustomerCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.asyncProcess.setVisibility(((int) viewModelExecutingViewVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both empty-state views share one visibility value: VISIBLE when the list is empty or
            // null, and GONE otherwise.
            this.ivWithoutRealty.setVisibility(((int) visitorsSizeInt0ViewVISIBLEViewGONE));
            this.tvWithoutRealty.setVisibility(((int) visitorsSizeInt0ViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setSubtitle(stringFormatToolbarResourcesGetStringPhRealtyVisitorsTitleViewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitors
        flag 1 (0x2L): viewModel.executing
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): vmCustomer.customerName
        flag 4 (0x10L): vmCustomer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.executing is false
        flag 8 (0x100L): viewModel.executing is true
        flag 9 (0x200L): viewModel.visitors is not empty
        flag 10 (0x400L): viewModel.visitors is empty
    flag mapping end*/
}
