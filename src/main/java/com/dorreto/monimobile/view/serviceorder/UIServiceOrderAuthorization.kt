/*
 * Dialog over the activity-scoped VMServiceOrderViewer. It keeps the latest authorization
 * situation and description and rebuilds one label from both whenever either changes. It shows the
 * note field and answer buttons only while the user may authorize, marks the note when a refusal
 * needs one, and sends the typed note with the approval or refusal.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderAuthorizationBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer

/**
 * The authorization of the service order: its situation and note, and, for a user who may
 * authorize it, the answer with its note (required to refuse).
 */
class UIServiceOrderAuthorization : UICustomDialogBase() {

    private val viewModel: VMServiceOrderViewer by lazy { ViewModelProvider(requireActivity())[VMServiceOrderViewer::class.java] }

    /**
     * The last values seen from the view model; both observers write here, so showSituation can
     * combine them whichever arrives first.
     */
    private var situation = VMServiceOrderViewer.AuthorizationSituation.Unknown
    private var description = ""

    private var _binding: FragmentDialogServiceOrderAuthorizationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_service_order_authorization, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        viewModel.authorizationSituation.observe(viewLifecycleOwner) {
            situation = it
            showSituation()
        }
        viewModel.authorizationDescription.observe(viewLifecycleOwner) {
            description = it
            showSituation()
        }
        viewModel.canAuthorizeServiceOrder.observe(viewLifecycleOwner) {
            val visibility = if (it) View.VISIBLE else View.GONE
            listOf(binding.etDescription, binding.btAuthorize, binding.btNotAuthorize).forEach { view -> view.visibility = visibility }
        }
        viewModel.validAuthorization.observe(viewLifecycleOwner) {
            binding.etDescription.error = if (it.contains(VMServiceOrderViewer.Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE))
                getString(R.string.ph_so_description_required) else null
        }
    }

    override fun onConfigure() {
        binding.btAuthorize.setOnClickListener { answer(true) }
        binding.btNotAuthorize.setOnClickListener { answer(false) }
    }

    private fun answer(approved: Boolean) {
        // When no order is loaded, 0 is sent as the order code.
        viewModel.executeApproval(viewModel.getServiceOrder().value?.code ?: 0, approved, binding.etDescription.text.toString())
    }

    private fun showSituation() {
        val names = resources.getStringArray(R.array.so_authorization_situations)
        val text = if (situation == VMServiceOrderViewer.AuthorizationSituation.Unknown) getString(R.string.wd_so_authorization_unknown)
            else names[situation.ordinal - 1]
        // A blank description leaves the bare name; otherwise a name A with description B reads
        // "A: B".
        binding.tvSituation.text = if (description.isBlank()) text else "$text: $description"
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
