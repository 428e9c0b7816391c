/*
 * Shows an error's title and details, which newInstance puts in the arguments so that a dialog the
 * system makes again shows them too; the close button only dismisses it.
 */
package com.dorreto.monimobile.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.databinding.FragmentDialogErrorDetailsBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase

/**
 * Shows an error's title and its details.
 */
class UIErrorDetails : UICustomDialogBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogErrorDetailsBinding.inflate(inflater, container, false)
        binding.tvError.text = requireArguments().getString(ARG_TITLE)
        // A null detail leaves the details text empty.
        binding.tvErrorDetails.text = requireArguments().getString(ARG_DETAIL)
        binding.ibClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DETAIL = "detail"

        /**
         * The only way to give the texts: a dialog made with the bare constructor has no
         * arguments, and requireArguments then throws.
         */
        fun newInstance(title: String, detail: String?) = UIErrorDetails().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DETAIL, detail)
            }
        }
    }
}
