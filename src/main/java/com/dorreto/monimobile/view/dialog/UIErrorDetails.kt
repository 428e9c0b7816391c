package com.dorreto.monimobile.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dorreto.monimobile.R

/**
 * Shows a failure: its title and its details.
 */
class UIErrorDetails : DialogFragment() {
    companion object {
        fun newInstance(title: String, details: String) = UIErrorDetails().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("details", details)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(arguments?.getString("title"))
        .setMessage(arguments?.getString("details"))
        .setPositiveButton(R.string.ok, null)
        .create()
}
