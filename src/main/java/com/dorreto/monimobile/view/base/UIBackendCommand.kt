package com.dorreto.monimobile.view.base

import androidx.lifecycle.ViewModel
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

/**
 * A screen whose view model runs backend commands: a command answered with "user not found" is
 * shown through [showErrorMessage].
 */
abstract class UIBackendCommand<VM : ViewModel> : UIBase<VM>() {

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        (viewModel as? VMBackendOperation)?.operation?.observe(viewLifecycleOwner) {
            if (it is VMBackendOperation.BackendCommandOperation.UserNotFound) showErrorMessage(getString(R.string.ph_error_usernotfound_body))
        }
    }
}
