/*
 * Hosts the app's navigation graph and bottom shortcut bar, and wires app-wide services and
 * LiveData into snackbars, dialogs and in-layout notification panels. onCreate stores the instance
 * in the companion, inflates the binding with three view models and then calls initialize(), which
 * sets up settings, database, notification channels, Firebase and every observer once. onResume
 * registers four broadcast receivers and the destination listener, each guarded by a flag, and
 * onStop undoes the same set and unbinds the location service, so the next onResume rebinds it.
 * Shortcut tabs are rebuilt from vmShortcut.visible and kept in step with the current destination.
 */
package com.dorreto.monimobile.view.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SnackbarAdapter
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.databinding.ActivityMainBinding
import com.dorreto.monimobile.firebase.AlarmTriggerChannelNotification
import com.dorreto.monimobile.firebase.ArmFailChannelNotification
import com.dorreto.monimobile.firebase.DisarmFailChannelNotification
import com.dorreto.monimobile.firebase.InformationChannelNotification
import com.dorreto.monimobile.firebase.MessageChannelNotification
import com.dorreto.monimobile.firebase.PanicChannelNotification
import com.dorreto.monimobile.firebase.ServiceOrderChannelNotification
import com.dorreto.monimobile.firebase.SurveyChannelNotification
import com.dorreto.monimobile.firebase.TestModeChannelNotification
import com.dorreto.monimobile.firebase.WarningChannelNotification
import com.dorreto.monimobile.location.LocationUpdatesListenerEvent
import com.dorreto.monimobile.location.LocationUpdatesListenerTechnician
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.location.LocationUpdatesServiceBound
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.event.SendingEvent
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.observer.alarm.MainActivityAlarmObservers
import com.dorreto.monimobile.observer.customer.MainActivityCustomerObservers
import com.dorreto.monimobile.receiver.BluetoothMonitoringReceiver
import com.dorreto.monimobile.receiver.BluetoothStateReceiver
import com.dorreto.monimobile.receiver.LocationReceiver
import com.dorreto.monimobile.receiver.PushReceiver
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.task.SaveSurveyPhotoTask
import com.dorreto.monimobile.ui.snackbar.Snackbar
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.ShortcutUtils
import com.dorreto.monimobile.utils.TransitionListenerAdapter
import com.dorreto.monimobile.utils.enterFullScreen
import com.dorreto.monimobile.utils.isAuthorized
import com.dorreto.monimobile.utils.leaveFullScreen
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import kotlin.jvm.internal.Ref
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.about.VMAbout
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import com.dorreto.monimobile.viewmodel.snackbar.VMSnackbar
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * Single main activity; other classes reach it through the companion's instance and through its
 * internal members.
 */
class MainActivity : AppCompatActivity() {
	
	
	/**
	 * Set in onCreate and cleared in onDestroy; every access uses a safe call, so observers or
	 * callbacks running after destruction change nothing.
	 */
	private var binding: ActivityMainBinding? = null
	/**
	 * These four flags pair registration in onResume with unregistration in onStop, so a receiver
	 * is never registered twice or unregistered when it isn't registered.
	 */
	private var pushReceiverRegistered = false
	private var locationReceiverRegistered = false
	private var bluetoothMonitoringReceiverRegistered = false
	private var bluetoothStateReceiverRegistered = false
	private var snackbarAdapter: SnackbarAdapter? = null
	/**
	 * True while a coroutine is adding an event location listener; further sendingLocationEvent
	 * calls during that time are dropped, not queued.
	 */
	private var addingLocationSendingEvent = false
	private val locationReceiver = LocationReceiver()
	/**
	 * Bound in initialize and again in onResume after a stop, unbound in onStop; its service
	 * property is null until a binding completes.
	 */
	internal val locationBound = LocationUpdatesServiceBound(ActivityContextProvider(this))
	private val bluetoothMonitoringReceiver = BluetoothMonitoringReceiver()
	private val bluetoothStateReceiver = BluetoothStateReceiver()
	private val pushReceiver = PushReceiver()
	/**
	 * Each view model is scoped to this activity and created on first access; the data binding
	 * set-up in onCreate touches vmMain, vmLogin and vmShortcut right away.
	 */
	private val vmMain: VMMainActivity by lazy { ViewModelProvider(this)[VMMainActivity::class.java] }
	private val vmLogin: VMLogin by lazy { ViewModelProvider(this)[VMLogin::class.java] }
	private val vmShortcut: VMShortcut by lazy { ViewModelProvider(this)[VMShortcut::class.java] }
	
