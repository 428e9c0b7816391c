/*
 * Edits one BluetoothDevice for a customer, validates it and saves it through the bluetooth device
 * DAO, inserting or updating according to the isInserting flag. Description and vendor are held in
 * LiveData fields kept in step with the model. A time-limited BLE scan, filtered by the Eddystone
 * service UUID, adds each result that passes isZtraxDevice and is neither registered for the
 * customer nor already listed to the available list. selectDevice then copies the chosen entry's
 * address, type, vendor and customer into the model. Scanning needs setBLEScanner first, and the
 * registered check only excludes anything after setCustomer and loadAllRegisteredDevices have run.
 */
package com.dorreto.monimobile.viewmodel.events.bluetoothDevices

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.bluetooth.Eddystone
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.utils.isZtraxDevice
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBluetoothDevicesEditor : VMCadastreEditor<BluetoothDevice>() {
  enum class Validation { DESCRIPTION_REQUIRED, DEVICE_REQUIRED }

  private var _bleScanner: BluetoothLeScanner? = null
  private val _bluetoothDevicesAvailable: MutableLiveData<MutableList<BluetoothDevice>> = MutableLiveData()
  private val _bluetoothDevicesRegistered: MutableLiveData<List<BluetoothDevice>> = MutableLiveData()
  private val _valid = MediatorLiveData<List<Validation>>()
  private var _isInserting = MutableLiveData(true)
  private val _isScanning = MutableLiveData(false)
  private var customer: EventCustomer? = null

  private val _scanFilters: MutableList<ScanFilter> = mutableListOf(
    ScanFilter.Builder().setServiceUuid(Eddystone.eddystoneServiceUUID).build()
  )

  private val _scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
  /**
   * The interval equals the total time, so onTick does nothing useful; onFinish ends the scan
   * through onStopScan after SCAN_TIME_IN_MILLIS.
   */
  private val _scanTimer = object : CountDownTimer(SCAN_TIME_IN_MILLIS, SCAN_TIME_IN_MILLIS) {
    override fun onFinish() {
      onStopScan()
    }

    override fun onTick(millisUntilFinished: Long) {}
  }

  /**
   * Each result is checked against both the registered and the available lists before it is added,
   * so a device seen again during the scan is listed once.
   */
  private val _scanCallback: ScanCallback = object : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
      if (canInsertScanResult(result))
        insertScanResult(result)
    }

    override fun onScanFailed(errorCode: Int) {}
  }

  val deviceDescription = MutableLiveData<String>()
  val deviceVendor = MutableLiveData<BluetoothDevice.DeviceVendor>()
  val requestingPermissions = MutableLiveData(false)
  val hasBluetoothPermission = MutableLiveData(false)
  val hasLocationPermission = MutableLiveData(false)
  val hasBackgroundLocationPermissions = MutableLiveData(false)

  /**
   * Both sources start at false, so once observed this reports true until Bluetooth and location
   * are both granted; a null value also counts as a problem, and background location is not
   * considered.
   */
  val hasPermissionProblem: LiveData<Boolean> =
    MediatorLiveData<Boolean>().apply {
      fun checkPermissionProblem() {
        val bluetoothPermissionProblem = hasBluetoothPermission.value != true
        val locationPermissionProblem = hasLocationPermission.value != true

        value = bluetoothPermissionProblem || locationPermissionProblem
      }

      addSource(hasBluetoothPermission) { checkPermissionProblem() }
      addSource(hasLocationPermission) { checkPermissionProblem() }
    }

  sealed class InsertOperation : VMBackendOperation.BackendCommandOperation() {
    sealed class Load : InsertOperation() {
      class Loading : Load()
      class Done : Load()
    }
  }

  val bleScannerIsNull: Boolean get() = _bleScanner == null
  val isInserting: LiveData<Boolean> get() = _isInserting
  val valid: LiveData<List<Validation>> get() = _valid
  val bluetoothDevicesAvailable: LiveData<MutableList<BluetoothDevice>> get() = _bluetoothDevicesAvailable
  val isScanning: LiveData<Boolean> get() = _isScanning
  val hasDevicesAvailable: LiveData<Boolean>
    get() = _bluetoothDevicesAvailable.map { list -> list != null && list.isNotEmpty() }

  /**
   * _valid doubles as the mediator for two-way binding between model and fields; these sources
   * only run while _valid has an active observer. Writing a field back into the model does not
   * loop, because changing a property of model.value never emits model again.
   */
  init {
    _valid.value = emptyList()
    _valid.addSource(model) {
      val newDescription = it?.deviceDescription ?: ""
      val newVendor = it?.deviceVendor ?: BluetoothDevice.DeviceVendor.Unknown

      deviceDescription.value = newDescription
      deviceVendor.value = newVendor
    }
    _valid.addSource(deviceDescription) {
      model.value?.deviceDescription = it
    }
    _valid.addSource(deviceVendor) {
      model.value?.deviceVendor = it
    }
  }

  /**
   * The fields are also set directly so they are filled even without an observer on _valid. The
   * operation is reset to Idle whether or not the base load accepted the model.
   */
  override fun load(model: BluetoothDevice): Boolean {
    val load = super.load(model)
    if (load) {
      this.model.value = model
      deviceDescription.value = model.deviceDescription
      deviceVendor.value = model.deviceVendor
    }
    setOperation(VMCadastreEditor.EditorOperation.Idle())
    return load
  }

  /**
   * cleanValidation runs on Main because it sets LiveData values. If model.value is null, nothing
   * is saved and no operation is set.
   */
  override suspend fun onSave() {
    withContext(Dispatchers.Main) {
      cleanValidation()
    }
    val dao = AppDataBase.instance.bluetoothDeviceDao()

    model.value?.let {
      var saveSuccess = false
      var errorMessage = ""

      try {
        withContext(Dispatchers.IO) {
          if (isInserting.value == true)
            dao.insert(it)
          else
            dao.update(it)
          saveSuccess = true
        }
      } catch (e: Exception) {
        saveSuccess = false
        // A null exception message becomes an empty string in the Fail operation.
        errorMessage = e.message ?: ""
      }

      withContext(Dispatchers.Main) {
        // The editor screen itself goes on: it asks to add another device, or goes back
        if (saveSuccess)
          setOperation(VMCadastreEditor.EditorOperation.Save.Success(it, navigateUp = false))
        else
          setOperation(VMCadastreEditor.EditorOperation.Save.Fail(errorMessage))
      }
    }
  }

  override fun onInsert() {
    model.value = BluetoothDevice()
    deviceDescription.value = ""
    deviceVendor.value = BluetoothDevice.DeviceVendor.Unknown
  }

  /**
   * Returns the number of failed rules. For example, inserting with an empty description and no
   * device selected gives DESCRIPTION_REQUIRED and DEVICE_REQUIRED, so 2. When editing, only the
   * description is checked.
   */
  override suspend fun onValidate(): Int {
    cleanValidation()
    val _validateOperations = mutableListOf<Validation>()

    model.value?.also {
      if (it.deviceDescription.isEmpty())
        _validateOperations.add(Validation.DESCRIPTION_REQUIRED)

      if (_isInserting.value == true &&
        (it.deviceAddress.isEmpty() || it.deviceType == BluetoothDevice.DeviceType.Unknown
            || it.deviceVendor == BluetoothDevice.DeviceVendor.Unknown)
      )
        _validateOperations.add(Validation.DEVICE_REQUIRED)
    }

    _valid.value = _validateOperations.toList()

    return _validateOperations.size
  }

  fun cleanValidation() {
    _valid.value = emptyList()
  }

  /**
   * The list is cleared in place, so it is set again to make observers see the change.
   */
  fun clearDevicesAvailable() {
    _bluetoothDevicesAvailable.value?.let {
      it.clear()
      _bluetoothDevicesAvailable.value = it
    }
  }

  fun isInserting(value: Boolean) {
    _isInserting.value = value
  }

  fun setCustomer(customer: EventCustomer) {
    this.customer = customer
  }

  fun setBLEScanner(scanner: BluetoothLeScanner) {
    _bleScanner = scanner
  }

  /**
   * Does nothing without a customer. The registered list feeds deviceNotRegistered, so results
   * found before Done is set are checked against the older list, or against none.
   */
  fun loadAllRegisteredDevices() {
    customer?.also {
      val customerKey = it.primaryKey
      setOperation(InsertOperation.Load.Loading())

      viewModelScope.launch {
        val dao = AppDataBase.instance.bluetoothDeviceDao()
        val devices = withContext(Dispatchers.IO) {
          dao.getAllCustomerDevices(customerKey)
        }
        _bluetoothDevicesRegistered.value = devices
        setOperation(InsertOperation.Load.Done())
      }
    }
  }

  /**
   * Clears any earlier device choice in the model and starts a fresh available list. If no scanner
   * is set, the flag and timer still run until the timer ends.
   */
  fun onStartScan() = try {
    _isScanning.value = true
    model.value?.apply {
      deviceAddress = ""
      deviceVendor = BluetoothDevice.DeviceVendor.Unknown
      deviceType = BluetoothDevice.DeviceType.Unknown
    }
    _scanTimer.start()
    _bluetoothDevicesAvailable.value = mutableListOf()
    _bleScanner?.startScan(_scanFilters, _scanSettings, _scanCallback)
    Unit
  } catch (e: SecurityException) {
    _isScanning.value = false
    _scanTimer.cancel()
    Log.e(Companion.TAG, "Without permission")
    Unit
  }


  /**
   * Called by the timer and by the UI; the flag and timer are reset before stopScan, so they are
   * cleared even when it throws.
   */
  fun onStopScan(): Unit = try {
    _isScanning.value = false
    _scanTimer.cancel()
    _bleScanner?.stopScan(_scanCallback)
    Unit
  } catch (e: SecurityException) {
    Log.e(Companion.TAG, "Without permission")
    Unit
  }


  /**
   * A result is added only if all three checks hold. For example, a Ztrax beacon whose address is
   * stored for another customer still passes, because the registered match needs both address and
   * customerId.
   */
  private fun canInsertScanResult(scanResult: ScanResult) = scanResult.isZtraxDevice()
      && deviceNotRegistered(scanResult)
      && deviceNotInsertedOnAvailableList(scanResult)

  // A device counts as registered only when its address is already stored for the current customer
  private fun deviceNotRegistered(scanResult: ScanResult) = _bluetoothDevicesRegistered.value == null ||
      _bluetoothDevicesRegistered.value?.let { devices ->
        devices.none {
          (it.deviceAddress == scanResult.device.address) &&
              (it.customerId == customer?.primaryKey)
        }
      } ?: true

  /**
   * A null list means nothing is listed yet, so the result counts as new.
   */
  private fun deviceNotInsertedOnAvailableList(scanResult: ScanResult) = _bluetoothDevicesAvailable.value == null ||
      _bluetoothDevicesAvailable.value?.none {
        it.deviceAddress == scanResult.device.address
      } ?: true

  /**
   * With no customer set, customerId is 0. The description stays empty, so the user must enter one
   * before validation passes.
   */
  private fun insertScanResult(scanResult: ScanResult) =
    BluetoothDevice(
      customerId = customer?.primaryKey ?: 0,
      deviceDescription = "",
      deviceAddress = scanResult.device.address,
      deviceType = BluetoothDevice.DeviceType.Eddystone,
      deviceVendor = BluetoothDevice.DeviceVendor.Ztrax
    ).let {
      // The same list is appended and set again so observers are notified of the added entry.
      val list = _bluetoothDevicesAvailable.value ?: mutableListOf()
      list.add(it)
      _bluetoothDevicesAvailable.value = list
    }

  /**
   * Copies only the device fields, leaving the description the user typed.
   */
  fun selectDevice(device: BluetoothDevice) {
    model.value?.apply {
      customerId = device.customerId
      deviceVendor = device.deviceVendor
      deviceAddress = device.deviceAddress
      deviceType = device.deviceType
    }
  }

  companion object {
    private val TAG = VMBluetoothDevicesEditor::class.simpleName!!
    private const val SCAN_TIME_IN_MILLIS = 30_000L
  }
}
