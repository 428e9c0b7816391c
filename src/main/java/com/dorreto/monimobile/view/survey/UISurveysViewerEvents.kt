/*
 * Shows a list of survey events in a dialog and refreshes it on request. The fragment inflates a
 * data-bound layout and resolves two view models from the host activity. It binds one of them,
 * VMSurveysEvents, to the layout and observes its events LiveData to feed a SurveyEventsAdapter. A
 * swipe-to-refresh gesture and a retry button both call the same refresh on that view model. The
 * binding and adapter live only between view creation and onDestroyView.
 */
package com.dorreto.monimobile.view.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyEventsAdapter
import com.dorreto.monimobile.databinding.FragmentDialogSurveyEventsBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

class UISurveysViewerEvents : UICustomDialogBase() {

    private var _binding: FragmentDialogSurveyEventsBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it is the same instance that any other screen in that activity
     * obtains, and it outlives this dialog.
     */
    private val viewModelViewer: VMSurveysViewer by lazy {
        ViewModelProvider(requireActivity())[VMSurveysViewer::class.java]
    }

    private val viewModel: VMSurveysEvents by lazy {
        ViewModelProvider(requireActivity())[VMSurveysEvents::class.java]
    }

    private var adapter: SurveyEventsAdapter? = null
    override val dialogAnimation: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_survey_events, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Both references are dropped before super so this fragment stops holding the destroyed
        // view hierarchy.
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe LiveData from the view model.
        binding.lifecycleOwner = this

        adapter = SurveyEventsAdapter()
        binding.rvSurveyEvents.adapter = adapter
        binding.rvSurveyEvents.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // A null emission becomes an empty list, so the adapter clears instead of keeping stale
        // rows.
        viewModel.events.observe(viewLifecycleOwner) { it ->
            adapter?.submitEvents(it ?: listOf())
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Swipe-to-refresh and the retry icon both trigger the same reload.
        binding.srSurveyEvents.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.ivRetry.setOnClickListener {
            viewModel.refresh()
        }

        binding.tbSurveyEvents.ibTopBarBack.setOnClickListener {
            dismiss()
        }
    }

}