	private val vmCustomer: VMCustomer by lazy { ViewModelProvider(this)[VMCustomer::class.java] }
	private val vmAbout: VMAbout by lazy { ViewModelProvider(this)[VMAbout::class.java] }
	internal val vmEvents: VMEvents by lazy { ViewModelProvider(this)[VMEvents::class.java] }
	/**
	 * Unlike the receiver flags, layoutChangeListenerAdded is never reset, so the layout listener
	 * is added once per activity instance.
	 */
	private var destinationChangedListenerAdded = false
	private var layoutChangeListenerAdded = false
	/**
	 * Set by onStop; onResume rebinds only when it is true, because the first resume relies on the
	 * binding started in initialize.
	 */
	private var locationServiceUnbound = false
	internal val vmSettingsSendCoordinates: VMSettingsSendCoordinates by lazy { ViewModelProvider(this)[VMSettingsSendCoordinates::class.java] }
	internal val vmSnackbar: VMSnackbar by lazy { ViewModelProvider(this)[VMSnackbar::class.java] }
	/**
	 * Mirrors CurrentSession.authenticated through its observer; read by onResume, the tab layout
	 * listener and the push receiver observer.
	 */
	private var authenticated = false
	/**
	 * Snackbar handles are kept so an error or warning is created once while its condition holds
	 * and can be closed when it clears.
	 */
	private var snackbarSurveyWarning: Snackbar? = null
	private var snackbarBluetoothPanicError: Snackbar? = null
	private var snackbarBluetoothStateError: Snackbar? = null
	internal var snackbarBatteryOptimizationError: Snackbar? = null
	/**
	 * On every destination change, publishes the id to vmMain, logs the label, maps the
	 * destination to a shortcut type and selects the matching tab. Example: going to UIMessages
	 * while the visible list is HOME, MESSAGES, ALARMS stores index 1 and selects the second tab,
	 * if getShortcut returns an element equal to the one in that list.
	 */
	private val navigationChangeListener = NavController.OnDestinationChangedListener { _, destination, _ ->
		vmMain.pageChangeDestination.value = destination.id
		LogInFile.execute(String.format("Showing fragment %s", destination.label))
		
		// Destinations with no shortcut give null, which leaves lastShortcutSelected unchanged, so
		// the previously selected tab stays selected.
		val shortcutSelected: Shortcut? = when (destination.id) {
			R.id.UIAbout -> vmShortcut.getShortcut(Shortcut.Type.ABOUT)
			R.id.UIActivations -> vmShortcut.getShortcut(Shortcut.Type.ACTIVATIONS)
			R.id.UIAlarms -> vmShortcut.getShortcut(Shortcut.Type.ALARMS)
			R.id.UIBankSlips -> vmShortcut.getShortcut(Shortcut.Type.BANKSSLIPS)
			R.id.UICameras -> vmShortcut.getShortcut(Shortcut.Type.CAMERAS)
			R.id.UIDigitalKeys -> vmShortcut.getShortcut(Shortcut.Type.DIGITALKEYS)
			R.id.UIEvents -> vmShortcut.getShortcut(Shortcut.Type.EVENTS)
			R.id.UIHome -> vmShortcut.getShortcut(Shortcut.Type.HOME)
			R.id.UIMessages -> vmShortcut.getShortcut(Shortcut.Type.MESSAGES)
			R.id.UIMyProfile -> vmShortcut.getShortcut(Shortcut.Type.MY_AREA)
			R.id.UIRealty -> vmShortcut.getShortcut(Shortcut.Type.REALTIES)
			R.id.UIServiceOrders -> vmShortcut.getShortcut(Shortcut.Type.SERVICE_ORDER)
			R.id.UISurveys -> vmShortcut.getShortcut(Shortcut.Type.SURVEYS)
			else -> null
		}
		
		// If the shortcut is not in the visible list, indexOf yields -1; getTabAt(-1) then returns
		// null and no tab is selected.
		vmShortcut.visible.value?.let { list ->
			if (null != shortcutSelected) vmShortcut.lastShortcutSelected = list.indexOf(shortcutSelected)
		}
		
		scrollAndSelectTab(vmShortcut.lastShortcutSelected)
	}
	/**
	 * Guards checkSendingEventOnService so only one listener check coroutine runs at a time.
	 */
	internal var checkingEventOnService = false
	internal val locationListenerTechnician = LocationUpdatesListenerTechnician { this }
	
	/**
	 * Persisted through Settings; the getter copies the value out of the Settings.get block
	 * through an AtomicInteger and returns 0 if the block has not run by the time Settings.get
	 * returns.
	 */
	private var settingTimeVerifyRating: Int
		get() {
			val result = AtomicInteger()
			
			Settings.get {
				result.set(it.timeVerifyRating)
			}
			
			return result.get()
		}
		set(timeVerifyRating) {
			Settings.edit {
				it.timeVerifyRating = timeVerifyRating
			}
		}
	
	/**
	 * Same pattern as above; a missing stored date reads as the current time, so the elapsed time
	 * computed from it is then about zero.
	 */
	private var settingRatingStarted: Date
		get() {
			val result = AtomicReference<Date>()
			
			Settings.get {
				result.set(it.ratingStarted)
			}
			
			return result.get() ?: Date()
		}
		set(ratingStarted) {
			Settings.edit {
				it.ratingStarted = ratingStarted
			}
		}
	
	private fun checkFullScreen(fullScreen: Boolean) {
		if (fullScreen) enterFullScreen(window)
		else leaveFullScreen(window)
	}
	
	/**
	 * Order matters here: receivers and the destination listener are registered before anything
	 * else, so broadcasts and navigation caused by the later steps are seen.
	 */
	override fun onResume() {
		super.onResume()
		
		// The location receiver listens on the app-local broadcast bus for both location updates
		// and listener removal.
		if (locationReceiverRegistered.not()) {
			LocalBroadcastManager.getInstance(applicationContext).registerReceiver(locationReceiver,
				IntentFilter().apply {
					addAction(LocationUpdatesService.ACTION_BROADCAST)
					addAction(LocationUpdatesService.ACTION_REMOVE)
				})
			locationReceiverRegistered = true
		}
		
		if (bluetoothMonitoringReceiverRegistered.not()) {
			LocalBroadcastManager.getInstance(applicationContext).registerReceiver(bluetoothMonitoringReceiver,
				IntentFilter(BluetoothMonitoringService.ACTION_BROADCAST))
			bluetoothMonitoringReceiverRegistered = true
		}
		
		if (bluetoothStateReceiverRegistered.not()) {
			// Bluetooth adapter state changes come as a system broadcast, so this one goes through
			// the activity context rather than LocalBroadcastManager.
			registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
			bluetoothStateReceiverRegistered = true
		}
		
		if (pushReceiverRegistered.not()) {
			// Registered as not exported, so only broadcasts from this app reach the push
			// receiver.
			ContextCompat.registerReceiver(this, pushReceiver, IntentFilter("push_received"), ContextCompat.RECEIVER_NOT_EXPORTED)
			pushReceiverRegistered = true
		}
		
		if (destinationChangedListenerAdded.not()) {
			findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(navigationChangeListener)
			destinationChangedListenerAdded = true
		}
		
		checkFullScreen(vmMain.fullScreen.value ?: false)
		
		// When a user is logged in, clears the notifications this app has posted and fetches
		// pending messages, since the user is now looking at the app.
		if (authenticated) {
			(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
			
			GetPendingMessagesTask.instance.execute()
		}
		
		// Marca o momento em que o aplicativo esta disponivel para o cliente
		settingRatingStarted = Date()
		
		if (layoutChangeListenerAdded.not()) {
			// Whenever the tab bar is laid out again, reselects the last shortcut tab so it stays
			// selected and scrolled into view; a value of -1 is skipped.
			binding?.tlBottomNavigation?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
				if (authenticated && vmMain.showBottomBar.value == true) {
					(vmShortcut.lastShortcutSelected).let {
						if (it > -1) scrollAndSelectTab(it)
					}
				}
			}
			layoutChangeListenerAdded = true
		}
		
		val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
		// Background location is a separate permission only from Android 10 (Q), so it is
		// requested only there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) permissions += Manifest.permission.ACCESS_BACKGROUND_LOCATION
		
		PermissionUtils.checkPermissions(this, permissions) { result ->
			vmSettingsSendCoordinates.hasPermission(result[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted)
			// Before Q there is no separate background permission, so background access counts as
			// granted.
			vmSettingsSendCoordinates.hasPermissionBackground(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || result[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted)
		}
		
		if (locationServiceUnbound) {
			// Rebinds after onStop unbound the service; the callback publishes the service and
			// checks its event listeners once it is connected.
			locationBound.bound {
				vmMain.locationService.value = it
				checkSendingEventOnService()
			}
			locationServiceUnbound = false
		}
		
		// Also checked at once; if the service is not yet bound this does nothing and the bind
		// callback above repeats the check later.
		checkSendingEventOnService()
		
		Settings.get {
			// Battery optimization is only checked when Bluetooth devices are enabled in settings.
			if (it.isBluetoothDevicesEnabled) vmMain.requireCheckBatteryOptimization()
		}
		
		findNavController(R.id.nav_host_fragment).apply {
			// While login is still in its first attempt, any other screen pops back to UILogin,
			// keeping UILogin itself on the stack.
			if (vmLogin.operation.value is VMLogin.LoginOperations.FirstAttemp && currentDestination?.id != R.id.UILogin) popBackStack(R.id.UILogin, false)
		}
	}
	
	/**
	 * From Q on, leaving the foreground without background location permission stops the location
	 * service; the toast is shown only if the service was actually running.
	 */
	override fun onPause() {
		super.onPause()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
				if (it != PermissionUtils.Result.Granted) {
					val locationService = locationBound.service
					if (null != locationService && locationService.isServiceStarted) {
						MoniToast.show(this, R.string.ph_location_stopping_by_no_permission_background, Toast.LENGTH_LONG)
					}
					locationBound.stopService()
				}
			}
		}
	}
	
