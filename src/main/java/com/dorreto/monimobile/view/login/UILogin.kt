/*
 * Runs the login screen: it waits for a migration check, then reacts to each VMLogin operation by
 * loading the logo, resolving a backend address, trying an automatic login and going to the home
 * screen once authenticated. onConfigureViewModels binds the view models and watches VMMigration;
 * a Finished state, or an Idle state through the checkForMigrate callback, registers the login
 * observers. After that, FirstAttemp leads to loadAddress, LoadedAddress to autoLogin, and
 * WithOutAddress to setDefaultAddress. The autoLogin flag is shared between observers and stops
 * automatic attempts from driving the manual login progress transition. Errors from either kind of
 * login appear in the banner.
 */
package com.dorreto.monimobile.view.login

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.databinding.FragmentUiloginBinding
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.DeviceUtils
import com.dorreto.monimobile.utils.onDoneAction
import com.dorreto.monimobile.utils.PackageNameUtils
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.migration.VMMigration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class UILogin : UIBackendCommand<VMLogin>() {
    /**
     * Set to true only after a logo file has been decoded. It decides whether FirstAttemp plays
     * the logo animation before loading the address. It is reset for each new view in
     * onConfigureViewModels.
     */
    private var loadedLogo = false
    /**
     * Becomes true when an AutoLogin operation is seen and false on InvalidAuthentication or
     * Unauthenticated. While it is true, a running session command does not start the login
     * progress transition and errors do not reverse it.
     */
    private var autoLogin = false

    /**
     * Makes initializeLoginObservers register only once per view. Those observers are bound to
     * viewLifecycleOwner, so onConfigureViewModels clears this flag when a new view is built.
     */
    private var loginObserversInitialized = false
    private var _binding: FragmentUiloginBinding? = null
    /**
     * Scoped to the activity, so every fragment in that activity gets the same VMMigration
     * instance.
     */
    private val vmMigration by lazy {
        ViewModelProvider(requireActivity()).get(VMMigration::class.java)
    }

    internal val vmBackendAddress by lazy {
        ViewModelProvider(requireActivity()).get(VMBackendAddress::class.java)
    }

    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding
        get() = checkNotNull(_binding)

    /**
     * Copies device serial, description, custom app code and custom flag into the view model
     * before authenticate. The results come back through the operation and invalidAuthError
     * observers, not through this call.
     */
    private fun login() {
        this@UILogin.lifecycleScope.launch {
            viewModel.apply {
                deviceSerial.value = DeviceUtils.getSerial(requireContext())
                deviceDescription.value = DeviceUtils.getDescription()
                val custom = resources.getInteger(R.integer.code_app_custom)
                // toShort keeps only the low 16 bits, so a resource value of 40000 would become
                // -25536.
                codeAppCustom.value = custom.toShort()
                isCustom.value = PackageNameUtils.isCustomApp(requireContext())
                LogInFile.execute("Doing manual login")
                authenticate()
            }
        }
    }

    private fun setting() {
        val action = UILoginDirections.actionUILoginToUIBackendAddress()
        findNavController()._safeNavigate(action)
    }

    /**
     * A manual login that fails has its progress transition reversed. Failures during automatic
     * login leave the layout as it is.
     */
    override fun showErrorMessage(message: String) {
        if (!autoLogin) {
            endManualLoginProccess()
        }
        with(binding.banner) {
            tvMessage.text = message
            btFirst.text = getString(R.string.gotit)
            // The single visible button calls doneError on vmLogin; the banner slides in through
            // transitionToEnd.
            btFirst.setOnClickListener { vmLogin.doneError() }
            btSecond.visibility = View.INVISIBLE
            root.transitionToEnd()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentUiloginBinding>(
            inflater,
            R.layout.fragment_uilogin,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the view model references from the binding before it is dropped, so nothing in
        // the binding refers to them after this view is gone.
        binding.viewModel = null
        binding.vmMigration = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.btLogin.setOnClickListener { login() }
        // Pressing done on the password field also starts a login, and then hides the keyboard.
        binding.tiePassword.onDoneAction {
            login()
            hideKeyboard(requireContext())
        }
        binding.ibSettings.setOnClickListener {
            setting()
        }
    }

    /**
     * Navigates only when the current destination declares the action, so a repeated tap or a late
     * observer call after leaving this screen does nothing. Without this check,
     * NavController.navigate would throw IllegalArgumentException.
     */
    private fun NavController._safeNavigate(direction: NavDirections) {
        currentDestination?.getAction(direction.actionId)?.run {
            navigate(direction)
        }
    }

    /**
     * Turns an authentication error into banner text. Error types not listed here give null, and
     * then the banner slides back to its start state instead of showing a message.
     */
    private fun handleInvalidAuthError(error: CurrentSession.Authentication.Error) {
        val errorText = when (error) {
            is CurrentSession.Authentication.Error.Internal -> getString(R.string.ph_error_internal_body)
            is CurrentSession.Authentication.Error.UserCancel -> getString(R.string.ph_action_canceled)
            is CurrentSession.Authentication.Error.FirebaseTokenUndefined -> getString(R.string.ph_error_token_body)
            is CurrentSession.Authentication.Error.Command -> {
                // FailWithMessage shows the backend's own message; each other command failure maps
                // to a fixed string resource.
                when (error.error) {
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> error.error.message
                    is BackendCommand.Result.Completed.Fail.Connect -> getString(R.string.ph_error_connect_body)
                    is BackendCommand.Result.Completed.Fail.VersionOutdated -> getString(R.string.ph_error_version_outdated_body)
                    is BackendCommand.Result.Completed.Fail.UserNotFound -> getString(R.string.ph_error_usernotfound_body)
                }
            }
            else -> null
        }
        if (errorText != null) showErrorMessage(errorText)
        else binding.banner.root.transitionToStart()
    }

    private fun initializeLoginObservers() {
        if (!loginObserversInitialized) {
            loginObserversInitialized = true
            // Once the default address setup reaches Done while login is still in WithOutAddress,
            // the address load is tried again.
            vmBackendAddress.defaultAddressState.observe(viewLifecycleOwner) { state ->
                if (viewModel.operation.value is VMLogin.LoginOperations.WithOutAddress && state == VMBackendAddress.DefaultAddressState.Done) {
                    viewModel.loadAddress()
                }
            }
            viewModel.invalidAuthError.observe(viewLifecycleOwner) { error ->
                handleInvalidAuthError(error)
            }
            viewModel.operation.observe(viewLifecycleOwner) { operation ->
                val controller = findNavController()
                // Called on every operation, but it decodes the logo only until the first success.
                // Every state except FirstAttemp jumps the logo straight to its final frame.
                loadLogo()
                if (operation !is VMLogin.LoginOperations.FirstAttemp) {
                    showLogoFinalState()
                }
                when {
                    operation is VMLogin.LoginOperations.FirstAttemp -> {
                        if (loadedLogo) {
                            animateLogo()
                        } else {
                            // With no logo to show, the address load starts at once, without
                            // waiting for the animation.
                            viewModel.loadAddress()
                        }
                    }

                    operation is VMLogin.LoginOperations.LoadedAddress -> {
                        // Custom apps remove their XML-configured addresses and restore the
                        // defaults when any bundled default ip and port pair is missing from the
                        // current XML-configured addresses.
                        this@UILogin.lifecycleScope.launch {
                            // Custom apps drop XML-configured addresses that no longer match the bundled defaults
                            if (PackageNameUtils.isCustomApp(requireContext()) && !hasDefaultAddressOnDatabase()) {
                                val data = AppDataBase.instance.backendAddressDao()
                                withContext(Dispatchers.IO) {
                                    // Deletes from the database and from the in-memory
                                    // globalAddress, both on the IO dispatcher. setDefaultAddress
                                    // then runs back on the main thread.
                                    data.deleteByConfiguredType(BackendAddress.ConfiguredBy.Xml)
                                    BackendCommunication.globalAddress.clearAddressByConfigurationType(
                                        BackendAddress.ConfiguredBy.Xml
                                    )
                                }
                                setDefaultAddress()
                            }
                            // Puts the default address state back to idle before the automatic
                            // attempt starts.
                            vmBackendAddress.idleDefaultAddressState()
                            LogInFile.execute("Doing auto login")
                            viewModel.autoLogin()
                        }
                    }

                    operation is VMLogin.LoginOperations.AutoLogin -> {
                        autoLogin = true
                    }

                    operation is VMLogin.LoginOperations.WithOutAddress -> {
                        setDefaultAddress()
                    }

                    operation is VMLogin.LoginOperations.Authenticated -> {
                        val session = CurrentSession.instance.session()
                        session?.let {
                            LogInFile.execute("userName: ${it.login}")
                            LogInFile.execute("deviceDescription: ${DeviceUtils.getDescription()}")
                            LogInFile.execute("Android version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
                        }
                        // A session that must change its password opens the dialog with the
                        // password just typed; any other session resets the change-password flag
                        // to Idle.
                        if (CurrentSession.instance.state.value is CurrentSession.Authentication.Authenticated.ChangePassword) {
                            openDialogFragmentUIChangePassword(viewModel.password.value.toString())
                        } else {
                            CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Idle)
                        }
                        viewModel.afterAuthenticate()
                        controller._safeNavigate(
                            UILoginDirections.actionUILoginToUIHome()
                        )
                    }

                    operation is VMLogin.LoginOperations.InvalidAuthentication -> {
                        autoLogin = false
                    }

                    operation is VMLogin.LoginOperations.Unauthenticated -> {
                        autoLogin = false
                    }
                }
            }
        }
    }

    /**
     * Follows one of three paths. If defaults were already restored (Done) and login still needs
     * an address, the state goes back to idle and settings opens. If the app has no bundled ips,
     * settings opens when the address state is WithOutAddress or AddressNotChecked; otherwise the
     * address is loaded again. If there are bundled ips, the defaults are restored from the index,
     * ip and port resources.
     */
    internal fun setDefaultAddress() {
        if (vmBackendAddress.defaultAddressState.value == VMBackendAddress.DefaultAddressState.Done) {
            vmBackendAddress.idleDefaultAddressState()
            setting()
        } else {
            val ip = resources.getStringArray(R.array.default_address_ips)
            if (ip.isEmpty()) {
                when (vmBackendAddress.state.value) {
                    VMBackendAddress.State.WithOutAddress,
                    VMBackendAddress.State.AddressNotChecked -> setting()

                    else -> viewModel.loadAddress()
                }
            } else {
                val index = resources.getInteger(R.integer.default_address_index)
                val ports = resources.getIntArray(R.array.default_address_ports)
                vmBackendAddress.restoreDefaultAddresses(index, ip, ports)
            }
        }
    }

    /**
     * Reads the in-memory globalAddress list and pairs each bundled ip with the port at the same
     * index, so the ports array must have at least as many entries as the ips array. It returns
     * true when every default pair is among the XML-configured addresses. For example, defaults
     * [("h",1)] against XML [("h",1),("k",2)] gives true. An empty default list also gives true.
     */
    internal fun hasDefaultAddressOnDatabase(): Boolean {
        val defaultAddress = mutableListOf<Pair<String, Int>>()
        val defaultPorts = resources.getIntArray(R.array.default_address_ports)
        defaultAddress.addAll(
            resources.getStringArray(R.array.default_address_ips)
                .mapIndexed { index, ip -> ip to defaultPorts[index] }
        )
        val backendAddress = mutableListOf<Pair<String, Int>>()
        // map is used only for its side effect of filling backendAddress.
        BackendCommunication.globalAddress.addresses.map {
            if (it.configuredBy == BackendAddress.ConfiguredBy.Xml) {
                backendAddress.add(it.address to it.port)
            }
        }
        return backendAddress.containsAll(defaultAddress)
    }

    override fun getVMClass() = VMLogin::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmMigration = vmMigration

        // A new view needs its observers registered again and its logo reloaded, so both flags are
        // cleared here.
        loginObserversInitialized = false
        loadedLogo = false
        viewModel.sessionCommandExecuting.observe(viewLifecycleOwner) { command ->
            if (command && !autoLogin) {
                startManualLoginProccess()
            }
        }

        // Login observers wait for migration to finish. In the Idle state, checkForMigrate
        // receives initializeLoginObservers as its callback, and WaitingForMigrate moves to the
        // migration screen instead.
        vmMigration.operation.observe(viewLifecycleOwner) { operation ->
            when {
                operation is VMMigration.VMMigrationOperation.Finished -> {
                    initializeLoginObservers()
                }
                operation is VMMigration.VMMigrationOperation.Idle -> {
                    vmMigration.checkForMigrate { initializeLoginObservers() }
                }

                operation is VMMigration.VMMigrationOperation.WaitingForMigrate -> {
                    findNavController()._safeNavigate(
                        UILoginDirections.actionUILoginToUIMigration()
                    )
                }
            }
        }
    }

    /**
     * Plays the logo animation, waits for the animation_long_duration resource on the Default
     * dispatcher, and then loads the address on the main thread. This keeps the address load from
     * starting before the animation ends.
     */
    private fun animateLogo() {
        binding.content.transitionToState(R.id.end_logo_presentation)
        lifecycleScope.launch(Dispatchers.Default) {
            val waitTime = resources.getInteger(R.integer.animation_long_duration).toLong()
            withTimeoutOrNull(waitTime) {
                delay(waitTime)
            }
            withContext(Dispatchers.Main) {
                viewModel.loadAddress()
            }
        }
    }

    private fun showLogoFinalState() {
        // Setting progress to 1 shows the animation's end frame at once, without playing it.
        binding.content.setTransition(R.id.start_logo_presentation, R.id.end_logo_presentation)
        binding.content.progress = 1f
    }

    private fun startManualLoginProccess() {
        binding.content.transitionToState(R.id.end_login_process)

    }

    private fun endManualLoginProccess() {
        binding.content.transitionToState(R.id.start_login_process)
    }

    override fun hideTopBar() = true

    override fun hideBottomBar() = true

    /**
     * Decodes the company logo file at most until one attempt succeeds, and scales it down when
     * BitmapUtils reports it is too big to draw. A missing file hides the image and leaves
     * loadedLogo false, so the next operation tries again.
     */
    private fun loadLogo() {
        if (!loadedLogo) {
            val path = CompanyData.getLogoPath(requireContext())
            with(File(path)) {
                loadedLogo = if (exists()) {
                    BitmapFactory.decodeFile(absolutePath).apply {
                        if (BitmapUtils.isTooBigToDraw(this)) {
                            binding.ivLogo.setImageBitmap(BitmapUtils.resizeBitmap(this))
                        } else {
                            binding.ivLogo.setImageBitmap(this)
                        }
                    }
                    binding.ivLogo.visibility = View.VISIBLE
                    true
                } else {
                    binding.ivLogo.visibility = View.INVISIBLE
                    false
                }
            }
        }
    }

    /**
     * Records when the dialog was shown in CurrentSession, right after the dialog is shown.
     */
    private fun openDialogFragmentUIChangePassword(password: String = "") {
        UIChangePassword(true, password).show(
            parentFragmentManager,
            "changePassword"
        )
        CurrentSession.instance.setTimeToShowDialogChangePassword(DateTimeUtils.currentTimeMilliSeconds())
    }

    private fun hideKeyboard(context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When the view no longer exists, view is null and a null window token is passed.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun isVMShared() = true
    override fun isRestricted() = false
    /**
     * Back closes the whole activity instead of going back in the navigation stack.
     */
    override fun onBackButton() {
        requireActivity().finish()
    }
}
