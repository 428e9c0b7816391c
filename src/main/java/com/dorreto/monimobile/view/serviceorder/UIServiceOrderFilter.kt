package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dorreto.monimobile.BR
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrdersFilterAdapter
import com.dorreto.monimobile.databinding.DrawerServiceOrderFilterBinding
import com.dorreto.monimobile.databinding.SoPrevisionSpinnerItemBinding
import com.dorreto.monimobile.holder.DataBindingDataHolder
import com.dorreto.monimobile.holder.DataBindingViewHolder
import com.dorreto.monimobile.holder.ServiceOrdersFilterHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Classe que exibe a UI de filtros do fragment de ordens de servico
 */
class UIServiceOrderFilter : UICustomDialogBase(style = R.style.DrawerFilterWindow) {

    /**
     * Define o viewModel para
     * ter acesso da camada logica
     */
    internal val _viewModel: VMServiceOrders by lazy {
        // The ViewModel is scoped to the activity, so the filters changed here act on the same
        // VMServiceOrders instance the activity and its other fragments get.
        ViewModelProvider(requireActivity()).get(VMServiceOrders::class.java)
    }

    /**
     * Lista dos tipos de visualizacao
     */
    private val _listPrevision: List<String> by lazy {
        // The current filter's label is always placed first, so index 0 stands for the mode
        // already in use, and setSelection(0) below keeps it.
        if (_viewModel.filter.value == VMServiceOrders.TypeFilter.Execution) {
            listOf(
                requireContext().resources.getString(R.string.wd_so_execution),
                requireContext().resources.getString(R.string.wd_so_visualization)
            )
        } else {
            listOf(
                requireContext().resources.getString(R.string.wd_so_visualization),
                requireContext().resources.getString(R.string.wd_so_execution)
            )
        }
    }

    /**
     * Define o binding para a camada de interface
     */
    private var _binding: DrawerServiceOrderFilterBinding? = null

    /**
     * Define expoe o binding somente consulta
     */
    private val binding: DrawerServiceOrderFilterBinding
        get() = _binding!!

    /**
     * Adapter para list de customer
     */
    private var _customersAdapter: ServiceOrdersFilterAdapter? = null

    /**
     * Adapter para list de city
     */
    private var _citiesAdapter: ServiceOrdersFilterAdapter? = null

    /**
     * Adapter para list de region
     */
    private var _regionsAdapter: ServiceOrdersFilterAdapter? = null

    /**
     * [onConfigureAttributes]
     *
     * Metodo responsavel por definir os atributos principais
     * da tela de modal, como adapters e viewModel
     */
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        _customersAdapter = ServiceOrdersFilterAdapter()
        _citiesAdapter = ServiceOrdersFilterAdapter()
        _regionsAdapter = ServiceOrdersFilterAdapter()

        _customersAdapter?.defineOnClickListener {
            _viewModel.updateCustomers(it.customer)
        }

        _citiesAdapter?.defineOnClickListener {
            _viewModel.updateCities(it.city)
        }

        _regionsAdapter?.defineOnClickListener {
            _viewModel.updateRegions(it.region)
        }

        // binding throws unless called between onCreateView and onDestroyView, so this method must
        // run while the view exists.
        binding.rvCitiesFilter.setAdapter(_citiesAdapter)
        binding.rvCitiesFilter.setLayoutManager(LinearLayoutManager(requireContext()))

        binding.rvCustomersFilter.setAdapter(_customersAdapter)
        binding.rvCustomersFilter.setLayoutManager(LinearLayoutManager(requireContext()))

        binding.rvRegionsFilter.setAdapter(_regionsAdapter)
        binding.rvRegionsFilter.setLayoutManager(LinearLayoutManager(requireContext()))