	override fun onStop() {
		// Example: resumed at 10:00:00 and stopped at 10:02:30 stores 150 seconds.
		settingTimeVerifyRating = prepareTimeVerifyRating()
		
		// Unbinding here sets up the rebind in the next onResume through locationServiceUnbound.
		locationBound.unbound()
		locationServiceUnbound = true
		
		if (locationReceiverRegistered) {
			LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(locationReceiver)
			locationReceiverRegistered = false
		}
		if (bluetoothMonitoringReceiverRegistered) {
			LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(bluetoothMonitoringReceiver)
			bluetoothMonitoringReceiverRegistered = false
		}
		if (bluetoothStateReceiverRegistered) {
			unregisterReceiver(bluetoothStateReceiver)
			bluetoothStateReceiverRegistered = false
		}
		if (pushReceiverRegistered) {
			unregisterReceiver(pushReceiver)
			pushReceiverRegistered = false
		}
		if (destinationChangedListenerAdded) {
			findNavController(R.id.nav_host_fragment).removeOnDestinationChangedListener(navigationChangeListener)
			destinationChangedListenerAdded = false
		}
		
		super.onStop()
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		
		// Sempre que a activity for re-focada verificamos se temos que alterar o
		// status do GPS de acordo com o estado atual do android.
		if (hasFocus && vmSettingsSendCoordinates.sendCoordinatesEnabled) {
			val isGpsEnabled = LocationUtils.getInstance().isLocationEnabled(this)
			vmSettingsSendCoordinates.gpsEnabled(isGpsEnabled)
		}
	}
	
