/*
 * Runs a foreground service that scans over Bluetooth LE for the stored devices and reports a
 * panic event to the backend when one of them signals a long or double press. Callers use the
 * companion helpers to send start, restart or cancel commands, or to stop the service. On start it
 * reads the session, backend addresses, permissions and devices from the database in getAllData,
 * then tests the backend and begins scanning. Each panic runs as a coroutine in the shared scope;
 * it retries on connection failures and reports progress to the app through local broadcasts. The
 * state field drives both the lifecycle guards and the text of the ongoing notification.
 */
package com.dorreto.monimobile.bluetooth

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.BCSendEventPanic
import com.dorreto.monimobile.command.BCTestConnection
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.location.LocationUpdatesListenerEventForBluetooth
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.location.LocationUpdatesServiceBound
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.notification.NotificationIdManager
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.isZtraxDevice
import com.dorreto.monimobile.view.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BluetoothMonitoringService : Service(){
    /**
     * Restarting is sticky: setState keeps it until Running is requested, so the stop half of a
     * restart cannot overwrite it and startService still accepts the call.
     */
    enum class State{Stopped, Stopping, Preparing, Restarting, Running }
    companion object{
        private val TAG = BluetoothMonitoringService::class.simpleName!!

        /**
         * The actions are prefixed with the class's qualified name, so they cannot collide with
         * actions of other components.
         */
        private val ACTION_START = "${BluetoothMonitoringService::class.qualifiedName}.start"
        private val ACTION_STOP = "${BluetoothMonitoringService::class.qualifiedName}.stop"
        private val ACTION_RESTART = "${BluetoothMonitoringService::class.qualifiedName}.restart"
        private val ACTION_CANCEL_PANIC_RETRIES = "${BluetoothMonitoringService::class.qualifiedName}.cancel.panic.retries"

        /**
         * Action of the local broadcast sent to the app; each broadcast carries exactly one of the
         * two extras below as a Boolean.
         */
        val ACTION_BROADCAST = "${BluetoothMonitoringService::class.qualifiedName}.broadcast"
        val EXTRA_PANIC_ERROR = "${BluetoothMonitoringService::class.qualifiedName}.extra.panic.error"
        val EXTRA_PANIC_REQUESTING_LOCATION_UPDATE = "${BluetoothMonitoringService::class.qualifiedName}.extra.panic.requesting.location.update"

        private const val CHANNEL_ID = "bluetooth_service"

        /**
         * On Android O and later the intent goes through startForegroundService, which obliges the
         * service to call startForeground soon after; both startService and the cancel branch of
         * onStartCommand do so.
         */
        fun start(context: Context){
            Intent(context, BluetoothMonitoringService::class.java).let {
                it.action = ACTION_START

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    ContextCompat.startForegroundService(context, it)
                } else {
                    context.startService(it)
                }
            }
        }

        /**
         * stopService delivers no command to onStartCommand; the system calls onDestroy, which
         * performs the cleanup through the private stopService.
         */
        fun stop(context: Context){
            Intent(context, BluetoothMonitoringService::class.java).let {
                it.action = ACTION_STOP
                context.stopService(it)
            }
        }

        fun restart(context: Context){
            Intent(context, BluetoothMonitoringService::class.java).let {
                it.action = ACTION_RESTART
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    ContextCompat.startForegroundService(context, it)
                } else {
                    context.startService(it)
                }
            }
        }

        /**
         * Sent as a start command so it also works when the service is not running; in that case
         * onStartCommand enters the foreground and stops again at once.
         */
        fun cancelSendPanic(context: Context){
            Intent(context, BluetoothMonitoringService::class.java).let {
                it.action = ACTION_CANCEL_PANIC_RETRIES
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    ContextCompat.startForegroundService(context, it)
                } else {
                    context.startService(it)
                }
            }
        }
    }

    /**
     * One id per service instance, used both for startForeground and for every notification update
     * in setState.
     */
    private val notificationId = NotificationIdManager.instance.getNewNotificationId()
    private var wakeLock: PowerManager.WakeLock? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var channelCreated = false
    private var state: State = State.Stopped
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private var appDataBase: AppDataBase? = null
    private var locationService: LocationUpdatesService? = null
    private val locationBound = LocationUpdatesServiceBound{ this }
    private var hasHardware = false
    /**
     * Maps a device address to the time in milliseconds of its last accepted panic; it is guarded
     * by mutex and reset on each start.
     */
    private var lastPressedPanic = mutableMapOf<String, Long>()

    /**
     * The fields below are filled by getAllData and read later by the panic coroutines on the
     * Default dispatcher.
     */
    var sessionAndPermissions: SessionAndPermissions? = null
    var idLogin = 0L
    var updateLocationInterval = 0L
    var permissionLocation = false
    var backgroundLocation = false
    var locationEnabled = false
    var locationUtils = LocationUtils.createAnInstance()
    var addressList = BackendCommunication.AddressList()
    private var mutex = Mutex()

    /**
     * Lazy so the Bluetooth system service is fetched only when scanning first starts or stops.
     */
    private val bluetoothAdapter : BluetoothAdapter by lazy {
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }
    private val bleScanner by lazy {
        bluetoothAdapter.bluetoothLeScanner
    }
    private val scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    val monitoredDevices = mutableListOf<BluetoothDevice>()
    /**
     * The scan filters already restrict results to stored addresses; this callback also checks
     * that the advertisement is a Ztrax one before decoding it.
     */
    private val monitoringCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (result.isZtraxDevice()){
                ztraxHandler(Ztrax(result))
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Log.e(TAG, "onScanFailed: code $errorCode")
        }
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it; monitoring
     * resumes only on a new start command.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { it.action?.let {action->
            when(action) {
                ACTION_START -> startService()
                ACTION_STOP -> stopService()
                ACTION_RESTART -> restartService()
                ACTION_CANCEL_PANIC_RETRIES -> {
                    cancelSendPanicJobs()
                    // A stopped service that received this command through startForegroundService
                    // still has to call startForeground before stopping, so a throwaway
                    // notification is posted first.
                    if (state == State.Stopped) {
                        startForeground(notificationId, createNotification())
                        stopService()
                    }
                } }}}
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Cancelling the scope's children after cleanup also ends any pending panic retries and the
     * connection test loop.
     */
    override fun onDestroy() {
        stopService()
        scope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    /**
     * A start while Preparing, Running or Stopping is ignored, so repeated start commands do not
     * acquire a second wake lock or start a second scan.
     */
    private fun startService(){
        if (state != State.Stopped && state != State.Restarting){ return }

        setState(State.Preparing)
        Log.d(TAG,"Starting the foreground service task")

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // The partial wake lock keeps the CPU running while the screen is off; it has no timeout
        // and is released only in stopService.
        wakeLock = powerManager
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"EndlessService::lock"
            )
            .apply { acquire() }
        appDataBase = AppDataBase.createAnInstance(applicationContext)

        // getAllData blocks the calling thread until all database reads and permission checks
        // finish, so the checks below see the fresh values.
        getAllData()

        startForeground(notificationId, createNotification())

        // Monitoring needs a logged-in session, at least one backend address and at least one
        // device with an address; otherwise the service shuts down again.
        if (idLogin > 0 && addressList.addresses.isNotEmpty() && monitoredDevices.isNotEmpty()) {
            testConnection()
            startMonitoring()
        } else {
            stopService()
        }
    }

    /**
     * With restarting set to true the service skips stopSelf and stays alive for the following
     * startService call.
     */
    private fun stopService(restarting: Boolean = false){
        setState(State.Stopping)
        Log.d(TAG,"Stopping the foreground service")
        try {
            wakeLock?.let{ if (it.isHeld) { it.release() } }

            // Failures while stopping the scan are caught separately so that the session, database
            // and foreground state are still cleared.
            try {
                stopMonitoring()
            } catch (e: Exception) {
                Log.d(TAG, "Monitoring stopped with an error: ${e.message}")
            }
            idLogin = 0
            addressList.clearAddress()
            appDataBase?.close()
            appDataBase = null

            // Passing true also removes the ongoing notification.
            stopForeground(true)
            if (!restarting) {
                stopSelf()
            }
        } catch (e: Exception) {
            Log.d(TAG,"Service stopped without being started: ${e.message}")
        }
        // During a restart this call leaves the state at Restarting, because setState keeps
        // Restarting until Running.
        setState(State.Stopped)
    }

    /**
     * From Stopped it only starts; otherwise it marks Restarting first so the stop keeps the state
     * that startService accepts.
     */
    private fun restartService(){
        if (state != State.Stopped){
            setState(State.Restarting)
            stopService(restarting = true)
        }

        startService()
    }

    private fun createNotification(): Notification {
        // The channel is created once per service instance; creating a channel that already exists
        // is harmless on the platform.
        if (!channelCreated){
            channelCreated = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        CHANNEL_ID,
                        resources.getString(R.string.ph_bluetooth_notification_channel_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )

                notificationChannel.description =
                    resources.getString(R.string.ph_bluetooth_notification_channel_description)
                notificationChannel.enableVibration(false)

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        // Android S and later require a mutability flag on pending intents, hence FLAG_IMMUTABLE
        // there; request code 0 means every call yields the same pending intent for MainActivity.
        val pendingIntent: PendingIntent = Intent(this, MainActivity::class.java).let { notificationIntent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, notificationIntent, 0)
            }
        }

        // The builder is reused across updates, and clearActions drops any actions added earlier
        // before the new texts are set.
        val builder = notificationBuilder.let {
            if (it == null){
                NotificationCompat.Builder(this, CHANNEL_ID)
            } else {
                it
            }
        }.clearActions()
        .setSmallIcon(R.drawable.ic_stat_notification)

        var title = R.string.ph_bluetooth_notification_running_title
        var text = R.string.ph_bluetooth_notification_restart_title

        // Preparing shows the preparing string as both title and text, Restarting shows the
        // restart string as both, and any other state shows the running string as both.
        val builderResult = when(state){
            State.Preparing -> {
                title = R.string.ph_bluetooth_notification_preparing_title
                text = R.string.ph_bluetooth_notification_preparing_title
                builder
            }
            State.Restarting ->{
                title = R.string.ph_bluetooth_notification_restart_title
                builder
            }
            else ->{
                text = R.string.ph_bluetooth_notification_running_title
                builder
            }
        }

        builderResult.setContentTitle(resources.getString(title))
        builderResult.setContentText(resources.getString(text))
        builderResult.setContentIntent(pendingIntent)
        builderResult.priority = NotificationCompat.PRIORITY_HIGH

        notificationBuilder = builderResult
        return builderResult.build()
    }

    private fun setState(newState: State){
        // Example: while Restarting, setState(Stopping) and setState(Preparing) leave the state
        // unchanged, and only setState(Running) from startMonitoring ends it.
        state = if (state != State.Restarting || newState == State.Running) {
            newState
        } else {
            state
        }

        // No update is posted once Stopped, so the notification removed by stopForeground does not
        // reappear.
        if (state != State.Stopped){
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
                notify(notificationId, createNotification())
            }
        }
    }

    /**
     * Runs on the caller's thread through runBlocking and moves only the database reads to the IO
     * dispatcher.
     */
    private fun getAllData():Boolean? {
        return runBlocking {
            lastPressedPanic= mutableMapOf()

            hasHardware = PermissionUtils.checkHardware(applicationContext, PackageManager.FEATURE_LOCATION_GPS)

            val sessionDao = appDataBase?.sessionDao()
            withContext(Dispatchers.IO) {
                sessionAndPermissions = sessionDao?.getFirstSessionAndPermissions()
            }
            val session = sessionAndPermissions?.session
            // A missing session yields idLogin 0, which makes startService stop the service.
            idLogin = session?.idLogin ?: 0L
            // The setting holds the interval in seconds
            updateLocationInterval = session?.settingsMaps?.get("intervalocoordenadasusuario")?.toLong()?.times(1000) ?: 0L

            val backendAddressDao = appDataBase?.backendAddressDao()
            addressList.clearAddress()
            withContext(Dispatchers.IO) {
                backendAddressDao?.all()?.forEach { addressList.addAddress(it) }
            }

            // Background location is only requested when periodic updates are configured and the
            // platform has that separate permission, which starts with Android Q.
            val permissionsToCheck = mutableListOf<String>(Manifest.permission.ACCESS_FINE_LOCATION)
            if (updateLocationInterval > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                permissionsToCheck.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            PermissionUtils.checkPermissionsForService(applicationContext, permissionsToCheck){
                permissionLocation = it[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                // Below Q, or with no update interval, background location counts as available
                // without checking.
                backgroundLocation = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || updateLocationInterval <= 0 || it[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                locationEnabled = locationUtils.isLocationEnabled(applicationContext)
            }

            val bluetoothDeviceDao = appDataBase?.bluetoothDeviceDao()
            monitoredDevices.clear()
            withContext(Dispatchers.IO) {
                // Devices with an empty address are dropped because they cannot be turned into
                // scan filters.
                bluetoothDeviceDao?.getAllDevices()?.filter { it.deviceAddress.isNotEmpty() }?.let { monitoredDevices.addAll(it) }
            }
        }
    }

    private fun testConnection(){
        // Retry every 5 seconds while the backend cannot be reached
        scope.launch {
            // Only Connect and Communication failures cause another attempt; success or any other
            // result ends the loop, as does cancelling the scope.
            while (true) {
                val command = BCTestConnection(addressList)
                val commandResult = command.executeAsync().await()

                if (!isActive || (commandResult !is BackendCommand.Result.Completed.Fail.Connect && commandResult !is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication))
                    break

                delay(5000)
            }
        }
    }

    private fun startMonitoring(){
        val scanFilters = mutableListOf<ScanFilter>()
        // Each stored device becomes one address filter, so the scanner reports only those
        // devices.
        monitoredDevices.forEach {
            if (it.deviceAddress.isNotEmpty()){
                scanFilters.add(ScanFilter.Builder().setDeviceAddress(it.deviceAddress).build())
            }
        }

        try {
            // The state becomes Running only if the scan started; a SecurityException from a
            // missing Bluetooth permission leaves it at Preparing.
            bleScanner.startScan(scanFilters, scanSettings, monitoringCallback)
            // The location service reference arrives through the bound callback, so it may still
            // be null when a panic completes soon after starting.
            locationBound.bound { locationService = it }
            setState(State.Running)
        } catch (exc: SecurityException) {
            Log.d(TAG,"Without permission")
        } catch (exc: Exception) {
            Log.d(TAG, "Scan not started: ${exc.message}")
        }
    }

    private fun stopMonitoring(){
        try {
            bleScanner.stopScan(monitoringCallback)
            locationService = null
            locationBound.stopService()
            locationBound.unbound()
        } catch (exc: SecurityException) {
            Log.d(TAG,"Without permission")
        }
    }

    /**
     * The Ztrax object is passed to sendPanic as an Eddystone; other button events are ignored.
     */
    private fun ztraxHandler(ztrax: Ztrax) {
        if (ztrax.getEvent() == Ztrax.ZtraxEvent.LongPress || ztrax.getEvent() == Ztrax.ZtraxEvent.DoublePress)
        {
            Log.d(TAG,"Panic event detected")
            sendPanic(ztrax)
        }
    }

    private fun notifyPanicErrorToApp(error: Boolean){
        val intent = Intent(ACTION_BROADCAST).apply {
            this.putExtra(EXTRA_PANIC_ERROR, error)
        }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun notifyRequestingLocationUpdateToApp(requesting: Boolean){
        val intent = Intent(ACTION_BROADCAST).apply {
            this.putExtra(EXTRA_PANIC_REQUESTING_LOCATION_UPDATE, requesting)
        }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Cancels every coroutine in the scope, the connection test loop included, and clears the
     * error shown by the app.
     */
    private fun cancelSendPanicJobs(){
        scope.coroutineContext.cancelChildren()
        notifyPanicErrorToApp(false)
    }

    private fun sendPanic(eddystone: Eddystone){
        Log.d(TAG,"Sending panic event")
        // Each detected event starts its own coroutine; the mutex makes checking and recording the
        // last press time one step across concurrent events.
        scope.launch {
            // Ignore further presses of the same device within 30 seconds
            mutex.withLock {
                // An address with no earlier panic uses 0 as its last time, so its first press is
                // always accepted.
                val lastPanic = lastPressedPanic[eddystone.deviceAddress] ?: 0L
                if (DateTimeUtils.timeIsUpSeconds(lastPanic, 30)){
                    lastPressedPanic[eddystone.deviceAddress] = DateTimeUtils.currentTimeMilliSeconds()
                } else {
                    return@launch
                }
            }

            // The location is fetched once per panic; any result other than Success leaves
            // latitude and longitude at 0.0 for the event and the coordinate command.
            val locationResult = locationUtils.getCurrentLocationAsync(this@BluetoothMonitoringService)

            var latitude = 0.0
            var longitude = 0.0

            when(locationResult){
                is LocationUtils.LocationResult.Success -> { latitude = locationResult.latitude; longitude = locationResult.longitude }
                else -> {}
            }

            // idLogin is checked after the location wait because stopService may have cleared it
            // in the meantime.
            if (idLogin <= 0){
                Log.d(TAG, "Error on send panic: idLogin is 0")
                return@launch
            }

            val monitoredDevice = monitoredDevices.firstOrNull { it.deviceAddress == eddystone.deviceAddress }
            // A device missing from the list sends customer code 0.
            val customerCode = monitoredDevice?.customerId ?: 0

            // Retry every 5 seconds while the backend cannot be reached
            var retry = false
            do {
                var result: BackendCommand.Result?

                if (retry)
                    // The delay applies only before a retry, so the first attempt is sent
                    // immediately.
                    delay(5000)
                retry = false

                val command = BCSendEventPanic(addressList, idLogin, BackendCommand.EVENT_PANIC, customerCode, latitude, longitude)
                result = command.executeAsync().await()

                try {
                    when (result) {
                        is BackendCommand.Result.Completed.Success -> {
                            // Success clears any error the app shows from earlier failed attempts.
                            notifyPanicErrorToApp(false)

                            val response = ModelPrimaryKey()
                            if (result.hasContent) {
                                // Without content the response keeps its default primary key,
                                // which blocks the location listener below.
                                ModelPrimaryKeyMarshaller<ModelPrimaryKey>().marshal(response, MemoryStream(result.bytes), result.versionRead)
                            }

                            // Follow-up location reporting is registered only when GPS hardware,
                            // enabled location, both permissions, a positive interval and a
                            // positive event key from the backend are all present.
                            if (hasHardware && locationEnabled && permissionLocation && updateLocationInterval > 0 && backgroundLocation && response.primaryKey > 0) {
                                locationService?.addLocationUpdateServiceListener( LocationUpdatesListenerEventForBluetooth (
                                        {this@BluetoothMonitoringService},
                                        {idLogin},
                                        customerCode,
                                        response.primaryKey,
                                        updateLocationInterval, {
                                        // The factory captures the coordinates from the panic
                                        // time; the listener receives it along with the interval,
                                        // event key and customer code.
                                        BCSendCoordinates(addressList, idLogin, BCSendCoordinates.CoordinateMessageType.Customer, customerCode, response.primaryKey, latitude, longitude)
                                    }
                                ))
                                notifyRequestingLocationUpdateToApp(true)
                            }
                            Log.d(TAG,"Panic sent successfully")
                        }
                        else -> {
                            Log.d(TAG, "Fail on send panic: $result")
                            // Only connection and communication failures retry, and each one tells
                            // the app that sending failed; other failures end the loop without a
                            // broadcast.
                            retry = result is BackendCommand.Result.Completed.Fail.Connect || result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication
                            if (retry) notifyPanicErrorToApp(true)
                        }
                    }
                } catch (exc: Exception){
                    Log.d(TAG, "Error on send panic: ${exc.message}")
                    // An exception while handling the result, such as a failed unmarshal, ends the
                    // retries.
                    retry = false
                }
            } while (isActive && retry)
        }
    }
}
