/*
 * Shows the service order list backed by the VMServiceOrders view model, with a chip bar that
 * summarises the active filter. onViewCreated binds the view model and calls loadAll. The
 * configure hooks then pick a filter type from the session permissions, build the adapter, attach
 * observers and set up the RecyclerView. The observers turn view-model LiveData into UI: the
 * filtered list becomes adapter rows, status values toggle the connection-lost view and the error
 * banner, and filter data redraws the chips. Closing a chip sends deselections back to the view
 * model, and a row click leads through a Viewing operation to navigation to the viewer screen.
 */
package com.dorreto.monimobile.view.serviceorder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrdersAdapter
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrdersFilter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrdersBinding
import com.dorreto.monimobile.holder.ServiceOrdersHolder
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIServiceOrders : UICadastreWithViewer<ServiceOrder, VMServiceOrders, VMServiceOrderViewer>() {
    
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView, and
     * binding throws outside that window.
     */
    private var _binding: FragmentUiserviceOrdersBinding? = null
    private val binding get() = _binding !!
    
    /**
     * Created in onConfigureAttributes, attached in onConfigureRecyclerView and dropped in
     * clearRecyclerViewAdapter; onConfigureRecyclerView attaches null unless onConfigureAttributes
     * has already run.
     */
    private var _adapter: ServiceOrdersAdapter? = null
    
    // region Context Override methods
    
    companion object {
        /**
         * Tag under which the filter dialog is shown in parentFragmentManager.
         */
        private const val TAG_FILTER = "ServiceOrderFilter"
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the container adds it.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_orders, container, false)
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData expressions in the layout update with the view lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Call VM code to start update
        viewModel.loadAll()
    }
    
    override fun onDestroyView() {
        // Must run before _binding is nulled, because clearRecyclerViewAdapter reads binding.
        clearRecyclerViewAdapter()
        _binding?.viewModel = null
        _binding = null
        
        super.onDestroyView()
    }
    
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        
        // A null session makes both permission flags false below.
        val session = CurrentSession.getInstance().sessionAndPermissions.value
        
        // viewExec comes from the ServiceOrders permission and viewVisual from ViewServiceOrder.
        val viewExec = session?.hasPermission(Permission.Type.ServiceOrders) ?: false
        val viewVisual = session?.hasPermission(Permission.Type.ViewServiceOrder) ?: false
        
        // The arguments are in the opposite order to the parameters, but showFilterByPermissions
        // only checks whether both flags, one or neither are set, so the result is the same.
        showFilterByPermissions(viewVisual, viewExec)
        
        val currentFilter = viewModel.filter.value
        // True when the current filter is not allowed by the permissions, or when it is null or
        // any other type.
        val isNotMatchedPermissions = when (currentFilter) {
            VMServiceOrders.TypeFilter.Execution -> !viewExec
            VMServiceOrders.TypeFilter.Visualization -> !viewVisual
            else -> true
        }
        
        // The filter is reset when it has never been set or when it no longer matches the
        // permissions. For example, a user with only ViewServiceOrder whose stored filter is
        // Execution is moved to Visualization.
        if (!viewModel.filterAlreadySet || isNotMatchedPermissions) {
            // Visualization is chosen only when viewVisual is true and viewExec is false; every
            // other case, neither permission included, falls back to Execution.
            val newFilter = if (viewExec && viewVisual) {
                VMServiceOrders.TypeFilter.Execution
            } else if (viewExec) {
                VMServiceOrders.TypeFilter.Execution
            } else if (viewVisual) {
                VMServiceOrders.TypeFilter.Visualization
            } else {
                VMServiceOrders.TypeFilter.Execution
            }
            
            viewModel.defineFilter(newFilter)
        }
        // Reference RV adapter to view model
        _adapter = ServiceOrdersAdapter().also { it.defineViewModel(viewModel) }
        // Rows without a serviceOrder, such as approval headers, are ignored; an order row asks
        // the view model to view it, which emits the Viewing operation handled below.
        _adapter?.defineOnClickListener {
            it.serviceOrder?.let { order -> viewModel.view(order) }
        }
    }
    
    private fun clearRecyclerViewAdapter() {
        // Remove reference to RV adapter
        binding.rvServiceOrders.adapter = null
        // Dropping both adapter and layout manager releases the RecyclerView's references before
        // the view is destroyed.
        binding.rvServiceOrders.layoutManager = null
        _adapter = null
    }
    
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        
        // Only View.Viewing operations act here; all other operations are ignored.
        viewModel.operation.observe(viewLifecycleOwner) { op ->
            if (op != null) {
                when (op) {
                    is VMCadastre.CadastreOperation.View -> {
                        when (op) {
                            is VMCadastre.CadastreOperation.View.Viewing -> {
                                // The viewer view model is cleaned and then loaded before
                                // navigating, so the viewer screen opens with this order; the cast
                                // assumes the operation's model is a ServiceOrder.
                                viewModelViewer.clean()
                                viewModelViewer.load(op.model as ServiceOrder)
                                val action = UIServiceOrdersDirections.actionUIServiceOrdersToUIServiceOrderViewer()
                                findNavController().navigate(action)
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
        
        viewModel.status.observe(viewLifecycleOwner) {
            if (it != null) {
                // The error message is read at the moment the status changes, so it should be set
                // before status is posted.
                checkStatus(it, viewModel.messageError.value)
            }
        }
        
        viewModel.executing.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    // While a load runs, both the body and the connection-lost view are hidden and
                    // only the progress bar shows.
                    defineStatusViewInit()
                    binding.pbServiceOrder.visibility = View.VISIBLE
                } else {
                    binding.pbServiceOrder.visibility = View.GONE
                }
            }
        }
        
        viewModel.executingRefresh.observe(viewLifecycleOwner) {
            if (it != null) {
                // Mirrors the swipe-to-refresh spinner to the refresh state.
                binding.srServiceOrders.isRefreshing = it
            }
        }
        
        // Observe changes to the ServiceOrder list and update view when there are changes
        viewModel.filteredServiceOrders.observe(viewLifecycleOwner) {
            // Filter visibility is recomputed on every list change because showFilterByPermissions
            // depends on the list size.
            val session = CurrentSession.getInstance().sessionAndPermissions.value
            
            val viewExec = session?.hasPermission(Permission.Type.ServiceOrders) ?: false
            val viewVisual = session?.hasPermission(Permission.Type.ViewServiceOrder) ?: false
            
            showFilterByPermissions(viewVisual, viewExec)
            
            if (it != null) {
                val items: MutableList<ServiceOrdersHolder> = mutableListOf()
                
                // In Execution mode each order becomes one Basic row, with no headers.
                if (viewModel.filter.value == VMServiceOrders.TypeFilter.Execution) {
                    items.addAll(
                        it.map { order -> ServiceOrdersHolder(ServiceOrdersHolder.TypeLayout.Basic, order) }
                            .toMutableList()
                    )
                } else {
                    // Otherwise a header is inserted at the start and wherever the situation
                    // differs from the previous order, so headers mark consecutive runs. For
                    // example, situations A, A, B, A give header A, item, item, header B, item,
                    // header A, item.
                    it.forEachIndexed { index, order ->
                        if (index == 0
                            || order.authorizationSituation != it[index - 1].authorizationSituation
                        ) {
                            items.add(
                                ServiceOrdersHolder(
                                    ServiceOrdersHolder.TypeLayout.ApprovalHeader,
                                    authorizationSituation = order.authorizationSituation
                                )
                            )
                        }
                        
                        items.add(
                            ServiceOrdersHolder(
                                ServiceOrdersHolder.TypeLayout.ApprovalItem,
                                serviceOrder = order
                            )
                        )
                    }
                }
                
                // A new list is submitted each time, so the adapter receives the full rebuilt row
                // set.
                _adapter?.submitList(items)
            }
        }
        
        viewModel.filter.observe(viewLifecycleOwner) {
            if (it != null) {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // drawFilters clears the chip group and adds the type chip at index 0,
                        // which drawFiltersServiceOrder keeps when it redraws.
                        drawFilters(it)
                    }
                }
            }
        }
        
        viewModel.distinctData.observe(viewLifecycleOwner) {
            if (it != null) {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // The chips are redrawn from the new data, and then the view model
                        // reapplies the filter to the list.
                        drawFiltersServiceOrder(it)
                        viewModel.filterServiceOrders()
                    }
                }
            }
        }
    }
    
    override fun onConfigure() {
        super.onConfigure()
        
        onConfigureRecyclerView()
        
        binding.srServiceOrders.setOnRefreshListener {
            // Swipe-to-refresh delegates to the view model; executingRefresh then stops the
            // spinner.
            viewModel.refresh()
        }
        
        binding.ivRetry.setOnClickListener {
            onRetryClick()
        }
        
        // The filter label and its icon both open the same filter dialog.
        requireView().findViewById<TextView>(R.id.tvFilterAdd).setOnClickListener {
            showFilterDrawer()
        }
        
        requireView().findViewById<ImageView>(R.id.ivFilterAdd).setOnClickListener {
            showFilterDrawer()
        }
        
        // Runs only when a session exists. The named arguments map permissions the other way round
        // from onConfigureAttributes, which does not change the outcome.
        CurrentSession.getInstance().sessionAndPermissions.value?.let {
            showFilterByPermissions(
                viewExec = it.hasPermission(Permission.Type.ViewServiceOrder),
                viewVisual = it.hasPermission(Permission.Type.ServiceOrders)
            )
        }
    }
    
    /**
     * From protocol version 18 (a null version counts as 0), one permission shows the filter
     * without the execution/visualization switch. The filter is then hidden if there is at most
     * one order and no filter is active: with one order and no filter, defineShowFilter(true) is
     * followed by false. Both or neither permission shows the switch, and customer, city and
     * region filters appear only with more than one order or an active filter. Older protocols
     * show the filter only when both permissions are set and never show the customer filter.
     */
    private fun showFilterByPermissions(viewExec: Boolean, viewVisual: Boolean) {
        if ((viewModel.protocolVersion.value ?: 0) >= 18) {
            if (viewVisual && !viewExec || viewExec && !viewVisual) {
                viewModel.defineShowFilter(true)
                viewModel.setShowViewExec(false)
                viewModel.setShowCustomerCityRegionFilter(true)
                
                if ((viewModel.filteredServiceOrders.value?.size ?: 0) <= 1 && !viewModel.isFiltered()) {
                    viewModel.defineShowFilter(false)
                }
            } else {
                viewModel.defineShowFilter(true)
                viewModel.setShowViewExec(true)
                viewModel.setShowCustomerCityRegionFilter((viewModel.filteredServiceOrders.value?.size
                                                              ?: 0) > 1 || viewModel.isFiltered())
            }
        } else {
            viewModel.defineShowFilter(viewExec && viewVisual)
            viewModel.setShowViewExec(true)
            viewModel.setShowCustomerCityRegionFilter(false)
        }
    }
    
    private fun showFilterDrawer() {
        // A new dialog instance is created on every click.
        val filter = UIServiceOrderFilter()
        filter.show(parentFragmentManager, TAG_FILTER)
    }
    
    /**
     * Show error message when there is an error
     * @param message The error message to show
     * */
    override fun showErrorMessage(message: String) {
        // A blank message does nothing; checkStatus passes an empty string for statuses that carry
        // no message.
        if (message.isNotBlank()) {
            binding.banner.apply {
                tvMessage.text = message
                btFirst.text = resources.getString(R.string.ok)
                btSecond.apply {
                    // btSecond is made visible here, but the later block sets it INVISIBLE, so
                    // only btFirst remains usable.
                    visibility = View.VISIBLE
                }
                btFirst.setOnClickListener {
                    // The OK button plays the banner's transition back to its start state.
                    root.transitionToStart()
                }
                btSecond.apply {
                    visibility = View.INVISIBLE
                }
                // Plays the banner's transition to its end state after the text and buttons are
                // set.
                binding.banner.root.transitionToEnd()
            }
        }
    }
    
    /**
     * Listener to retry loading the service orders */
    private fun onRetryClick() {
        viewModel.retryLoad()
    }
    
    private fun defineStatusViewInit() {
        // Both panels are hidden while loading; checkStatus later restores one of them through
        // showConnectionLostImage.
        binding.clConnectionLost.visibility = View.INVISIBLE
        binding.clServiceOrderBody.visibility = View.INVISIBLE
        
    }
    
    /**
     * FailCommand and FailApp keep the body and show the view model's message. FailCommunication
     * and FailConnect show the connection-lost panel without a banner. Any other status shows the
     * body and leaves the message empty, so no banner appears.
     */
    private fun checkStatus(status: VMServiceOrder.Status, message: String?) {
        var strMessage = ""
        when (status) {
            VMServiceOrder.Status.FailCommand -> {
                showConnectionLostImage(false); strMessage = message.orEmpty(); }
            VMServiceOrder.Status.FailApp -> {
                showConnectionLostImage(false); strMessage = message.orEmpty(); }
            VMServiceOrder.Status.FailCommunication -> showConnectionLostImage(true)
            VMServiceOrder.Status.FailConnect -> showConnectionLostImage(true)
            else -> showConnectionLostImage(false)
        }
        showErrorMessage(strMessage)
    }
    
    private fun showConnectionLostImage(show: Boolean) {
        // When true, only the connection-lost panel is visible; when false, the body and the
        // not-found view are visible instead.
        if (show) {
            binding.clConnectionLost.apply {
                visibility = View.VISIBLE
            }
            binding.apply {
                clServiceOrderBody.visibility = View.INVISIBLE
                clNotFound.visibility= View.INVISIBLE
            }
        }
        else if (!show) {
            binding.clConnectionLost.apply {
                visibility = View.INVISIBLE
            }
            binding.apply {
                clServiceOrderBody.visibility = View.VISIBLE
                clNotFound.visibility= View.VISIBLE
            }
        }
    }
    
    /**
     * Configures RecyclerView and associates the adapter */
    private fun onConfigureRecyclerView() {
        binding.rvServiceOrders.apply {
            // The cast needs the fragment to be attached to an activity.
            layoutManager = LinearLayoutManager(activity as Context)
            adapter = _adapter
            // setHasFixedSize tells RecyclerView that content changes do not alter its own size.
            setHasFixedSize(true)
        }
    }
    
    /**
     * Replaces every chip with one non-closable chip that names the filter type; types other than
     * Execution and Visualization get an empty label.
     */
    fun drawFilters(filter: VMServiceOrders.TypeFilter) {
        
        requireView().findViewById<ChipGroup>(R.id.cgFilters).removeAllViews()
        
        val chip = Chip(requireContext(), null, R.attr.CustomChipFilterStyle)
        chip.isCheckable = false
        chip.text = when (filter) {
            VMServiceOrders.TypeFilter.Execution -> { requireContext().resources.getString(R.string.wd_so_execution) }
            VMServiceOrders.TypeFilter.Visualization -> { requireContext().resources.getString(R.string.wd_so_visualization) }
            else -> {""}
        }
        
        chip.isCloseIconVisible = false
        chip.chipStartPadding = resources.getDimension(R.dimen.horz_spacing)
        chip.chipEndPadding = resources.getDimension(R.dimen.horz_spacing)
        
        requireView().findViewById<ChipGroup>(R.id.cgFilters).addView(chip)
    }
    
    fun drawFiltersServiceOrder(filter: ServiceOrdersFilter) {
        
        // Removes every chip after the first, keeping the type chip drawn by drawFilters.
        requireView().findViewById<ChipGroup>(R.id.cgFilters)
            .removeViews(1, requireView().findViewById<ChipGroup>(R.id.cgFilters).childCount - 1)
        
        if (viewModel.isFiltered()) {
            val strClearFilter = getString(R.string.ph_so_clear_filters)
            // The clear chip holds the full filter, so a click sets every customer, city and
            // region entry to false.
            makeAndAddChipClearFilters(strClearFilter, null, filter)
        }
        
        var titleText: String
        
        // Only entries mapped to true count as selected, and the chip's own filter holds just
        // those, so closing it deselects only them.
        val customers = filter.customer.filter { it.value }.toMutableMap()
        val customersSize = customers.size
        
        val filterCostumer: ServiceOrdersFilter =
            ServiceOrdersFilter(customer = customers)
        
        // More than one customer gives one summary chip such as "title (3)". Above 8, the
        // plus-nine string replaces the count. One customer gives a chip with its name, and zero
        // gives none.
        if (customersSize > 1) {
            titleText = getString(R.string.wd_so_customers_title) + " (${
                if (customersSize > 8) getString(R.string.ph_so_filter_plus_nine)
                else customersSize.toString()
            })"
            makeAndAddChip(titleText, null, filterCostumer)
        } else {
            customers.forEach {
                titleText = it.key.name.toString()
                makeAndAddChip(titleText, null, filterCostumer)
            }
        }
        
        val cities = filter.city.filter { it.value }.toMutableMap()
        
        val filterCity: ServiceOrdersFilter =
            ServiceOrdersFilter(city = cities)
        val citiesSize = cities.size
        if (citiesSize > 1) {
            titleText = getString(R.string.wd_so_cities_title) + " (${
                if (citiesSize > 8) getString(R.string.ph_so_filter_plus_nine)
                else citiesSize.toString()
            })"
            makeAndAddChip(titleText, null, filterCity)
        } else {
            cities.forEach {
                // A single city gets an HTML label with the bold city title and its description;
                // the plain text is empty because compatText takes precedence.
                titleText = "<b>${getString(R.string.wd_so_city_title)}</b> | ${it.key.description}"
                val htmlTitleText = HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                makeAndAddChip("", htmlTitleText, filterCity)
            }
        }
        // Selected regions are grouped under each selected city by matching city codes, so regions
        // of unselected cities get no chip. For example, a city X with 3 selected regions gives
        // "<b>X</b> | regions (3)".
        cities.forEach { city ->
            val regions = filter.regionCity.filter { it.value }.filter { it.key.city?.code == city.key.code }.toMutableMap()
            val filterRegion: ServiceOrdersFilter =
                ServiceOrdersFilter(regionCity = regions)
            val regionsSize = regions.size
            if (regionsSize > 1) {
                val endTextTitle = "${getString(R.string.wd_so_regions_title)} (${
                    if (regionsSize > 8) getString(R.string.ph_so_filter_plus_nine)
                    else regionsSize.toString()
                })"
                titleText =  "<b>${city.key.description}</b> | $endTextTitle"
                val htmlTitleText = HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                makeAndAddChip("", htmlTitleText, filterRegion)
            } else {
                regions.forEach {
                    val endTextTitle  = it.key.description
                    titleText =  "<b>${city.key.description}</b> | $endTextTitle"
                    val htmlTitleText = HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    makeAndAddChip("", htmlTitleText, filterRegion)
                }
            }
        }
    }
    
    
    
    /**
     * Builds a closable chip whose text is compatText when present, else text. Closing it sets
     * every key in serviceOrdersFilter to false through the view model and removes the chip.
     */
    private fun makeAndAddChip(text: String, compatText: Spanned? = null, serviceOrdersFilter : ServiceOrdersFilter? = null) {
        val chip = Chip(requireContext(), null, R.attr.CustomChipFilterStyle)
        chip.isCheckable = false
        
        compatText?.let {
            chip.text = compatText
        } ?: run {
            chip.text = text
        }
        chip.isCloseIconVisible = true
        chip.chipStartPadding = resources.getDimension(R.dimen.horz_spacing)
        chip.chipEndPadding = resources.getDimension(R.dimen.horz_spacing)
        
        chip.setOnCloseIconClickListener {
            serviceOrdersFilter?.let { serviceOrdersFilter ->
                serviceOrdersFilter.customer.forEach {
                    viewModel.updateCustomers(Pair(it.key, false))
                }
                serviceOrdersFilter.city.forEach {
                    viewModel.updateCities(Pair(it.key, false))
                }
                serviceOrdersFilter.regionCity.forEach {
                    viewModel.updateRegions(Pair(it.key, false))
                }
            }
            // it is the chip whose close icon was clicked.
            requireView().findViewById<ChipGroup>(R.id.cgFilters).removeView(it)
        }
        requireView().findViewById<ChipGroup>(R.id.cgFilters).addView(chip)
    }
    
    /**
     * Clear-all chip: it is not closable, has white text on flameColor, and responds to a click on
     * the whole chip. Unlike makeAndAddChip, it does not remove itself from the group.
     */
    private fun makeAndAddChipClearFilters(text: String, compatText: Spanned? = null, serviceOrdersFilter : ServiceOrdersFilter? = null) {
        val chip = Chip(requireContext(), null, R.attr.CustomChipFilterStyle)
        chip.isCheckable = false
        
        compatText?.let {
            chip.text = compatText
        } ?: run {
            chip.text = text
        }
        chip.isCloseIconVisible = false
        chip.chipStartPadding = resources.getDimension(R.dimen.horz_spacing)
        chip.chipEndPadding = resources.getDimension(R.dimen.horz_spacing)
        chip.setTextColor(Color.WHITE)
        chip.setChipBackgroundColorResource(R.color.flameColor)
        
        chip.setOnClickListener {
            serviceOrdersFilter?.let { serviceOrdersFilter ->
                serviceOrdersFilter.customer.forEach {
                    viewModel.updateCustomers(Pair(it.key, false))
                }
                serviceOrdersFilter.city.forEach {
                    viewModel.updateCities(Pair(it.key, false))
                }
                serviceOrdersFilter.regionCity.forEach {
                    viewModel.updateRegions(Pair(it.key, false))
                }
            }
        }
        requireView().findViewById<ChipGroup>(R.id.cgFilters).addView(chip)
    }
    // endregion
    
    override fun hideTopBar(): Boolean {
        return true
    }
    override fun isVMShared(): Boolean {
        return true
    }
    override fun getVMClass(): Class<VMServiceOrders> {
        // Class tokens that match the fragment's type parameters VMServiceOrders and
        // VMServiceOrderViewer.
        return VMServiceOrders::class.java
    }
    
    override fun getVMVClass(): Class<VMServiceOrderViewer> {
        return VMServiceOrderViewer::class.java
    }
    
}