        // The observer is tied to the view lifecycle, so it stops rebuilding the lists once the
        // view is destroyed.
        _viewModel.distinctData.observe(viewLifecycleOwner) {
            loadFilterData()
        }
    }

    /**
     * Dispara quando altera as informações de filtro e reorganiza as informações
     * para abas corretas na pesquisa
     */
    private fun loadFilterData() {
        val data = _viewModel.distinctData.value

        val customers = mutableListOf<ServiceOrdersFilterHolder>()
        val cities = mutableListOf<ServiceOrdersFilterHolder>()
        val regions = mutableListOf<ServiceOrdersFilterHolder>()

        // When any customer is selected, the city list is limited to those customers' cities.
        // Regions then come only from the cities that are themselves selected.
        if (_viewModel.isAnyCustomerSelected()) {
            val regionsCitiesSelected = mutableListOf<Pair<ServiceOrderCustomerRegionCity, Boolean>>()
            val citiesSelected = mutableListOf<Pair<ServiceOrderCustomerCity, Boolean>>()
            val customersSelected = mutableListOf<Pair<ServiceOrderCustomerRegionCity, Boolean>>()

            //carrega distinct de customers
            data?.customer?.forEach { customer ->
                customers.add(
                    ServiceOrdersFilterHolder(
                        type = ServiceOrdersFilterHolder.TypeFilterLayout.Customer,
                        customer = customer.toPair()
                    )
                )
            }

            //carrega distinct de cities
            val customersFiltered = data?.customer?.filter { it.value }
            // Only customers whose flag is true take part. If nothing is loaded yet, no city is
            // added in this branch.
            if (data != null && customersFiltered != null) {
                customersFiltered.forEach { customer ->
                    data.city.forEach { city ->
                        if (city.key.code == customer.key.regionCity?.city?.code) {
                            citiesSelected.add(city.toPair())
                        }
                    }
                }
            }

            //limpa cities repetidas e define os nomes de cidades
            val distinctCitiesSelected = citiesSelected.distinctBy { it.first.code }
            val citiesOrdered = distinctCitiesSelected.sortedBy { it.first.description }

            //adiciona cidades para list de cities unificada
            citiesOrdered.forEach {
                cities.add(
                    ServiceOrdersFilterHolder(
                        type = ServiceOrdersFilterHolder.TypeFilterLayout.City,
                        city = it.first to it.second
                    )
                )
            }

            //carrega regions de acordo com cities selecionadas
            val citiesOrderedFiltered = citiesOrdered.filter { it.second }.toMutableList()
            citiesOrderedFiltered.forEach { city ->
                data?.regionCity?.forEach {
                    //define todas as regioes que tem com a name da cidade e define se estao ativadas
                    if (it.key.city?.code == city.first.code) {
                        regionsCitiesSelected.add(it.toPair())
                    }
                }
            }

            //order cities e region para pegar a primeira cidade selecionada
            regionsCitiesSelected.sortBy { it.first.city?.description }
            // This adds one entry per selected customer whose region matches. Two selected
            // customers in the same region give two equal pairs here.
            regionsCitiesSelected.forEach { regionCity ->
                val customersFilteredDistinct = customersFiltered?.filter { regionCity.first.code == it.key.regionCity?.code }
                customersFilteredDistinct?.forEach { customer ->
                    customersSelected.add(regionCity.first to regionCity.second)
                }
            }

            //cria uma lista unificada de regions
            customersSelected.sortBy { it.first.city?.description }
            // This keeps one entry for each region of each city, so customers sharing a region add
            // it only once and every region of a city stays in the list.
            val distinctCustomersSelected = customersSelected.distinctBy { it.first.code to it.first.city?.code }

            //ordena cidades
            citiesOrderedFiltered.sortBy { it.first.description }

            //carrega regions na lista de acordo com cities e regions encontradas
            citiesOrderedFiltered.forEach { city ->
                val customersGroup = distinctCustomersSelected.filter { city.first.code == it.first.city?.code }.toMutableList()

                // A city heading is added only when the city has regions to list under it, so no
                // empty headings appear.
                if (customersGroup.isNotEmpty()) {
                    regions.add(
                        ServiceOrdersFilterHolder(
                            type = ServiceOrdersFilterHolder.TypeFilterLayout.Title,
                            title = city.first.description
                        )
                    )
                }

                customersGroup.forEach {
                    regions.add(
                        ServiceOrdersFilterHolder(
                            type = ServiceOrdersFilterHolder.TypeFilterLayout.Region,
                            region = it
                        )
                    )
                }
            }
        } else {
            //carrega distinct de customers
            data?.customer?.forEach { customer ->
                customers.add(
                    ServiceOrdersFilterHolder(
                        type = ServiceOrdersFilterHolder.TypeFilterLayout.Customer,
                        customer = customer.toPair()
                    )
                )
            }

            //carrega distinct de cities
            data?.city?.forEach { city ->
                cities.add(
                    ServiceOrdersFilterHolder(
                        type = ServiceOrdersFilterHolder.TypeFilterLayout.City,
                        city = city.toPair()
                    )
                )
                // In this branch regions are listed only for selected cities. data cannot be null
                // here because the outer forEach only runs on a non-null data.
                if (city.value) {
                    val regionsCitiesList = mutableListOf<Pair<ServiceOrderCustomerRegionCity, Boolean>>()

                    data.regionCity.forEach { regionCity ->
                        //define todas as regioes que tem com a name da cidade e define se estao ativadas
                        if (city.key.code == regionCity.key.city?.code) {
                            regionsCitiesList.add(regionCity.toPair())
                        }
                    }

                    // The heading is skipped when no region belongs to the city.
                    if (regionsCitiesList.isNotEmpty()) {
                        regions.add(
                            ServiceOrdersFilterHolder(
                                type = ServiceOrdersFilterHolder.TypeFilterLayout.Title,
                                title = city.key.description
                            )
                        )
                    }

                    regionsCitiesList.sortBy { it.first.description }
                    regionsCitiesList.forEach {
                        regions.add(
                            ServiceOrdersFilterHolder(
                                type = ServiceOrdersFilterHolder.TypeFilterLayout.Region,
                                region = it
                            )
                        )
                    }
                }
            }
        }

        // Cities are sorted by description regardless of branch. This is what orders them when no
        // customer is selected.
        val citiesSorted = cities.sortedBy { it.city?.first?.description }.toMutableList()

        _customersAdapter?.submitList(customers)
        _citiesAdapter?.submitList(citiesSorted)
        _regionsAdapter?.submitList(regions)
    }

    /**
     * [onCreateView]
     *
     * Quando cria a view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<DrawerServiceOrderFilterBinding>(
            inflater, R.layout.drawer_service_order_filter, container, false
        )
        binding.viewModel = _viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // The entrance animation and the first data load wait 375 ms. The coroutine is
            // cancelled if the fragment is destroyed first.
            delay(375)
            openAnimation()
            loadFilterData()
            // This is set only after the 375 ms delay. Any selection reported before then is
            // ignored by the spinner listener.
            _enabled = true
        }
    }

    /**
     * [onConfigure]
     *
     * Metodo responsavel por configurar todos os elementos visuais
     * como onclick, click de expand e listeners
     */
    override fun onConfigure() {
        super.onConfigure()

        binding.clDrawerFiltersBackground.setOnClickListener( _onCloseClick )
        binding.clDrawerFilters.setOnClickListener {
            // consome o click para nao fechar a modal pelo fundo
        }

        binding.ibClose.setOnClickListener( _onCloseClick )

        binding.spPrevision.adapter = previsionAdapter(_listPrevision).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spPrevision.setSelection(0)
        binding.spPrevision.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // A Spinner reports its initial selection once it is laid out. _enabled stays
                // false until the delayed start-up has finished, so that first callback changes
                // nothing.
                if (_enabled) {
                    // The modal closes first, then the new filter is set and all data is reloaded.
                    dismiss()
                    // The list order swaps with the current filter, so the choice is matched by
                    // its label text instead of by position.
                    _viewModel.defineFilter(if (_listPrevision[pos] ==  requireContext().resources.getString(R.string.wd_so_execution)) {
                        VMServiceOrders.TypeFilter.Execution
                    } else {
                        VMServiceOrders.TypeFilter.Visualization
                    })
                    _viewModel.loadAll()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * [_onCloseClick]
     *
     * Metodo click de feche no header da modal
     */
    private val _onCloseClick = View.OnClickListener {
        dismiss()
    }

    /**
     * [onDestroyView]
     *
     * Metodo dispara quando detroy a view e reseta
     * todas as referencias critcas de memmoria
     */
    override fun onDestroyView() {
        // The ViewModel is detached from the binding before the binding reference is dropped.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * [openAnimation]
     *
     * Metodo responsave abrir a animacao de entrada dos elementos
     */
    private fun openAnimation() {
        val transition = AutoTransition()
        val set = ConstraintSet()
        set.clone(binding.clDrawerFiltersBackground)
        // The content takes 80% of the root width. For example, a 1080 px wide view gives 864 px.
        set.constrainWidth(binding.svFilterContent.id, (requireView().width * 0.80).toInt())
        set.constrainWidth(binding.clDrawerFiltersTitle.id, (requireView().width * 0.80).toInt())
        transition.duration = 200
        // beginDelayedTransition has to run before applyTo, so the width change animates over 200
        // ms instead of jumping.
        TransitionManager.beginDelayedTransition(binding.clDrawerFiltersBackground, transition)
        set.applyTo(binding.clDrawerFiltersBackground)
    }

    /**
     * Flag que verifica se a chamada do selectedListner
     * foi primeira chamada de inicializa
     */
    private var _enabled: Boolean = false

    /**
     * A row of the opened spinner is as wide as the spinner.
     */
    private fun setSpinnerSize(view: DataBindingViewHolder<SoPrevisionSpinnerItemBinding>?) {
        view?.root?.minimumWidth = binding.spPrevision.width
    }

    /**
     * Cria o spinner adapter para
     * o custom dropdown com setas
     */
    private fun previsionAdapter(listTypes: List<String>): ArrayAdapter<String> {

        return object : ArrayAdapter<String>(
            requireContext(), R.layout.so_prevision_spinner_item, listTypes
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val inflater = LayoutInflater.from(requireContext())
                val view: DataBindingViewHolder<SoPrevisionSpinnerItemBinding>?

                if (convertView == null) {
                    val holder = DataBindingDataHolder(
                        layoutId = R.layout.so_prevision_spinner_item,
                        variableId = BR.data,
                        inflater = inflater,
                        data = listTypes[position],
                        root = parent
                    )
                    view = DataBindingViewHolder(holder)

                } else {
                    // A recycled row must carry its DataBindingViewHolder as its tag. Otherwise
                    // view is null and the root access below throws.
                    view = convertView.tag as? DataBindingViewHolder<SoPrevisionSpinnerItemBinding>
                }

                // A row is rebound for the current position whether it was just inflated or
                // reused.
                view?.dataHolder?.data = listTypes[position]

                return view!!.root
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val inflater = LayoutInflater.from(requireContext())
                val view: DataBindingViewHolder<SoPrevisionSpinnerItemBinding>?

                if (convertView == null) {
                    val holder = DataBindingDataHolder(
                        layoutId = R.layout.so_prevision_spinner_item,
                        variableId = BR.data,
                        inflater = inflater,
                        data = listTypes[position],
                        root = parent
                    )
                    view = DataBindingViewHolder(holder)

                } else {
                    // This follows the same reuse rule as getView. The tag must hold the holder,
                    // or the root access below throws.
                    view = convertView.tag as? DataBindingViewHolder<SoPrevisionSpinnerItemBinding>
                }

                view?.dataHolder?.data = listTypes[position]
                // Only dropdown rows get this sizing step; the closed spinner view does not.
                setSpinnerSize(view)

                return view!!.root
            }
        }
    }
}
