/*
 * Shows the timed panic countdown held by the activity-wide VMEvents and closes itself once the
 * count is null or reaches zero. Its one button asks VMEvents to cancel, and the button stays
 * disabled while that cancel runs. The dialog only observes and forwards; the counting and the
 * sending live in the shared view model.
 */
package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUieventCountdownDialogBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.events.VMEvents

/**
 * The seconds left before a timed panic goes off; cancel sends its cancellation.
 */
class UIEventCountdownDialog : UICustomDialogBase() {

    /**
     * Scoped to the activity, so the dialog reads the same VMEvents instance as any other fragment
     * of that activity.
     */
    private val vmEvents by lazy { ViewModelProvider(requireActivity())[VMEvents::class.java] }

    private var _binding: FragmentUieventCountdownDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievent_countdown_dialog, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold the destroyed view; binding must not be read after
        // this point.
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Back and outside taps do not close it, so it closes only from the countdown observer
        // below.
        isCancelable = false
        vmEvents.countDownTimedPanic.observe(viewLifecycleOwner) {
            // Example: 3 shows "3", while 0, a negative value or null closes the dialog instead.
            if (it == null || it <= 0) dismiss() else binding.tvCountdown.text = it.toString()
        }
        vmEvents.cancellingTimedPanic.observe(viewLifecycleOwner) { binding.btCancel.isEnabled = !it }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.btCancel.setOnClickListener { vmEvents.sendEventTimedPanicCancel() }
    }
}
