/*
 * Profile screen fragment that inflates a data-bound layout, binds the shared profile view model
 * and routes six buttons through one dispatcher. Four options open dialog fragments on the
 * activity's fragment manager, and one navigates to settings. Logoff first asks for confirmation,
 * then calls logoff on vmLogin while watching its operation state so a toast can ask the user to
 * log in again. The pending dialog, the observer flag and the binding are all released in
 * onDestroyView, so a recreated view starts clean.
 */
package com.dorreto.monimobile.view.myprofile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimyProfileBinding
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.view.sharelogs.UIShareLogs
import com.dorreto.monimobile.view.shortcuts.UIShortcuts
import com.dorreto.monimobile.view.widgets.UIWidgets
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.myprofile.VMMyProfile

class UIMyProfile: UIBase<VMMyProfile>() {
    /**
     * Each value matches one button wired in onViewCreated, and onClickListener maps each one to
     * its handler.
     */
    enum class Option{
        Logoff, ChangePassword, ConfigureShortcut, ConfigureWidgets, ChangeSettings, ShareLogs
    }

    /* PRIVATE ATTRIBUTES */
    private var binding: FragmentUimyProfileBinding? = null
    /**
     * Non-null only while the logoff confirmation exists; onClickListener uses it to block every
     * other action until the dialog is closed.
     */
    private var logoffDialog: AlertDialog? = null
    /**
     * Keeps the observer on vmLogin.operation registered at most once per view, so repeated
     * logoffs don't stack duplicate toasts.
     */
    private var observingLogoff = false

    companion object {
        private const val TAG_CHANGE_PASSWORD = "changePassword"
        private const val TAG_SHORTCUT = "shortcut"
        private const val TAG_WIDGETS = "widgets"
        private const val TAG_SHARE_LOGS = "shareLogs"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimy_profile, container,false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dismissing here fires the dismiss listener, which clears logoffDialog before the view
        // goes away.
        logoffDialog?.dismiss()
        // The observer was bound to the view lifecycle and is removed with it, so the flag must
        // reset to allow re-registering on the next view.
        observingLogoff = false
        super.onDestroyView()
        // Cleared after super so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshes the name and log state before the view model is attached to the layout.
        viewModel.checkUserName()
        viewModel.checkLogIsActive(LogInFile.isActive())
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        binding?.btLogoff?.setOnClickListener{onClickListener(Option.Logoff)}
        binding?.btChangePassword?.setOnClickListener{onClickListener(Option.ChangePassword)}
        binding?.btConfigureShortcuts?.setOnClickListener{onClickListener(Option.ConfigureShortcut)}
        binding?.btConfigureWidgets?.setOnClickListener{onClickListener(Option.ConfigureWidgets)}
        binding?.btChangeSettings?.setOnClickListener{onClickListener(Option.ChangeSettings)}
        binding?.btShareLogs?.setOnClickListener{onClickListener(Option.ShareLogs)}
    }

    private fun onClickListener(option: Option) {
        // For example, tapping Change password while the logoff question is open does nothing.
        if(logoffDialog == null){
            when (option) {
                Option.Logoff -> {onClickLogoff()}
                Option.ChangePassword -> {onChangePassword()}
                Option.ConfigureShortcut -> {onConfigureShortcut()}
                Option.ConfigureWidgets -> {onConfigureWidgets()}
                Option.ChangeSettings -> {onChangeSettings()}
                Option.ShareLogs -> {onShareLogs()}
            }
        }
    }

    private fun onClickLogoff() {
        logoffDialog = AlertDialog.Builder(context)
                .setTitle(R.string.ph_profile_question_logoff)
                .setMessage(R.string.ph_profile_message_logoff)
                .setPositiveButton(R.string.close) { _, _ ->
                    CurrentSession.instance.setNeedToChangePassword(null)
                    // Observe logoff
                    if (!observingLogoff){
                        observingLogoff = true
                        // Only Unauthenticated shows the toast, and every other state is ignored.
                        vmLogin.operation.observe(viewLifecycleOwner){ state->
                            when (state) {
                                is VMLogin.LoginOperations.Unauthenticated -> {
                                    MoniToast.show(requireContext(), R.string.ph_profile_do_login_again, Toast.LENGTH_LONG)
                                }
                                else -> {}
                            }
                        }
                    }
                    // Called after the observer is in place, so the resulting state change is
                    // seen.
                    vmLogin.logoff()
                    logoffDialog = null
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    logoffDialog = null
                }
                .setOnDismissListener {
                    // Covers back-press and outside-tap closes, which fire neither button
                    // callback, so the click guard is still released.
                    logoffDialog = null
                }
                .create()
        logoffDialog?.show()
    }

    private fun onChangePassword() {
        val changePasswordDialog = UIChangePassword()
        // Each dialog gets its own tag in the activity's fragment manager, so they can be found by
        // tag there.
        changePasswordDialog.show(requireActivity().supportFragmentManager, TAG_CHANGE_PASSWORD)
    }

    private fun onConfigureShortcut(){
        val shortcutDialog = UIShortcuts()
        shortcutDialog.show(requireActivity().supportFragmentManager, TAG_SHORTCUT)
    }

    private fun onConfigureWidgets(){
        val widgetsDialog = UIWidgets()
        widgetsDialog.show(requireActivity().supportFragmentManager, TAG_WIDGETS)
    }

    private fun onShareLogs(){
        val shareLogsDialog = UIShareLogs()
        shareLogsDialog.show(requireActivity().supportFragmentManager, TAG_SHARE_LOGS)
    }

    private fun onChangeSettings(){
        val action =
            UIMyProfileDirections.actionUIMyProfileToUISettings()
        // Unlike the other options, settings is a navigation destination reached through the
        // generated directions, not a dialog.
        findNavController().navigate(action)
    }

    override fun getVMClass(): Class<VMMyProfile> = VMMyProfile::class.java
    override fun isVMShared(): Boolean = true
    override fun hideTopBar(): Boolean = true
}
