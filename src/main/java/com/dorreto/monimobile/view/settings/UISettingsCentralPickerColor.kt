/*
 * Builds one row per central state at configure time: a label with the state's name, then a line
 * of equal-width buttons, one per colour. A tap hands the view model the resolved colour int for
 * that state. The view model's centralColors then recolours each state's label, so a label shows
 * the stored colour rather than simply the last tap. load() runs after the observer is attached,
 * so the stored colours reach the labels once they arrive.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsCentralPickerColorBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettings
import com.dorreto.monimobile.viewmodel.settings.VMSettings.CentralState

/**
 * The colour the alarm screens give each state of a central, picked among a few.
 */
class UISettingsCentralPickerColor : UIBase<VMSettings>() {

    /**
     * Held only between onCreateView and onDestroyView and null outside that span, which is why
     * each use goes through a safe call.
     */
    private var binding: FragmentUisettingsCentralPickerColorBinding? = null

    /**
     * Each central state paired with the string resource of its name; this order is the order of
     * the rows.
     */
    private val states = listOf(
        CentralState.Armed to R.string.wd_central_armed,
        CentralState.Disarmed to R.string.wd_central_disarmed,
        CentralState.Partial to R.string.wd_central_partial)

    /**
     * Each colour's name resource paired with its colour resource; this order is the order of the
     * buttons in a row.
     */
    private val colors = listOf(
        R.string.wd_color_green to R.color.green,
        R.string.wd_color_red to R.color.red,
        R.string.wd_color_orange to R.color.orange,
        R.string.wd_color_blue to R.color.blue,
        R.string.wd_color_gray to R.color.gray)

    override fun getVMClass() = VMSettings::class.java

    override fun hideBottomBar() = true

    override fun hideTopBar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUisettingsCentralPickerColorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        binding?.ibClose?.setOnClickListener { onBackButton() }
        val context = requireContext()
        // A row for each state: its name in its colour, then a button for each colour
        val labels = states.associate { (state, name) ->
            val label = TextView(context).apply { setText(name) }
            val buttons = LinearLayout(context)
            colors.forEach { (colorName, color) ->
                buttons.addView(Button(context).apply {
                    setText(colorName)
                    // The spoken description joins the state's name and the colour's name, since
                    // the button's own text gives only the colour.
                    contentDescription = getString(R.string.ph_central_color, getString(name), getString(colorName))
                    setBackgroundColor(ContextCompat.getColor(context, color))
                    // The view model gets the resolved ARGB int, not the resource id, which
                    // matches what setTextColor later applies to the label.
                    setOnClickListener { viewModel.setCentralColor(state, ContextCompat.getColor(context, color)) }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            binding?.llCentralColors?.addView(label)
            binding?.llCentralColors?.addView(buttons)
            state to label
        }
        viewModel.centralColors.observe(viewLifecycleOwner) { stored ->
            stored.forEach { (state, color) -> labels[state]?.setTextColor(color) }
        }
        viewModel.load()
    }
}
