/*
 * Shows a drawer dialog where the user narrows messages by one customer or one message type. Once
 * the view exists it calls getFilterValues on the view model and observes the view model's
 * customer and type lists. Each list fills its own spinner, whose first entry is a grey
 * placeholder, and preselects the entry that matches a filter already held by the view model.
 * Choosing a real entry builds a filter and passes it to the view model, and the drawer closes
 * when that entry differs from the preselected one. On opening, the drawer panel animates to 80%
 * of the parent fragment's width.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Customer
import com.dorreto.monimobile.model.message.filter.CustomerMessageFilter
import com.dorreto.monimobile.model.message.filter.MessageFilter
import com.dorreto.monimobile.model.message.filter.TypeMessageFilter
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.messages.VMMessages

/** Drawer filter to search by customer or type.*/
class UIMessageDrawerFilters : UICustomDialogBase(style = R.style.DrawerFilterWindow) {

    /**
     * This is fetched through the activity's ViewModelProvider, so the instance outlives this
     * dialog and is the one any other component of the same activity receives.
     */
    private val viewModel: VMMessages by lazy {
        ViewModelProvider(requireActivity()).get(VMMessages::class.java)
    }
    /**
     * This is set to true only at the end of configureCustomerFilter, and onItemSelected adds a
     * customer filter only while it is true; nothing sets it back to false.
     */
    private var selectionCustomerEnabled = false
    private var selectionTypeEnabled = false

    /** Returns true if should use the item code for showing options.*/
    private fun getShowCustomerCode(): Boolean {
        var result = false
        // The value is copied out of the lambda into result, so if the lambda has not run by the
        // time of return, false is returned.
        Settings.get { settings ->
            result = settings.showCustomerCodeInMessages
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.drawer_message_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground)
            .setOnClickListener { dismiss() }
        // An empty listener makes the panel consume its own taps, so they do not reach the
        // background container and dismiss the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.clDrawerFilters)
            .setOnClickListener { }
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener { dismiss() }

        // Both observers run with the current lists and again whenever the lists change while this
        // view exists.
        viewModel.getFilterValues()
        viewModel.customers.observe(viewLifecycleOwner, this::configureCustomerFilter)
        viewModel.types.observe(viewLifecycleOwner, this::configureTypeFilter)

        openAnimation()
    }

