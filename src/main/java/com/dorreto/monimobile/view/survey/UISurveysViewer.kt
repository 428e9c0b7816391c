package com.dorreto.monimobile.view.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUisurveysViewerBinding
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.adapter.survey.SurveyEventsAdapter
import com.dorreto.monimobile.serialization.survey.CustomerTypeException
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

class UISurveysViewer : UICadastreViewer<Survey, VMSurveysViewer>() {

    private var _binding: FragmentUisurveysViewerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so these instances are shared with other fragments and dialogs in
     * the same activity. Being lazy, requireActivity is only called on first use, after
     * attachment.
     */
    private val vmSurveyEvents: VMSurveysEvents by lazy { ViewModelProvider(requireActivity()).get(VMSurveysEvents::class.java) }
    private val vmSurveyPhotos: VMSurveysPhotos by lazy { ViewModelProvider(requireActivity()).get(VMSurveysPhotos::class.java) }
    var eventsAdapter: SurveyEventsAdapter? = null

    override fun getVMClass(): Class<VMSurveysViewer> = VMSurveysViewer::class.java
    override fun isVMShared(): Boolean = true
    override fun hideTopBar(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uisurveys_viewer,
            container,
            false
        )
        return _binding?.root
    }

    override fun onDestroyView() {
        // This has to run before _binding is nulled, because the binding getter throws afterwards.
        // Detaching the adapter drops the RecyclerView's reference to it.
        binding.rvSurveyEvents.adapter = null
        eventsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        eventsAdapter = SurveyEventsAdapter()
        binding.rvSurveyEvents.adapter = eventsAdapter
        binding.rvSurveyEvents.layoutManager = LinearLayoutManager(requireContext())
        viewModel.loadPending()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.commandResult.observe(viewLifecycleOwner) { cr ->
            if (cr != null)
                if (cr is BackendCommand.Result.Completed.Fail.FailWithMessage)
                    showErrorMessage(message = cr.message)
                else
                    showErrorMessage("")
            else
                showErrorMessage("")
        }
        viewModel.showUnmarshallError.observe(viewLifecycleOwner) { e ->
            if (e != null) {
                // For CustomerTypeException the cause's message is preferred, then the exception's
                // own message, then an empty string.
                val message = when(e) {
                    is CustomerTypeException -> getString(R.string.ph_error_type_customer_cast_error, e.cause?.message ?: e.message ?: "")
                    else -> e.message ?: ""
                }
                showMarshallerErrorMessage(
                    message = getString(R.string.ph_error_request_error),
                    details = message
                )
            } else
                showMarshallerErrorMessage(message = "", details = "")
        }
        viewModel.operation.observe(viewLifecycleOwner) { op ->
            when (op) {
                is VMCadastre.CadastreOperation.View.Close -> findNavController().navigateUp()
                else -> { }
            }
        }
        viewModel.info.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // Events and photos are loaded only once info arrives and a survey is present. A
                // null survey loads nothing.
                viewModel.survey.value?.let {
                    vmSurveyEvents.load(it)
                    vmSurveyPhotos.load(it, requireContext().filesDir?.path)
                }
            }
        }
        vmSurveyEvents.events.observe(viewLifecycleOwner) { events ->
            // Only the first three events are shown in this preview
            eventsAdapter?.submitEvents(events?.take(3)?.toList() ?: listOf())
        }
        vmSurveyPhotos.files.observe(viewLifecycleOwner) { photos ->
            viewModel.loadFiles(photos ?: arrayListOf())
        }
        viewModel.hasPhotos.observe(viewLifecycleOwner) {
            // The emitted value is ignored and the conclusion rule is re-read. A null result
            // counts as disabled.
            binding.btSurveyViewerConclusion.isEnabled = viewModel.isEnabledToConcludeSurvey.value == true
        }
    }

    override fun showErrorMessage(message: String) =
        showErrorMessageBase(
            message = message,
            firstButtonText = getString(R.string.ok),
            secondButtonText = "",
            firstButtonVisible = true,
            secondButtonVisible = false,
            onClickFirstButton = { viewModel.clearCommandResult() }
        )

    fun showMarshallerErrorMessage(message: String, details: String) =
        showErrorMessageBase(
            message = message,
            firstButtonText = getString(R.string.ok),
            secondButtonText = getString(R.string.ph_error_detail),
            firstButtonVisible = true,
            secondButtonVisible = true,
            onClickFirstButton = { viewModel.clearUnmarshallError() },
            onClickSecondButton = {
                UIErrorDetails
                    .newInstance(message, details)
                    .show(parentFragmentManager, "error_details")
            }
        )

    fun showErrorMessageBase(
        message: String,
        firstButtonText: String,
        secondButtonText: String,
        firstButtonVisible: Boolean = true,
        secondButtonVisible: Boolean = false,
        onClickFirstButton: (()->Unit)? = null,
        onClickSecondButton: (()->Unit)? = null
    ) {
        // An empty message is the signal to collapse the banner. Every other text fills the banner
        // and expands it.
        if (message == "")
            binding.banner.root.transitionToStart()
        else {
            binding.banner.tvMessage.text = message
            // INVISIBLE keeps the hidden button's layout space. Listeners are replaced on every
            // call, and a null callback makes the click do nothing.
            binding.banner.btFirst.visibility = if (!firstButtonVisible) View.INVISIBLE else View.VISIBLE
            binding.banner.btFirst.text = firstButtonText
            binding.banner.btFirst.setOnClickListener { onClickFirstButton?.invoke() }
            binding.banner.btSecond.visibility = if (!secondButtonVisible) View.INVISIBLE else View.VISIBLE
            binding.banner.btSecond.text = secondButtonText
            binding.banner.btSecond.setOnClickListener { onClickSecondButton?.invoke() }
            binding.banner.root.transitionToEnd()
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.topBar.ibTopBarBack.setOnClickListener { viewModel.close() }
        binding.ivRetry.setOnClickListener { viewModel.refresh() }
        binding.srSurveys.setOnRefreshListener { viewModel.refresh() }
        binding.tvSurveyCutomerSeeMore.setOnClickListener {
            // These dialogs use the activity's fragment manager, and they share the
            // activity-scoped view models above.
            UISurveysViewerCustomer()
                .show(requireActivity().supportFragmentManager, "survey_customer_details")
        }
        binding.tvSurveyEventsSeeMore.setOnClickListener {
            UISurveysViewerEvents()
                .show(requireActivity().supportFragmentManager, "survey_events_details")
        }
        binding.ivSurveyCustomerLocation.setOnClickListener {
            // Without a map URL, the tap does nothing.
            viewModel.mapUrl?.let { mapUrl ->
                MapsUtils.openMapView(
                    this,
                    mapUrl,
                    "${getString(R.string.customer)}: ${
                        with(viewModel.info.value?.customer) {
                            this?.let { StringUtils.formatCustomer(it.code, it.partition, it.name) }
                        }
                    }"
                )
            }
        }
        binding.btSurveyViewerConclusion.setOnClickListener {
            findNavController().navigate(UISurveysViewerDirections.actionUISurveysViewerToUISurveyConclusion())
        }
        binding.tbSurveyConclusionPhotos.setOnClickListener {
            findNavController().navigate(UISurveysViewerDirections.actionUISurveysViewerToUISurveyPhotos())
        }
        binding.btSurveyViewerChangeAsCurrent.setOnClickListener {
            viewModel.changeAsCurrent()
        }
    }
}