	/**
	 * Called once from onCreate after the binding exists; it starts every global service and
	 * registers all observers for this activity's lifecycle.
	 */
	private fun initialize() {
		LogInFile.clearOldLogFiles(this)
		
		// Starts the send-coordinates panel at the start of its transition;
		// showSettingsCoordinatesNotification later moves it to the end.
		binding?.inSettingsSendCoordinates?.root?.progress = 0F
		
		locationBound.bound {
			vmMain.locationService.value = it
			checkSendingEventOnService()
		}
		
		FirebaseCrashlytics.getInstance().setCustomKeys(CrashlyticsCustomKeysSetter)
		
		// Each protocol version change reported by BackendCommand is written to Crashlytics as a
		// custom key.
		BackendCommand.onChangeProtocolVersion = { version ->
			FirebaseCrashlytics.getInstance().setCustomKey("protocolVersion", version.toString())
		}
		
		FirebaseApp.initializeApp(this)
		Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
		
		MessageUtils.initialize(filesDir.path)
		
		// The old miscellaneous channel is deleted before the current per-type channels are
		// created.
		deleteMiscellaneousNotificationChannel()
		
		AlarmTriggerChannelNotification(this).createNotificationChannel()
		ArmFailChannelNotification(this).createNotificationChannel()
		DisarmFailChannelNotification(this).createNotificationChannel()
		InformationChannelNotification(this).createNotificationChannel()
		MessageChannelNotification(this).createNotificationChannel()
		PanicChannelNotification(this).createNotificationChannel()
		ServiceOrderChannelNotification(this).createNotificationChannel()
		SurveyChannelNotification(this).createNotificationChannel()
		TestModeChannelNotification(this).createNotificationChannel()
		WarningChannelNotification(this).createNotificationChannel()
		
		// Must run before the Settings.get calls below and before any observer that reads or edits
		// settings.
		Settings.initialize(this)
		
		Settings.get {
			// Log activation is applied before LogInFile.initialize, inside the same settings
			// read.
			LogInFile.setActive(it.logActive)
			LogInFile.initialize(this)
		}
		
		// Must come before deleteOldMessages, which the authentication observer may call and which
		// uses AppDataBase.instance.
		AppDataBase.initialize(this)
		
		SaveSurveyPhotoTask.instance.initialize { this }
		
		snackbarAdapter = SnackbarAdapter()
		
		// A newly selected backend address is saved as the default, except while login is loading
		// addresses, so a selection made during loading is not stored.
		BackendCommunication.globalAddress.setOnSelectedChangeListener { _, selectedAddress ->
			if (vmLogin.operation.value !is VMLogin.LoginOperations.LoadingAddress && null != selectedAddress) {
				Settings.edit(SetDefaultAddressAction(selectedAddress))
			}
		}
		
		BackendCommunication.globalAddress.setOnStatusChange { status, address ->
			LogInFile.execute("Address $address status changed to $status")
			UpdateBackendAddressStatus(status, address)
		}
		
		// Registers the tab listeners and the visible-shortcut observer, then loads shortcuts.
		configureShortcuts()
		
		// Whether the device has GPS hardware and whether location is switched on are reported to
		// the coordinates view model separately.
		val isGpsAvailable = PermissionUtils.checkHardware(this, PackageManager.FEATURE_LOCATION_GPS)
		vmSettingsSendCoordinates.hasHardware(isGpsAvailable)
		
		val isGpsEnabled = LocationUtils.getInstance().isLocationEnabled(this)
		vmSettingsSendCoordinates.gpsEnabled(isGpsEnabled)
		
		// The customer observers write the selected customer into tvCurrentCustomer.
		MainActivityCustomerObservers(this).run {
			selectedCustomerTextView = binding?.tvCurrentCustomer
			startObserver()
		}
		
		MainActivityAlarmObservers(this).startObserver()
		
		// Both the change button and the customer name ask vmCustomer to let the user pick a
		// customer.
		binding?.ibChangeCustomer?.setOnClickListener { vmCustomer.requireToUser() }
		binding?.tvCurrentCustomer?.setOnClickListener { vmCustomer.requireToUser() }
		
		binding?.inEventSendingCoordinates?.mlInnerNotification?.addTransitionListener(
			TransitionListenerAdapter(
				onTransitionCompleted = InnerNotificationProgressSetter
			)
		)
		
		binding?.rvSnackbar?.layoutManager = LinearLayoutManager(this)
		binding?.rvSnackbar?.adapter = snackbarAdapter
		
		// Receives the list of newly received messages. A message of type 105 turns the
		// coordinate-sending setting on unless its params carry canceled set to true; missing
		// params or a missing key still turn it on.
		GetPendingMessagesTask.instance.messagesReceivedCount.observe(this) {
			
			it.firstOrNull { message -> message.type == 105 }?.let { message ->
				val params = message.params
				if (params == null || !params.has("canceled") || !params.getBoolean("canceled")) vmSettingsSendCoordinates.onSettingChanged(true)
			}
			
			val navController = findNavController(R.id.nav_host_fragment)
			// No toast on the messages screen itself, where the new messages are already shown.
			val canShowToast = navController.currentDestination?.id !in listOf(R.id.UIMessages)
			
			if (it.isNotEmpty() && canShowToast) {
				// Example: three messages give the plural text with "3"; one message gives the
				// singular text.
				showNewMessageReceived(it.size)
			}
		}
		// Only connection failures and failures with a message show the snackbar, and not while
		// the messages screen is open; its action closes it and opens the messages screen.
		GetPendingMessagesTask.instance.commandResult.observe(this) {
			if (it is BackendCommand.Result.Completed.Fail && (it is BackendCommand.Result.Completed.Fail.Connect || it is BackendCommand.Result.Completed.Fail.FailWithMessage)) {
				val navController = findNavController(R.id.nav_host_fragment)
				val canShowErrorMessage = navController.currentDestination?.id != R.id.UIMessages
				
				if (canShowErrorMessage && binding != null && binding!!.root != null) {
					vmSnackbar.show(
						text = resources.getString(R.string.ph_message_problems),
						action = Snackbar.Action(
							text = resources.getString(R.string.wd_see),
							callback = SnackbarCloseAndNavigate(this, navController)
						)
					)
				}
			}
		}
		GetPendingMessagesTask.instance.state.observe(this) {
			// An unknown user on the server gets a dialog whose only button logs off.
			if (it == GetPendingMessagesTask.State.UserNotFound) {
				AlertDialog.Builder(this)
					.setTitle(R.string.ph_error_usernotfound_title)
					.setMessage(R.string.ph_error_usernotfound_body)
					.setNeutralButton(R.string.gotit) { _, _ -> vmLogin.logoff() }
					.show()
			}
		}
		
		// Permission changes can change which shortcuts are authorized, so the tabs are rebuilt
		// from the current visible list.
		CurrentSession.instance.permissions.observe(this) {
			handleShortcutsVisibility(vmShortcut.visible.value ?: emptyList())
		}
		CurrentSession.instance.needToChangePassword.observe(this) {
			if (it == CurrentSession.NeedToChangePassword.Need) {
				val timeToShowDialogChangePassword = CurrentSession.instance.timeToShowDialogChangePassword.value
				
				// Vamos pegar o tempo em que o dialogo foi exibido pela ultima vez e comparar com o tempo atual para evitar
				// que o usuario receba toda hora este dialog para trocar a senha.
				val emptyTimeToShowDialogChangePassword = (null == timeToShowDialogChangePassword) || (timeToShowDialogChangePassword == 0L)
				
				// Example: with the dialog last shown at 14:00, a signal at 14:05 is ignored and
				// one at 14:11 opens it, since 10 * 60 * 1000 is 600000 ms; an unset or zero time
				// opens it at once.
				if (emptyTimeToShowDialogChangePassword || DateTimeUtils.timeIsUpMilliSeconds(timeToShowDialogChangePassword!!, 10 * 60 * 1000)) openDialogFragmentUIChangePassword()
			}
		}
		// On logout, coordinate settings, the event panel, customer and event data, the survey
		// photo task and Bluetooth monitoring are reset or stopped; on login, Bluetooth monitoring
		// and photo sending start and messages are trimmed and restored.
		CurrentSession.instance.authenticated.observe(this) { authenticated = it ?: false
			if (authenticated.not()) {
				vmSettingsSendCoordinates.reset()
				
				cancelEventNotification()
				
				vmCustomer.clearValues()
				vmEvents.clearValues()
				
				SaveSurveyPhotoTask.instance.stop()
				
				BluetoothMonitoringService.stop(this)
			}
			// Authenticated.
			else {
				Settings.get(BluetoothServiceStarter(this))
				
				SaveSurveyPhotoTask.instance.start()
				
				vmSettingsSendCoordinates.authenticated()
				
				// Old messages are deleted when no session is loaded yet or when it lacks
				// BlockMessageExclusion; they are kept only when the permission is present.
				if (CurrentSession.instance.sessionAndPermissions.value == null || false == CurrentSession.instance.sessionAndPermissions.value?.hasPermission(Permission.Type.BlockMessageExclusion)) {
					deleteOldMessages()
				}
				
				getLastMessages()
			}
		}
		CurrentSession.instance.sessionNull.observe(this) {
			if (it && CurrentSession.instance.state.value !is CurrentSession.Authentication.Unauthenticated) {
				AlertDialog.Builder(this)
					.setTitle(R.string.ph_error_usernotfound_title)
					.setMessage(R.string.ph_error_usernotfound_body)
					.setNeutralButton(R.string.gotit) { _, _ -> vmLogin.logoff() }
					.show()
			}
		}
		vmSettingsSendCoordinates.canSendCoordinates.observe(this) {
			lifecycleScope.launch {
				// A null value counts as not allowed; the technician listener is brought in line
				// with the setting inside a coroutine.
				TechnicianListenerSync(this@MainActivity, it == true).sync()
			}
		}
		vmSettingsSendCoordinates.canShowNotification.observe(this) {
			// The panel is shown only when allowed and login is in the Authenticated state; any
			// other case hides it.
			if(it && vmLogin.operation.value is VMLogin.LoginOperations.Authenticated) showSettingsCoordinatesNotification() else cancelSettingsCoordinatesNotification()
		}
		vmSettingsSendCoordinates.questionStatus.observe(this) {
			if (it == VMSettingsSendCoordinates.QuestionStatus.Enabled) {
				AlertDialog.Builder(this).apply {
					setTitle(R.string.ph_send_location_question_title)
					setMessage(R.string.ph_send_location_question_message)
					setPositiveButton(R.string.wd_yes) { _, _ -> vmSettingsSendCoordinates.onSettingChanged(false) }
					setNegativeButton(R.string.cancel) { _, _ -> }
					// The dismiss listener runs after either button and after back, so the
					// question status is always reset once the dialog closes.
					setOnDismissListener { vmSettingsSendCoordinates.disabledQuestionStatus() }
					show()
				}
			}
		}
		vmMain.fullScreen.observe(this) {
			checkFullScreen(it)
		}
		vmLogin.operation.observe(this) {
			// After addresses load, the stored default address id, when above 0, is looked up;
			// singleOrNull gives null for no match or several matches, and then the selection is
			// left as it is.
			if (it is VMLogin.LoginOperations.LoadedAddress) {
				val address = AtomicReference<BackendAddress?>()
				
				Settings.get { reader ->
					if (reader.defaultAddress > 0) address.set(BackendCommunication.globalAddress.addresses.singleOrNull { candidate -> candidate.id == reader.defaultAddress })
				}
				address.get()?.let { BackendCommunication.globalAddress.selectedAddress = it }
			}
			// Not Authenticated, reverting to default status.
			else if (it !is VMLogin.LoginOperations.Authenticated) {
				vmSettingsSendCoordinates.reset()
			}
			// Authenticated.
			else {
				vmSettingsSendCoordinates.authenticated()
			}
		}
		vmAbout.name.observe(this) {
			FirebaseCrashlytics.getInstance().setCustomKey("companyName", it)
		}
		vmEvents.requestLocationUpdate.observe(this) {
			// A location request starts a new job only when no job is stored in getLocationJob, so
			// repeated requests don't stack.
			if (it && vmEvents.getLocationJob.value == null) {
				vmEvents.getLocationJob.value = lifecycleScope.launch {
					LastLocationUpdater(this@MainActivity).update()
				}
			}
		}
		vmEvents.selectedCustomer.observe(this) {
			checkSendingEventOnService()
		}
		locationReceiver.location.observe(this) {
			if (null != it) {
				Log.d("TESTE", "Received a location from livedata broadcast")
				
				vmEvents.setCoordinates(it.latitude, it.longitude)
			}
		}
		locationReceiver.remove.observe(this) {
			// Only a removal tagged with the event listener identity cancels event coordinate
			// sending.
			if (null != it && it == "eventListenerIdentity") {
				vmEvents.cancelSendingUpdates()
			}
		}
		bluetoothMonitoringReceiver.isPanicError().observe(this) {
			// The panic error snackbar is created once while the error lasts and closed and
			// cleared when the value turns false or null.
			if (it != null && it) {
				if (snackbarBluetoothPanicError == null) {
					snackbarBluetoothPanicError = vmSnackbar.err(
						10,
						text = Snackbar.Text(
							title = resources.getString(R.string.ph_error_execute_command),
							message = resources.getString(R.string.ph_trying_again)
						),
						resourceId = R.drawable.ic_cloud_off_error_color,
						action = Snackbar.Action(
							text = resources.getString(R.string.wd_action_cancel),
							callback = PanicCancelHandler(this)
						)
					)
				}
			} else snackbarBluetoothPanicError?.let {
				vmSnackbar.close(it)
				snackbarBluetoothPanicError = null
			}
		}
		bluetoothMonitoringReceiver.isRequestingLocationUpdate().observe(this) {
			// Any non-null update from Bluetooth monitoring rechecks the event listeners on the
			// location service.
			if (null != it) checkSendingEventOnService()
		}
		bluetoothStateReceiver.isEnabled().observe(this) {
			vmMain.setBluetoothAdapterEnabled(
				it ?: (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.isEnabled ?: false
			)
		}
		
		vmMain.isBluetoothAdapterEnabled.observe(this) {
			// Adapter state and battery optimization state each feed a check in vmMain, whose
			// result then drives its own snackbar observer below.
			vmMain.checkShowBluetoothAdapterError()
		}
		
		vmMain.showBluetoothAdapterError.observe(this) {
			if (it) {
				snackbarBluetoothStateError = vmSnackbar.err(
					11,
					text = Snackbar.Text(
						title = resources.getString(R.string.ph_bluetooth_disabled),
						message = resources.getString(R.string.ph_bluetooth_devices_monitoring_error)
					),
					resourceId = R.drawable.ic_bluetooth_slash_error_color
				)
			} else {
				snackbarBluetoothStateError?.let {
					vmSnackbar.close(it)
				}
			}
		}
		
		vmMain.requiredCheckBatteryOptimization.observe(this) {
			if (it) {
				// The current battery optimization state is read only when vmMain asks for it.
				vmMain.setIgnoringBatteryOptimizations(isIgnoringBatteryOptimizations())
			}
		}
		
		vmMain.isIgnoringBatteryOptimizations.observe(this) {
			vmMain.checkShowBatteryOptimizationError()
		}
		
		vmMain.showBatteryOptimizationError.observe(this) {
			if (it) {
				// Created once while the warning holds, closed and cleared when it goes away, so
				// the user can't get duplicate snackbars.
				if (snackbarBatteryOptimizationError == null) {
					snackbarBatteryOptimizationError = vmSnackbar.err(
						12,
						text = Snackbar.Text(
							title = resources.getString(R.string.ph_bluetooth_battery_optimizations_error_title)
						),
						resourceId = R.drawable.ic_battery_alert_error_color,
						action = Snackbar.Action(
							text = resources.getString(R.string.wd_action_check),
							callback = BatteryOptimizationSnackbarHandler(this)
						)
					)
				}
			} else snackbarBatteryOptimizationError?.let {
				vmSnackbar.close(it)
				snackbarBatteryOptimizationError = null
			}
		}
		
		vmMain.showWarningSurvey.observe(this) {
			if (it) {
				if (snackbarSurveyWarning == null) {
					snackbarSurveyWarning = vmSnackbar.warn(
						20,
						text = Snackbar.Text(
							title = resources.getString(R.string.ph_survey_photo_hint_sending_info)
						),
						resourceId = R.drawable.ic_cloud_upload_outline_primary_color
					)
				}
			} else {
				snackbarSurveyWarning?.let {
					vmSnackbar.close(it)
					snackbarSurveyWarning = null
				}
			}
		}
		
		// The events view model calls back into the activity to start a location listener for an
		// event.
		vmEvents.sendingCoordinatesExecute = { sendingEvent: SendingEvent ->
			sendingLocationEvent(sendingEvent)
		}
		vmEvents.sendingCoordinates.observe(this) { list: List<SendingEvent?>? ->
			if (null != list && !list.isEmpty()) {
				binding?.inEventSendingCoordinates?.apply {
					tvTitle.text = resources.getText(R.string.wd_events_panic)
					tvDescription.text = resources.getText(R.string.ph_events_sending_coordinates)
					ivNotificationIcon.setImageResource(R.drawable.ic_panic)
					
					btFirst.text = resources.getText(R.string.wd_action_stop)
					btFirst.visibility = View.VISIBLE
					btFirst.setOnClickListener { vmEvents.cancelSendingUpdates() }
					
					btSecond.visibility = View.INVISIBLE
					
					btThird.visibility = View.INVISIBLE
					
					root.transitionToEnd()
				}
			} else if (list == null) {
				vmEvents.idlingSendingCoordinates()
				lifecycleScope.launch { EventListenerRemover(this@MainActivity).remove() }
				cancelEventNotification()
			}
		}
		
		SaveSurveyPhotoTask.instance.sending.observe(this) {
			// Survey photo sending state drives the survey warning visibility in vmMain.
			vmMain.currentWarningSurveyVisibility.value = it
		}
		
		pushReceiver.status.observe(this) {
			if (it == PushReceiver.Status.Received) {
				// A push triggers a message fetch when logged in; resetting to idle afterwards
				// lets the next push be seen as a new change.
				if (authenticated) GetPendingMessagesTask.instance.execute()
				
				pushReceiver.idle()
			}
		}
		
		vmMain.currentFragmentTopBarVisibility.observe(this) {
			// Visibility is taken from showTopBar, not from the observed value; the observer only
			// serves as the trigger.
			binding?.toolbar?.visibility = if (vmMain.showTopBar.value == true) View.VISIBLE else View.GONE
		}
		
		vmSnackbar.snacks.observe(this) {
			// Rendered snackbars come only from this list; vmSnackbar show, err, warn and close
			// all end up here.
			snackbarAdapter?.submitList(it)
		}
	}
	
	/**
	 * Restores the per-sender last-message records saved in settings as JSON, dropping those older
	 * than six months. Example: on a given day, a record dated seven months earlier is dropped; a
	 * record with no date is treated as now and kept.
	 */
	private fun getLastMessages() {
		val lastMessages = Ref.ObjectRef<String?>()
		
		Settings.get(LastMessagesCapture(lastMessages))
		
		val lastMessagesJson = lastMessages.element
		// Null or empty JSON leaves the task's list as it is.
		if (null != lastMessagesJson && lastMessagesJson.length > 0) {
			val lastMessagesList = Gson().fromJson(lastMessagesJson, Array<GetPendingMessagesTask.LastMessage>::class.java).toList()
			
			if (lastMessagesList.isNotEmpty()) {
				// Keep only the messages received in the last six months.
				val filteredLastMessages = lastMessagesList.filter { (it.lastMessageReceived ?: Date()) >= DateTimeUtils.incMonth(Date(), -6) }
				
				GetPendingMessagesTask.instance.setLastMessages(filteredLastMessages.toMutableList())
			}
		}
	}
	
	/**
	 * One message gets the singular text; any other count is formatted into the plural text.
	 */
	private fun showNewMessageReceived(count: Int) {
		val text = if (count == 1) {
			resources.getString(R.string.ph_new_message_received)
		} else {
			String.format(resources.getString(R.string.ph_new_message_received_many), count.toString())
		}
		
		if (binding != null && binding!!.root != null) {
			vmSnackbar.show(
				text = text,
				action = Snackbar.Action(
					text = resources.getString(R.string.ok),
					callback = {
						vmSnackbar.close(it)
					}
				)
			)
		}
	}
	
	/**
	 * The listener is tied to the event's customer and received message ids; the flag is cleared
	 * in finally, so a failed add still allows a later one.
	 */
	private fun sendingLocationEvent(sendingEvent: SendingEvent) {
		if (!addingLocationSendingEvent) {
			addingLocationSendingEvent = true
			lifecycleScope.launch {
				try {
					locationBound.addLocationUpdatesListener(
						LocationUpdatesListenerEvent(
							{ this@MainActivity },
							sendingEvent.customerId,
							sendingEvent.receivedMessageId
						)
					)
				} finally {
					addingLocationSendingEvent = false
				}
			}
		}
	}
	
	private fun deleteMiscellaneousNotificationChannel() {
		// Notification channels exist only from Android O; the channel is looked up by the
		// localized name string used as its id.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			val notificationManager =
				(getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
			val name = getString(R.string.channel_miscellaneous_name)
			
			notificationManager.deleteNotificationChannel(name)
		}
	}
	
	/**
	 * Moves the event panel back to the start of its transition.
	 */
	private fun cancelEventNotification() {
		binding?.inEventSendingCoordinates?.apply {
			Log.d("TESTE", "cancelEventNotification")
			root.transitionToStart()
		}
	}
	
	/**
	 * Does nothing until the service is bound; the flag is cleared in finally, so an exception in
	 * the check does not block later checks.
	 */
	private fun checkSendingEventOnService() {
		val service = locationBound.service
		
		if (null != service && !checkingEventOnService) {
			checkingEventOnService = true
			
			lifecycleScope.launch {
				try {
					service.safeCheckListeners(EventListenersCoordinatesUpdater(this@MainActivity))
				} finally {
					checkingEventOnService = false
				}
			}
		}
	}
	
	/**
	 * The retention period in days comes from settings; 0 or less disables deletion, and the
	 * delete runs in a coroutine.
	 */
	private fun deleteOldMessages() {
		val messageInstance = AppDataBase.instance.messageDao()
		var numberOfMessageSavedDays = 0
		
		Settings.get { numberOfMessageSavedDays = it.daysToDeleteMessages }
		
		// The value is copied into a val so the coroutine captures a fixed number.
		if (numberOfMessageSavedDays > 0) {
			val days = numberOfMessageSavedDays
			lifecycleScope.launch { messageInstance.deleteBeforePeriod(days) }
		}
	}
	
	/**
	 * An unauthorized shortcut arrives as null; its tab is hidden but kept, so tab indices still
	 * match the shortcut list indices.
	 */
	private fun configureShortcutTab(tab: TabLayout.Tab?, shortcut: Shortcut?) {
		if (null != tab) {
			if (null == shortcut) tab.view.visibility = View.GONE
			else tab.view.visibility = View.VISIBLE
			
			if (null != shortcut) {
				tab.text = getShortcutDescription(shortcut.type)
				tab.icon = getShortcutIcon(shortcut.type)
				
				if (tab.isSelected)
					setActiveShortcut(tab)
				else
					setInactiveShortcut(tab)
			}
			
			// The callback is read at click time, so callbacks that configureVisibleShortcuts
			// assigns after this still apply; a hidden tab's click does nothing.
			tab.view.setOnClickListener { shortcut?.callback?.invoke() }
		}
	}
	
	private fun getShortcutDescription(type: Shortcut.Type): String = getString(ShortcutUtils.getMap(type).textResource)
	
	/**
	 * Throws if the mapped icon resource cannot be loaded.
	 */
	private fun getShortcutIcon(type: Shortcut.Type): Drawable = ResourcesCompat.getDrawable(resources, ShortcutUtils.getMap(type).iconResource, null)!!
	
	/**
	 * Any touch anywhere hides the soft keyboard of the focused view, then the event is dispatched
	 * as usual.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		currentFocus?.let {
			(getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
		}
		return super.dispatchTouchEvent(ev)
	}
	
	private fun setTabTintColor(tab: TabLayout.Tab?, @ColorRes resource: Int) {
		tab?.icon?.also {
			DrawableCompat.setTint(it, ContextCompat.getColor(applicationContext, resource))
		}
	}
	
	private fun setInactiveShortcut(tab: TabLayout.Tab?) {
		setTabTintColor(tab, R.color.alphaBlackColor)
	}
	
	private fun setActiveShortcut(tab: TabLayout.Tab?) {
		setTabTintColor(tab, R.color.secondaryDarkColor)
	}
	
	/**
	 * A chevron is shown only when no part of the given tab is on screen; getGlobalVisibleRect
	 * returns false in that case. Example: scrolled to the start, tab 0 is visible, so the left
	 * chevron hides.
	 */
	private fun checkChevronNavigationShortcut(tab: TabLayout.Tab?, chevron: ImageView) {
		val tabLayoutGlobalVisibleRect = Rect().also {
			binding?.tlBottomNavigation?.getGlobalVisibleRect(it)
		}
		if (tab?.view?.getGlobalVisibleRect(Rect()) == true)
			chevron.visibility = View.INVISIBLE
		else
			chevron.visibility = View.VISIBLE
	}
	
	private fun observeShortcuts() {
		binding?.tlBottomNavigation?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabReselected(tab: TabLayout.Tab?) {
				setActiveShortcut(tab)
			}
			
			override fun onTabUnselected(tab: TabLayout.Tab?) {
				setInactiveShortcut(tab)
			}
			
			override fun onTabSelected(tab: TabLayout.Tab?) {
				setActiveShortcut(tab)
			}
		})
		