    /**
     * With zero or one customer there is nothing to choose, so the spinner is hidden. Otherwise
     * the labels are the placeholder followed by the customers sorted by name, so spinner position
     * p maps to sortedCustomers[p - 1].
     */
    private fun configureCustomerFilter(customers: List<Customer>) {
        val totalCustomers = customers.size
        if (totalCustomers <= 1) {
            requireView().findViewById<Spinner>(R.id.spCustomers).visibility = View.GONE
        } else {
            val lisCustomerNames =
                mutableListOf(resources.getString(R.string.ph_message_filter_select_the_customer))
            // The label of the current customer filter is built the same way as the list labels,
            // so it can be found in the adapter by its text.
            val selectedItem =
                viewModel.filters.value?.find { it.source == MessageFilter.Source.Customer } as? CustomerMessageFilter
            val sortedCustomers =
                customers.sortedBy { customer -> customer.customerName } // Sort by customer name
            // For example, with customers named B and A the labels become placeholder, A, B. A
            // stored filter for B yields the label B, which resolves to position 2.
            val selected = if (getShowCustomerCode()) {
                lisCustomerNames.addAll(sortedCustomers.map { customer ->
                    StringUtils.formatCustomer(
                        customer.customerSecondCode,
                        customer.partition,
                        customer.customerName
                    )
                })
                if (selectedItem != null) {
                    StringUtils.formatCustomer(
                        selectedItem.customerSecondCode,
                        selectedItem.customerPartition,
                        selectedItem.text
                    )
                } else {
                    null
                }
            } else {
                lisCustomerNames.addAll(sortedCustomers.map { customer -> customer.customerName })
                selectedItem?.text
            }


            val adapter = createAdapter(lisCustomerNames, selected)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.spCustomers).adapter = adapter
            // This stays 0 when no filter is stored, so any real choice differs from it and closes
            // the drawer.
            var savePosition = 0

            if (!selected.isNullOrEmpty()) {
                // getPosition compares label strings with equals, so when two customers share a
                // label the first one is used.
                savePosition = adapter.getPosition(selected)
                requireView().findViewById<Spinner>(R.id.spCustomers).setSelection(savePosition)
            }

            requireView().findViewById<Spinner>(R.id.spCustomers).onItemSelectedListener =
                object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        // Position 0 is the placeholder and never adds a filter. Choosing the
                        // preselected entry again still calls addFilter but keeps the drawer open.
                        if (selectionCustomerEnabled && position > 0) {
                            addCustomerFilter(
                                sortedCustomers[position - 1].customerSecondCode,
                                sortedCustomers[position - 1].partition,
                                sortedCustomers[position - 1].customerName,
                                savePosition != position
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // Nothing to do here
                    }
                }

            requireView().findViewById<Spinner>(R.id.spCustomers).visibility = View.VISIBLE
            selectionCustomerEnabled = true
        }
    }

    /**
     * This follows the same flow as the customer spinner. Type codes are paired with their
     * localized names and sorted by name, so a spinner position maps directly to
     * lisTypeNames[position].first. The placeholder pair carries code 0 and is never sent as a
     * filter.
     */
    private fun configureTypeFilter(types: List<Int>) {
        val totalTypes = types.size
        if (totalTypes <= 1) {
            requireView().findViewById<Spinner>(R.id.spTypes).visibility = View.GONE
        } else {
            val lisTypeNames = mutableListOf(
                Pair(
                    0,
                    resources.getString(R.string.ph_message_filter_select_the_type)
                )
            )

            // Only the text of the current type filter is used for preselection, so it is matched
            // against the localized names built below.
            val selected = viewModel.filters.value?.find {
                it.source == MessageFilter.Source.Type
            }?.text
            lisTypeNames.addAll(types.map { type ->
                Pair(type, getString(MessageUtils.getMessageTextType(type)))
            }.sortedBy { type -> type.second }) // Sort by type name

            val adapter = createAdapter(lisTypeNames.map { it.second }, selected)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.spTypes).adapter = adapter
            var savePosition = 0

            if (!selected.isNullOrEmpty()) {
                savePosition = adapter.getPosition(selected)
                requireView().findViewById<Spinner>(R.id.spTypes).setSelection(savePosition)
            }

            requireView().findViewById<Spinner>(R.id.spTypes).onItemSelectedListener =
                object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        if (selectionTypeEnabled && position > 0) {
                            addTypeFilter(lisTypeNames[position].first, savePosition != position)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // Nothing to do here
                    }
                }
            requireView().findViewById<Spinner>(R.id.spTypes).visibility = View.VISIBLE
            selectionTypeEnabled = true
        }
    }

    /**
     * Both the closed view and the dropdown grey out position 0 so the placeholder reads as a
     * hint. The dropdown also highlights the row whose text equals selectedItem.
     */
    private fun createAdapter(items: List<String>, selectedItem: String? = null): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item, items
        ) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                // This only affects the closed spinner when the placeholder is the shown item.
                if (position == 0) {
                    (view as TextView).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.solidGrayColor, null
                        )
                    )
                }
                return view
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // null is passed instead of convertView, so every dropdown row is a fresh view.
                // Colours set conditionally below therefore cannot carry over from a recycled row.
                val view =
                    super.getDropDownView(position, null, parent)

                if (position == 0) {
                    (view as TextView).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.solidGrayColor, null
                        )
                    )
                    view.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.lineGrayColor, null
                        )
                    )
                    // setOnClickListener marks the view clickable even when the listener is null,
                    // so the placeholder row takes the tap itself instead of letting the dropdown
                    // select it.
                    view.setOnClickListener(null)
                }

                // This runs after the placeholder styling, so the highlight colour wins if
                // selectedItem equals the placeholder text. When selectedItem is null, no row is
                // highlighted.
                if (selectedItem == items[position]) {
                    view.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.selectedItemBackground, null
                        )
                    )
                }

                return view
            }
        }
    }

    /**
     * Only the drawer width changes in the cloned constraints, so AutoTransition animates from the
     * inflated width to the new one.
     */
    private fun openAnimation() {

        // Create a new ConstraintSet that will hold the expanded layout configuration
        val autoTransition = AutoTransition()
        val newConstraintSet = ConstraintSet()

        // Start from the current layout of the background container and widen the drawer
        // to 80% of the parent fragment's width
        newConstraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground))
        // For example, a parent fragment view 1000 px wide gives an 800 px drawer. With no parent
        // fragment or view the width becomes 0, which ConstraintSet treats as match-constraint.
        newConstraintSet.constrainWidth(
            requireView().findViewById<ConstraintLayout>(R.id.clDrawerFilters).id,
            (((parentFragment?.view?.width ?: 0) * 0.8).toInt())
        )

        // Animate the transition over 500 ms.
        autoTransition.duration = 500L


        // Begin the transition
        TransitionManager.beginDelayedTransition(
            requireView().findViewById(R.id.clDrawerFiltersBackground),
            autoTransition
        )

        // Apply the new expanded layout configuration
        newConstraintSet.applyTo(requireView().findViewById(R.id.clDrawerFiltersBackground))
    }

    /**
     * The customer name becomes the filter text, which configureCustomerFilter reads back to
     * preselect. The second argument is always true for filters built here.
     */
    private fun addCustomerFilter(
        code: String,
        partition: String,
        name: String,
        dismiss: Boolean
    ) {

        viewModel.addFilter(CustomerMessageFilter(name, true, code, partition))

        if (dismiss) {
            dismiss()
        }
    }

    /**
     * The filter text is the same localized name shown in the type spinner, so reopening the
     * drawer can find it by its label.
     */
    private fun addTypeFilter(type: Int, dismiss: Boolean) {
        viewModel.addFilter(TypeMessageFilter(getString(MessageUtils.getMessageTextType(type)), true, type))

        if (dismiss) {
            dismiss()
        }
    }
}
