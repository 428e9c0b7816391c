package com.dorreto.monimobile.viewholder.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.WidgetHomeActivationPageBinding
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.viewmodel.activations.VMActivations
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * The activity's view model of type [VM], shared with the screens of the same activity.
 */
inline fun <reified VM : ViewModel> createViewModel(getterActivity: () -> FragmentActivity): VM =
    ViewModelProvider(getterActivity())[VM::class.java]

/** The activity's customer selector, to be created lazily. */
fun createVmCustomer(getterActivity: () -> FragmentActivity): () -> VMCustomer = { createViewModel(getterActivity) }

/** The activity's alarms view model, to be created lazily. */
fun createVmAlarm(getterActivity: () -> FragmentActivity): () -> VMAlarm = { createViewModel(getterActivity) }

/** The creator of a page of the activations widget: up to three activations, an empty slot as null. */
fun creatorLayoutWidgetFunction(act1: ActivationHolder?, act2: ActivationHolder?, act3: ActivationHolder?): () -> Fragment =
    { WidgetActivationsPage().apply { activations = listOf(act1, act2, act3) } }

/**
 * A page of the activations widget; a tap on an activation runs it through the activity's VMActivations.
 */
class WidgetActivationsPage : Fragment() {
    var activations: List<ActivationHolder?> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WidgetHomeActivationPageBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = createViewModel<VMActivations> { requireActivity() }
            activation1 = activations.getOrNull(0)
            activation2 = activations.getOrNull(1)
            activation3 = activations.getOrNull(2)
        }.root
}
