/*
 * A dialog in three pages of a ViewPager2 that cannot be swiped. Each page is a binding inflated
 * once and used as the view for its position, so the only way between pages is setting
 * currentItem. The second page checks the new password against its confirmation, then asks the
 * view model to change it while the progress view shows. The view model's result hides the
 * progress again, then either moves to the last page or shows the error in the banner.
 */
package com.dorreto.monimobile.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUichangePasswordBaseBinding
import com.dorreto.monimobile.databinding.FragmentUichangePasswordChangedBinding
import com.dorreto.monimobile.databinding.FragmentUichangePasswordCurrentBinding
import com.dorreto.monimobile.databinding.FragmentUichangePasswordNewBinding
import com.dorreto.monimobile.utils.onDoneAction
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword

/**
 * The change-password dialog, [required] when the server asks for a new password; [oldPassword]
 * is the one just typed at the login, if any, and fills the current password. Its pages: the
 * current password, the new one twice (sent as CHANGE_PASSWORD), then the confirmation. Both are
 * kept in the arguments, so that a dialog the system makes again keeps them.
 */
class UIChangePassword() : UICustomDialogBase() {

    constructor(required: Boolean, oldPassword: String = "") : this() {
        arguments = Bundle().apply {
            putBoolean(REQUIRED, required)
            putString(OLD_PASSWORD, oldPassword)
        }
    }

    /**
     * Read from the arguments each time; a dialog made with the empty constructor is not required
     * and has an empty old password.
     */
    val required get() = arguments?.getBoolean(REQUIRED) ?: false
    val oldPassword get() = arguments?.getString(OLD_PASSWORD) ?: ""

    /**
     * Scoped to this dialog, not to the activity, so no other screen shares its result.
     */
    val viewModel: VMChangePassword by lazy { ViewModelProvider(this)[VMChangePassword::class.java] }

    private lateinit var binding: FragmentUichangePasswordBaseBinding
    private lateinit var current: FragmentUichangePasswordCurrentBinding
    private lateinit var new: FragmentUichangePasswordNewBinding
    private lateinit var changed: FragmentUichangePasswordChangedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUichangePasswordBaseBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        // The page bindings are inflated without a parent; the adapter hands their roots to the
        // pager.
        current = FragmentUichangePasswordCurrentBinding.inflate(inflater)
        new = FragmentUichangePasswordNewBinding.inflate(inflater)
        changed = FragmentUichangePasswordChangedBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The pages fill the pager, which fills the dialog's width
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigure() {
        binding.tvPasswordMessage.setText(if (required) R.string.ph_password_change_required else R.string.ph_password_change)
        current.tieCurrentPassword.setText(oldPassword)
        // With swiping off, a page is reached only through next and change, so their checks always
        // run first.
        binding.vpBody.isUserInputEnabled = false
        // The order gives the indexes used below: 0 current, 1 new, 2 confirmation.
        binding.vpBody.adapter = Pages(listOf(current, new, changed))
        binding.ibClose.setOnClickListener { dismiss() }
        current.btNext.setOnClickListener { next() }
        current.tieCurrentPassword.onDoneAction { next() }
        new.btChange.setOnClickListener { change() }
        new.tieConfirmPassword.onDoneAction { change() }
        changed.btDone.setOnClickListener { dismiss() }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            binding.asyncProcess.visibility = View.INVISIBLE
            when (result) {
                is BackendCommand.Result.Completed.Success -> binding.vpBody.currentItem = 2
                is BackendCommand.Result.Completed.Fail.FailWithMessage -> showErrorMessage(result.message)
                is BackendCommand.Result.Completed.Fail.Connect -> showErrorMessage(getString(R.string.ph_error_connect_body))
                is BackendCommand.Result.Completed.Fail.VersionOutdated -> showErrorMessage(getString(R.string.ph_error_version_outdated_body))
                is BackendCommand.Result.Completed.Fail.UserNotFound -> showErrorMessage(getString(R.string.ph_error_usernotfound_body))
                is BackendCommand.Result.Canceled -> showErrorMessage(getString(R.string.ph_action_canceled))
            }
        }
    }

    private fun next() {
        // An empty current password keeps the first page; its value is sent only later, by change.
        if (current.tieCurrentPassword.text.isNullOrEmpty()) return
        binding.vpBody.currentItem = 1
    }

    private fun change() {
        val newPassword = new.tieNewPassword.text.toString()
        // An empty new password does nothing; a confirmation that differs shows the mismatch and
        // sends nothing.
        if (newPassword.isEmpty()) return
        if (newPassword != new.tieConfirmPassword.text.toString()) {
            showErrorMessage(getString(R.string.ph_password_mismatch))
            return
        }
        // A banner still open is closed before sending, so an error that comes back shows afresh.
        binding.bannerChangePassword.root.transitionToStart()
        binding.asyncProcess.visibility = View.VISIBLE
        viewModel.changePassword(current.tieCurrentPassword.text.toString(), newPassword)
    }

    private fun showErrorMessage(message: String) {
        with(binding.bannerChangePassword) {
            tvMessage.text = message
            btFirst.text = getString(R.string.gotit)
            // Closing the banner leaves the user on the same page to try again.
            btFirst.setOnClickListener { root.transitionToStart() }
            btSecond.visibility = View.INVISIBLE
            root.transitionToEnd()
        }
    }

    /** One page a binding, each filling the pager. */
    private class Pages(private val pages: List<ViewDataBinding>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pages.size

        /**
         * Each position is its own view type, so onCreateViewHolder receives the position as
         * viewType and takes that page's root; nothing is bound later, because each holder always
         * holds the same page.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(pages[viewType].root.apply {
                // ViewPager2 requires its pages to fill it, so each root is given full width and
                // height.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    companion object {
        private const val REQUIRED = "required"
        private const val OLD_PASSWORD = "oldPassword"
    }
}
