/*
 * Renders the customer from the info of the activity-shared VMSurveysViewer as one text block. The
 * block is rebuilt each time info changes, and it is empty when there is no customer.
 */
package com.dorreto.monimobile.view.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogSurveyCustomerBinding
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

/**
 * The surveyed customer as the survey info gives it: names, kind, contact, address, key and phones.
 */
class UISurveysViewerCustomer : UICustomDialogBase() {

    private var binding: FragmentDialogSurveyCustomerBinding? = null

    /**
     * Scoped to the activity, so it is the same instance the activity's other screens get.
     */
    private val viewModel: VMSurveysViewer by lazy { ViewModelProvider(requireActivity())[VMSurveysViewer::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_survey_customer, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.info.observe(viewLifecycleOwner) { info ->
            val customer = info?.customer
            // Builds the fixed fields, then adds one line per phone in the form (area code) number
            // description. For example, area code 11, number 5555 and description Home become
            // "(11) 5555 Home". Missing optional parts become empty strings, and blank entries are
            // dropped before the lines are joined with newlines.
            binding?.tvSurveyCustomerDetails?.text = if (customer == null) "" else (listOf(
                StringUtils.formatCustomer(customer.code, customer.partition, customer.name),
                customer.legalName,
                customer.customerType?.name ?: "",
                customer.companyName,
                customer.contactName,
                StringUtils.formatCustomerFullAddress(customer.address, customer.number, customer.neighborhood, customer.postalCode?.toString() ?: "",
                    customer.region?.description ?: "", customer.city?.description ?: "", customer.city?.federativeUnit ?: ""),
                customer.addressReference,
                customer.key?.let { "${it.number} - ${it.description}" } ?: ""
            ) + customer.phones.map { "(${it.areaCode}) ${it.number} ${it.description}" }).filter { it.isNotBlank() }.joinToString("\n")
        }
    }
}
