/*
 * Keeps the drawer's filter views in step with a VMServiceOrders view model by turning six
 * LiveData<Boolean> values into visibility changes. Each change source sets a bit in mDirtyFlags:
 * 0x1 to 0x20 for the LiveData watched under local ids 0 to 5, 0x40 for a new view model, and 0x80
 * for invalidateAll. executeBindings takes and clears those bits under the object lock, then reads
 * only the values the set bits touch. It ORs branch bits into its local copy so that
 * isAnyCitySelected and showCustomerCityRegionFilter are read only when a result depends on them.
 * Finally it applies visibilities only to the view groups whose mask overlaps the dirty bits.
 */
package com.dorreto.monimobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreto.monimobile.R;

public class DrawerServiceOrderFilterBindingImpl extends DrawerServiceOrderFilterBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 13 to 20 of the bindings array. These views take part in no
     * expressions, so they are located by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDrawerFiltersTitle, 13);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.ibClose, 14);
        sViewsWithIds.put(R.id.tvSelectorTitle, 15);
        sViewsWithIds.put(R.id.svFilterContent, 16);
        sViewsWithIds.put(com.virtual.VirtualMobile.R.id.clDrawerFilters, 17);
        sViewsWithIds.put(R.id.rvCitiesFilter, 18);
        sViewsWithIds.put(R.id.rvCustomersFilter, 19);
        sViewsWithIds.put(R.id.rvRegionsFilter, 20);
    }

    /**
     * mapBindings walks the root's tree into a 21-slot array; slot 0 is the root, which becomes
     * clDrawerFiltersBackground.
     */
    public DrawerServiceOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DrawerServiceOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six LiveData slots handled in onFieldChange. Each array index must
        // agree with its cast and with the parameter order in the parent constructor.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Spinner) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the views that receive visibility values; views
        // found through sViewsWithIds are left alone.
        this.clDrawerFiltersBackground.setTag(null);
        this.dvAction.setTag(null);
        this.dvCities.setTag(null);
        this.dvCustomer.setTag(null);
        this.spPrevision.setTag(null);
        this.svCitiesFilter.setTag(null);
        this.svCustomerFilter.setTag(null);
        this.svRegionsFilter.setTag(null);
        this.tvEmptyRegions.setTag(null);
        this.tvTitleAction.setTag(null);
        this.tvTitleCities.setTag(null);
        this.tvTitleCustomer.setTag(null);
        this.tvTitleRegions.setTag(null);
        // Links the root view to this binding so bind(view) can look the binding up from the root
        // later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask executeBindings tests (0xc1, 0xc3, 0xc7, 0xc8, 0xd1,
                // 0xe1), so a full invalidation recomputes and applies every visibility.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any source bit has not yet been consumed by executeBindings.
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
        // 22 is the variable id this binding treats as its view model; any other id leaves state
        // untouched and returns false so the caller knows it was not accepted.
        if (22 == variableId) {
            setViewModel((com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders ViewModel) {
        // The field is written before the dirty bit so the next executeBindings pass reads the new
        // model; 0x40 also lies in every mask, so all views are recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property observers that the bindable view-model property changed, then schedules
        // the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result means a dirty bit was set and a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCustomerCityRegionFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterRegionsIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAnyCitySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowViewExec((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterCustomersIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFilterCitiesIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers reacts only to fieldId 0, the id used for a LiveData value
     * change, and ORs its own source bit; other field ids are ignored.
     */
    private boolean onChangeViewModelShowCustomerCityRegionFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCustomerCityRegionFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterRegionsIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterRegionsIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyCitySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAnyCitySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowViewExec(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowViewExec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterCustomersIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterCustomersIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterCitiesIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterCitiesIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCustomerCityRegionFilter = null;
        java.lang.Boolean viewModelShowCustomerCityRegionFilterGetValue = null;
        boolean showCustomerCityRegionFilter = false;
        int dvActionVisibility = 0;
        boolean filterRegionsIsEmpty = false;
        boolean filterRegionsIsNotEmpty = false;
        int viewModelShowViewExecGetValueBoolViewVISIBLEViewGONE = 0;
        boolean filterCustomersIsEmpty = false;
        boolean filterCitiesIsEmpty = false;

        // 0xff covers all eight source bits; when none is set, every block below is skipped and no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Runs for a new model (0x40), full invalidation (0x80) or a change of the show flag
            // (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCustomerCityRegionFilter
                    viewModelShowCustomerCityRegionFilter = viewModel.getShowCustomerCityRegionFilter();
                }
                // Points slot 0 at the current LiveData, or drops it when the model is null, so
                // the old model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelShowCustomerCityRegionFilter);

                if (viewModelShowCustomerCityRegionFilter != null) {
                    // read viewModel.showCustomerCityRegionFilter.getValue()
                    viewModelShowCustomerCityRegionFilterGetValue = viewModelShowCustomerCityRegionFilter.getValue();
                }
                // safeUnbox maps a null value to false, so with no view model the action divider
                // becomes INVISIBLE.
                showCustomerCityRegionFilter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomerCityRegionFilterGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= showCustomerCityRegionFilter ? 0x2000000L : 0x1000000L;
                }
                dvActionVisibility = showCustomerCityRegionFilter ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Mask 0xc7 also includes 0x4, so a change in city selection re-reads the regions flag
            // that gates the empty-regions text.
            if ((dirtyFlags & 0xc7L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterRegionsIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.filterRegionsIsEmpty
                    viewModelFilterRegionsIsEmpty = viewModel.getFilterRegionsIsEmpty();
                }
                updateLiveDataRegistration(1, viewModelFilterRegionsIsEmpty);

                filterRegionsIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterRegionsIsEmpty != null ? viewModelFilterRegionsIsEmpty.getValue() : null);
                if ((dirtyFlags & 0xc3L) != 0) {
                    // 0x100000 records that the regions list is not empty; it later triggers
                    // reading the show flag at the 0x10110000 check.
                    dirtyFlags |= filterRegionsIsEmpty ? 0x200000L : 0x100000L;
                }
                filterRegionsIsNotEmpty = !filterRegionsIsEmpty;
                if ((dirtyFlags & 0xc7L) != 0) {
                    // 0x8000 is set exactly when the regions list is not empty, and only then is
                    // isAnyCitySelected read and observed below.
                    dirtyFlags |= filterRegionsIsNotEmpty ? 0x8000L : 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowViewExec = null;
                if (viewModel != null) {
                    // read viewModel.showViewExec
                    viewModelShowViewExec = viewModel.getShowViewExec();
                }
                updateLiveDataRegistration(3, viewModelShowViewExec);

                boolean showViewExec = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowViewExec != null ? viewModelShowViewExec.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= showViewExec ? 0x8000000L : 0x4000000L;
                }
                // GONE rather than INVISIBLE, so the spinner and its title give up their layout
                // space when hidden.
                viewModelShowViewExecGetValueBoolViewVISIBLEViewGONE = showViewExec ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterCustomersIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.filterCustomersIsEmpty
                    viewModelFilterCustomersIsEmpty = viewModel.getFilterCustomersIsEmpty();
                }
                updateLiveDataRegistration(4, viewModelFilterCustomersIsEmpty);

                filterCustomersIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterCustomersIsEmpty != null ? viewModelFilterCustomersIsEmpty.getValue() : null);
                if ((dirtyFlags & 0xd1L) != 0) {
                    // 0x10000 marks the customers list as not empty, one of the three bits tested
                    // at the 0x10110000 check.
                    dirtyFlags |= filterCustomersIsEmpty ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0xe1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterCitiesIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.filterCitiesIsEmpty
                    viewModelFilterCitiesIsEmpty = viewModel.getFilterCitiesIsEmpty();
                }
                updateLiveDataRegistration(5, viewModelFilterCitiesIsEmpty);

                filterCitiesIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterCitiesIsEmpty != null ? viewModelFilterCitiesIsEmpty.getValue() : null);
                if ((dirtyFlags & 0xe1L) != 0) {
                    // 0x10000000 marks the cities list as not empty, the third bit tested at the
                    // 0x10110000 check.
                    dirtyFlags |= filterCitiesIsEmpty ? 0x20000000L : 0x10000000L;
                }
            }
        }

        // the filter flag is needed as soon as a customers, regions or cities list is not empty
        boolean hideCustomerCityRegionFilter = false;
        // 0x10110000 is 0x10000000 | 0x100000 | 0x10000. When this block is skipped, every list
        // evaluated this pass is empty, so the isEmpty ? true : hide ternaries below never read
        // hideCustomerCityRegionFilter.
        if ((dirtyFlags & 0x10110000L) != 0) {
            if (viewModel != null) {
                viewModelShowCustomerCityRegionFilter = viewModel.getShowCustomerCityRegionFilter();
            }
            updateLiveDataRegistration(0, viewModelShowCustomerCityRegionFilter);
            if (viewModelShowCustomerCityRegionFilter != null) {
                viewModelShowCustomerCityRegionFilterGetValue = viewModelShowCustomerCityRegionFilter.getValue();
            }
            showCustomerCityRegionFilter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomerCityRegionFilterGetValue);
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= showCustomerCityRegionFilter ? 0x2000000L : 0x1000000L;
            }
            hideCustomerCityRegionFilter = !showCustomerCityRegionFilter;
        }

        boolean viewModelIsAnyCitySelectedGetValueBoolNot = false;
        // With regions empty, showEmptyRegions is false anyway, so the selection flag is neither
        // read nor re-registered.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAnyCitySelected = null;
            if (viewModel != null) {
                // read viewModel.isAnyCitySelected
                viewModelIsAnyCitySelected = viewModel.isAnyCitySelected();
            }
            updateLiveDataRegistration(2, viewModelIsAnyCitySelected);

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnyCitySelected.getValue())
            viewModelIsAnyCitySelectedGetValueBoolNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnyCitySelected != null ? viewModelIsAnyCitySelected.getValue() : null);
        }

        boolean showEmptyRegions = false;
        if ((dirtyFlags & 0xc7L) != 0) {
            // Example: regions not empty and isAnyCitySelected false or null gives true; a
            // selected city or an empty regions list gives false.
            showEmptyRegions = filterRegionsIsNotEmpty ? viewModelIsAnyCitySelectedGetValueBoolNot : false;
            // 0x2000 forces the show flag to be read below, because showEmptyRegionsText needs it.
            // If only 0x4 changed, no earlier block in this pass has read it.
            dirtyFlags |= showEmptyRegions ? 0x2000L : 0x1000L;
        }

        int customerFilterVisibility = 0;
        if ((dirtyFlags & 0xd1L) != 0) {
            // Example: customers not empty and show flag true gives hide false, so the divider,
            // scroll view and title become VISIBLE; an empty list hides them whatever the show
            // flag says.
            boolean hideCustomerFilter = filterCustomersIsEmpty ? true : hideCustomerCityRegionFilter;
            dirtyFlags |= hideCustomerFilter ? 0x200L : 0x100L;
            customerFilterVisibility = hideCustomerFilter ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        int regionsFilterVisibility = 0;
        int regionsTitleVisibility = 0;
        if ((dirtyFlags & 0xc3L) != 0) {
            boolean hideRegionsFilter = filterRegionsIsEmpty ? true : hideCustomerCityRegionFilter;
            // The regions list collapses with GONE, while its title only turns INVISIBLE and keeps
            // its space.
            dirtyFlags |= hideRegionsFilter ? (0x800L | 0x80000L) : (0x400L | 0x40000L);
            regionsFilterVisibility = hideRegionsFilter ? android.view.View.GONE : android.view.View.VISIBLE;
            regionsTitleVisibility = hideRegionsFilter ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        int citiesFilterVisibility = 0;
        if ((dirtyFlags & 0xe1L) != 0) {
            boolean hideCitiesFilter = filterCitiesIsEmpty ? true : hideCustomerCityRegionFilter;
            dirtyFlags |= hideCitiesFilter ? 0x800000L : 0x400000L;
            citiesFilterVisibility = hideCitiesFilter ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelShowCustomerCityRegionFilter = viewModel.getShowCustomerCityRegionFilter();
            }
            updateLiveDataRegistration(0, viewModelShowCustomerCityRegionFilter);
            // Re-reads the flag, falling back to the value read earlier in this pass when no
            // LiveData is present, in which case safeUnbox yields false.
            showCustomerCityRegionFilter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomerCityRegionFilter != null ? viewModelShowCustomerCityRegionFilter.getValue() : viewModelShowCustomerCityRegionFilterGetValue);
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= showCustomerCityRegionFilter ? 0x2000000L : 0x1000000L;
            }
        }

        int emptyRegionsVisibility = 0;
        if ((dirtyFlags & 0xc7L) != 0) {
            // Example: regions not empty, no city selected and show flag true makes tvEmptyRegions
            // VISIBLE; if any of the three fails, it is GONE.
            boolean showEmptyRegionsText = showEmptyRegions ? showCustomerCityRegionFilter : false;
            dirtyFlags |= showEmptyRegionsText ? 0x80000000L : 0x40000000L;
            emptyRegionsVisibility = showEmptyRegionsText ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each group of views is written only when its mask overlaps the dirty bits, so an
        // unrelated change leaves these views as they were.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.dvAction.setVisibility(dvActionVisibility);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Divider, scroll view and title share one value, so the cities section always appears
            // or hides as a unit.
            this.dvCities.setVisibility(citiesFilterVisibility);
            this.svCitiesFilter.setVisibility(citiesFilterVisibility);
            this.tvTitleCities.setVisibility(citiesFilterVisibility);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.dvCustomer.setVisibility(customerFilterVisibility);
            this.svCustomerFilter.setVisibility(customerFilterVisibility);
            this.tvTitleCustomer.setVisibility(customerFilterVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.spPrevision.setVisibility(viewModelShowViewExecGetValueBoolViewVISIBLEViewGONE);
            this.tvTitleAction.setVisibility(viewModelShowViewExecGetValueBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.svRegionsFilter.setVisibility(regionsFilterVisibility);
            this.tvTitleRegions.setVisibility(regionsTitleVisibility);
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            this.tvEmptyRegions.setVisibility(emptyRegionsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