		// Fires on any scroll in the view tree; the right chevron follows the last tab and the
		// left one the first tab.
		binding?.tlBottomNavigation?.viewTreeObserver?.addOnScrollChangedListener {
			binding?.cvBottomNavigation?.findViewById<ImageView>(R.id.ivChevronRight)?.let { ivChevronRight ->
				val tab: TabLayout.Tab? = binding?.tlBottomNavigation?.run {
					getTabAt(tabCount - 1)
				}
				checkChevronNavigationShortcut(tab, ivChevronRight)
			}
			binding?.cvBottomNavigation?.findViewById<ImageView>(R.id.ivChevronLeft)?.let { ivChevronLeft ->
				val tab: TabLayout.Tab? = binding?.tlBottomNavigation?.getTabAt(0)
				checkChevronNavigationShortcut(tab, ivChevronLeft)
			}
		}
		
		vmShortcut.visible.observe(this) {
			handleShortcutsVisibility(it)
		}
	}
	
	/**
	 * Example: 5 tabs and 3 shortcuts remove the last two tabs; 2 tabs and 4 shortcuts add two
	 * empty tabs before all are configured by index.
	 */
	private fun handleShortcutsVisibility(shortcutList: List<Shortcut>) {
		binding?.tlBottomNavigation?.apply {
			// Adjust the number of tabs to the number of shortcuts.
			if (shortcutList.size != tabCount) {
				if (shortcutList.size < tabCount) {
					while (tabCount != shortcutList.size) {
						removeTabAt(tabCount - 1)
					}
				} else {
					while (tabCount != shortcutList.size) {
						addTab(newTab())
					}
				}
			}
			
			shortcutList.forEachIndexed { index, shortcut ->
				getTabAt(index)?.let { tab ->
					configureShortcutTab(
						tab,
						if (shortcut.isAuthorized()) shortcut else null,
					)
				}
			}
		}
		
		// Click callbacks are assigned after the tabs are configured.
		configureVisibleShortcuts(shortcutList)
	}
	
	private fun configureShortcuts() {
		// Listeners and the observer are set up before load, so the tabs reflect the first list
		// load produces.
		observeShortcuts()
		
		vmShortcut.load()
	}
	
	/**
	 * Navigation is skipped when already at the destination; otherwise the stack is popped to
	 * UIHome, keeping it, so screens opened from shortcuts don't pile up.
	 */
	internal fun navigate(destination: Int, navController: NavController? = null) {
		val resolvedNavController = navController ?: findNavController(R.id.nav_host_fragment)
		
		if (resolvedNavController.currentDestination?.id != destination) {
			resolvedNavController.navigate(destination, null, NavOptions.Builder().setPopUpTo(R.id.UIHome, false).build())
		}
	}
	
	// Esse metodo basicamente atualiza o que deve ser executado em cada click de cada shortcut.
	private fun configureVisibleShortcuts(shortcutList: List<Shortcut>) {
		val navController = findNavController(R.id.nav_host_fragment)
		
		// HOME pops back to UIHome instead of navigating; EVENTS and SURVEYS resolve the
		// controller when clicked; other types keep their existing callback.
		shortcutList.forEach { shortcut ->
			when (shortcut.type) {
				Shortcut.Type.HOME -> shortcut.callback = { navController.popBackStack(R.id.UIHome, false) }
				Shortcut.Type.ABOUT -> shortcut.callback = { navigate(R.id.UIAbout, navController) }
				Shortcut.Type.MESSAGES -> shortcut.callback = { navigate(R.id.UIMessages, navController) }
				Shortcut.Type.ALARMS -> shortcut.callback = { navigate(R.id.UIAlarms, navController) }
				Shortcut.Type.ACTIVATIONS -> shortcut.callback = { navigate(R.id.UIActivations, navController) }
				Shortcut.Type.DIGITALKEYS -> shortcut.callback = { navigate(R.id.UIDigitalKeys, navController) }
				Shortcut.Type.CAMERAS -> shortcut.callback = { navigate(R.id.UICameras, navController) }
				Shortcut.Type.SERVICE_ORDER -> shortcut.callback = { navigate(R.id.UIServiceOrders, navController) }
				Shortcut.Type.BANKSSLIPS -> shortcut.callback = { navigate(R.id.UIBankSlips, navController) }
				Shortcut.Type.REALTIES -> shortcut.callback = { navigate(R.id.UIRealty, navController) }
				Shortcut.Type.MY_AREA -> shortcut.callback = { navigate(R.id.UIMyProfile, navController) }
				Shortcut.Type.EVENTS -> shortcut.callback = { navigate(R.id.UIEvents) }
				Shortcut.Type.SURVEYS -> shortcut.callback = { navigate(R.id.UISurveys) }
				else -> {}
			}
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate, so instance is available during initialize.
		current = this
		
		super.onCreate(savedInstanceState)
		
		PermissionUtils.registerRequestPermission(this)
		
		// Binding view models and the lifecycle owner here lets the layout observe LiveData for as
		// long as the activity lives.
		binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main).apply {
			lifecycleOwner = this@MainActivity
			vmMain = this@MainActivity.vmMain
			vmLogin = this@MainActivity.vmLogin
			vmShortcut = this@MainActivity.vmShortcut
		}
		
		initialize()
	}
	
	override fun onDestroy() {
		cancelEventNotification()
		
		// Clears the change-password signal so a new activity doesn't react to an old one.
		CurrentSession.instance.setNeedToChangePassword(null)
		
		binding?.vmMain = null
		binding?.vmLogin = null
		binding?.vmShortcut = null
		
		binding = null
		// Only cleared if this is still the stored activity, so a newer instance created before
		// this one is destroyed stays reachable.
		if (current === this) current = null
		super.onDestroy()
	}
	
	companion object {
		private var current: MainActivity? = null
		
		/**
		 * Both getters return the activity currently alive, or null when there is none.
		 */
		val instance: MainActivity?
			get() {
				return current
			}
		
		val context: Context?
			get() {
				return current
			}
	}
	
	/**
	 * Runs for each inflated view and records the current orientation in vmMain.
	 */
	override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
		if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) vmMain.orientation.value = VMMainActivity.Orientation.Landscape
		else vmMain.orientation.value = VMMainActivity.Orientation.Portrait
		
		return super.onCreateView(name, context, attrs)
	}
	
	/**
	 * Selecting fires the tab listener, which tints the icon; an out-of-range position gives no
	 * tab and does nothing.
	 */
	private fun scrollAndSelectTab(position: Int) {
		binding?.tlBottomNavigation?.getTabAt(position)?.select()
	}
	
	private fun showSettingsCoordinatesNotification() {
		binding?.inSettingsSendCoordinates?.apply {
			tvTitle.text = resources.getText(R.string.ph_send_location_notification_title)
			tvDescription.text = resources.getText(R.string.ph_send_location_notification_message)
			
			ResourcesCompat.getDrawable(resources, R.drawable.ic_map_off_out_red, null)
				.also { ivNotificationIcon.setImageDrawable(it) }
			
			btFirst.text = resources.getText(R.string.wd_action_check)
			btFirst.visibility = View.VISIBLE
			// The Check button opens the send-coordinates settings screen through the shared
			// navigate rule.
			btFirst.setOnClickListener {
				navigate(R.id.UISettingsSendCoordinates, findNavController(R.id.nav_host_fragment))
			}
			btSecond.visibility = View.INVISIBLE
			btThird.visibility = View.INVISIBLE
			
			root.transitionToEnd()
		}
	}
	
	private fun cancelSettingsCoordinatesNotification() {
		binding?.inSettingsSendCoordinates?.root?.transitionToStart()
	}
	
	private fun openDialogFragmentUIChangePassword(oldPassword: String = "") {
		// Skipped once the fragment manager is destroyed; the shown time is recorded for the
		// 10-minute rule in the password observer.
		if (!supportFragmentManager.isDestroyed) {
			UIChangePassword(true, oldPassword).show(supportFragmentManager, "changePassword")
			
			CurrentSession.instance.setTimeToShowDialogChangePassword(DateTimeUtils.currentTimeMilliSeconds())
		}
	}
	
	/**
	 * Any exception while computing the seconds gives 0.
	 */
	private fun prepareTimeVerifyRating(): Int {
		var result = 0
		try {
			result = DateTimeUtils.secondsBetween(settingRatingStarted, Date()).toInt()
		} catch (ex: Exception) {
		}
		
		return result
	}
	
	/**
	 * Below Android M there is no battery optimization, so the app is treated as already ignoring
	 * it.
	 */
	private fun isIgnoringBatteryOptimizations() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
		powerManager.isIgnoringBatteryOptimizations(packageName)
	} else {
		true
	}
	
	/**
	 * Explains the request first; the system prompt opens only after the user confirms.
	 */
	internal fun showRequestBatteryOptimizationDialog() {
		AlertDialog.Builder(this)
			.setTitle(resources.getString(R.string.ph_bluetooth_battery_optimizations_dialog_title))
			.setMessage(resources.getString(R.string.ph_bluetooth_battery_optimizations_dialog_message))
			.setPositiveButton(R.string.gotit) { _, _ -> requestBatteryOptimization() }
			.show()
	}
	
	private fun requestBatteryOptimization() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Asks the system to exempt this package, named by a package: URI, from battery
			// optimization.
			val intent = Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
				data = Uri.parse("package:$packageName")
			}
			startActivity(intent)
		}
	}
}
