package com.dorreto.monimobile.viewmodel.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.alarm.AlarmCentralStatus
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.alarm.PartitionsDescription
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.gprs.GprsReturn
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The alarm central of the current customer: its status, polled and loaded on demand, arming and
 * disarming it or one of its partitions with the central's password, kept for the session when
 * asked, isolating its sectors or enabling them again, and the names the user gives its partitions.
 */
class VMAlarm : VMBackendOperation() {

	sealed class VMAlarmOperations : BackendCommandOperation() {
		sealed class Customer : VMAlarmOperations() {
			class Done : Customer()
			class Error : Customer()
		}
		sealed class Status : VMAlarmOperations() {
			class Done : Status()
			sealed class Error : Status() {
				class Connection : Error()
				class Command(val message: String) : Error()
			}
		}
	}

	enum class CentralArmDisarmState { Armed, Disarmed, Partial, Unknown }

	/**
	 * What is sent to the central; None asks nothing of it.
	 */
	enum class Action { None, Arm, Disarm, Isolate, Enable }

	/**
	 * The work in the foreground, shown while [executing].
	 */
	enum class Execution { Load, Arm, Disarm, Isolation }

	enum class Validation { PASSWORD_REQUIRED }

	/**
	 * The central's answer to the last [Action] sent.
	 */
	class LastActionResult(val action: Action, val gprsReturn: GprsReturn)

	private val api = FactoryApi.getApi()

	/**
	 * True shows the partitions as a grid, false as a list, as chosen last.
	 */
	private val _partitionGridVisualization = MutableLiveData(true).apply { Settings.get { value = it.partitionGridVisualization } }
	val partitionGridVisualization: LiveData<Boolean> = _partitionGridVisualization

	private val _customers = MutableLiveData<List<Customer>?>(null)
	val customers: LiveData<List<Customer>?> = _customers

	/**
	 * The customer whose centrals are shown.
	 */
	private val _model = MutableLiveData<Customer?>(null)
	val model: LiveData<Customer?> = _model
	val selectedCustomer: LiveData<Customer?> = _model
	val centrals: LiveData<List<ModelPrimaryKeyDescription>?> = _model.map { it?.alarmsCentrals }

	private val _selectedCentral = MutableLiveData<ModelPrimaryKeyDescription?>(null)
	val selectedCentral: LiveData<ModelPrimaryKeyDescription?> = _selectedCentral

	private val _centralSpecs = MutableLiveData<AlarmCentralStatus?>(null)
	val centralSpecs: LiveData<AlarmCentralStatus?> = _centralSpecs
	val centralArmDisarmState: LiveData<CentralArmDisarmState> = _centralSpecs.map { armDisarmState(it) }
	val partitionsState: LiveData<List<Partition>> = _centralSpecs.map { it?.state?.partitions?.list ?: emptyList() }
	val partitionsEnabled: LiveData<Boolean> = _centralSpecs.map { it?.state?.partitions?.enabled ?: false }
	val supportMultipleArmDisarm: LiveData<Boolean> = _centralSpecs.map { it?.multipleArmDisarm ?: false }
	val internalArmInteractable: LiveData<Boolean> = _centralSpecs.map { it?.internalArming ?: false }
	val requirePassword: LiveData<Boolean> = _centralSpecs.map { it?.requirePassword ?: false }
	val sectors: LiveData<List<Sector>> = _centralSpecs.map { it?.state?.sectors ?: emptyList() }

	/**
	 * The codes of the sectors chosen to be isolated or enabled again.
	 */
	private val _selectedSectors = MutableLiveData<List<Int>>(emptyList())
	val selectedSectors: LiveData<List<Int>> = _selectedSectors

	/**
	 * The codes of the partitions sent to be armed whose arming the central has not shown yet.
	 */
	private val _sectorsWaitingArm = MutableLiveData<List<Int>>(ArrayList())
	val sectorsWaitingArm: LiveData<List<Int>> = _sectorsWaitingArm

	/**
	 * The partition the next arm or disarm is for; 0 is the whole central.
	 */
	val partition = MutableLiveData(0)
	val internalArm = MutableLiveData(false)
	val password = MutableLiveData("")

	/**
	 * Whether the password is kept for the session.
	 */
	val save = MutableLiveData(false)

	private val _valid = MutableLiveData<List<Validation>>(emptyList())
	val valid: LiveData<List<Validation>> = _valid

	private val _currentAction = MutableLiveData(Action.None)
	val currentAction: LiveData<Action> = _currentAction

	private val _lastActionResult = MutableLiveData<LastActionResult?>(null)
	val lastActionResult: LiveData<LastActionResult?> = _lastActionResult

	private val _execution = MutableLiveData(Execution.Load)
	val execution: LiveData<Execution> = _execution

	private val _executing = MutableLiveData(false)
	val executing: LiveData<Boolean> = _executing

	private val _executingBackground = MutableLiveData(false)

	private var job: Job? = null
	var jobBackground: Job? = null
		private set

	/**
	 * The customers with an alarm central (GET_ALARMS_ALL_CLIENTS); the customer shown is
	 * replaced by its new copy.
	 */
	fun loadCustomers() {
		val idLogin = CurrentSession.instance.idLogin() ?: return setOperation(VMAlarmOperations.Customer.Error())
		viewModelScope.launch {
			handleResultAsync(api.getAlarmsAllClientsAsync(idLogin).await()) { result ->
				if (result is BackendCommand.Result.Completed.Success) {
					val customers = AlarmCentralMarshaller().marshalCustomers(MemoryStream(result.bytes).readSizedString(result.lengthDataSize))
					_customers.value = customers
					customers.find { it.primaryKey == _model.value?.primaryKey }?.let { _model.value = it }
					setOperation(VMAlarmOperations.Customer.Done())
				} else setOperation(VMAlarmOperations.Customer.Error())
			}
		}
	}

	fun reload() = loadCustomers()

	/**
	 * Shows the centrals of [customer]; false when it is the customer already shown.
	 */
	fun load(customer: Customer): Boolean {
		if (_model.value?.primaryKey == customer.primaryKey) return false
		unload()
		_model.value = customer
		return true
	}

	fun unload() {
		clearValues()
		_selectedCentral.value = null
		_model.value = null
	}

	/**
	 * Forgets the central's status and what was asked of it.
	 */
	fun clearValues() {
		cancelCommand()
		jobBackground?.cancel()
		_centralSpecs.value = null
		_sectorsWaitingArm.value = ArrayList()
		_lastActionResult.value = null
		_valid.value = emptyList()
		_currentAction.value = Action.None
		_selectedSectors.value = emptyList()
		partition.value = 0
		internalArm.value = false
		password.value = ""
		save.value = false
	}

	fun selectCentral(central: ModelPrimaryKeyDescription?) {
		viewModelScope.launch { selectCentralAndLoad(central, _selectedCentral.value) }
	}

	fun changeVisualization() {
		val grid = _partitionGridVisualization.value != true
		_partitionGridVisualization.value = grid
		Settings.edit { it.partitionGridVisualization = grid }
	}

	fun defineExecution(execution: Execution) {
		_execution.value = execution
	}

	fun clearValidation() {
		_valid.value = emptyList()
	}

	fun clearLastActionResult() {
		_lastActionResult.value = null
	}

	fun cancelCommand() {
		job?.cancel()
		_executing.value = false
	}

	/**
	 * Loads the status of the selected central in the foreground.
	 */
	fun checkAlarmStatus() {
		val central = _selectedCentral.value ?: return
		val customer = _model.value ?: return
		job?.cancel()
		job = viewModelScope.launch {
			_executing.value = true
			try {
				loadStatus(customer, central)
			} finally {
				_executing.value = false
			}
		}
	}

	/**
	 * Loads the status again while nothing else runs, as the poll does.
	 */
	fun checkAlarmStatusBackground() {
		viewModelScope.launch {
			val central = _selectedCentral.value ?: return@launch
			val customer = _model.value ?: return@launch
			if (_executing.value == true || jobBackground?.isActive == true) return@launch
			jobBackground = launch {
				_executingBackground.value = true
				try {
					loadStatus(customer, central)
				} finally {
					_executingBackground.value = false
				}
			}
		}
	}

	private suspend fun loadStatus(customer: Customer, central: ModelPrimaryKeyDescription) {
		val idLogin = CurrentSession.instance.idLogin() ?: return
		val result = api.getAlarmCentralAsync(idLogin, customer.primaryKey, central.primaryKey).await()
		// A status of a central no longer selected is dropped.
		if (_selectedCentral.value !== central) return
		val operation = Ref.ObjectRef<VMAlarmOperations>()
		handleAlarmStatusResult(result, operation)
		operation.element?.let { setOperation(it) }
	}

	fun arm() = send(Action.Arm)

	fun disarm() = send(Action.Disarm)

	fun isolate() = send(Action.Isolate)

	fun enable() = send(Action.Enable)

	fun selectSector(code: Int) {
		val selected = _selectedSectors.value ?: emptyList()
		_selectedSectors.value = if (code in selected) selected - code else selected + code
	}

	fun clearSelectedSectors() {
		_selectedSectors.value = emptyList()
	}

	/**
	 * Sends the action for [partition] (for the selected sectors, an isolation), asking first for
	 * the password the central requires.
	 * After the central did it, the password is kept when [save] asks so, and the status is
	 * loaded again in the background.
	 */
	private fun send(action: Action) {
		val customer = _model.value ?: return
		val central = _selectedCentral.value ?: return
		val idLogin = CurrentSession.instance.idLogin() ?: return
		_currentAction.value = action
		if (_centralSpecs.value?.requirePassword == true && password.value.isNullOrEmpty()) {
			_valid.value = listOf(Validation.PASSWORD_REQUIRED)
			return
		}
		_valid.value = emptyList()
		_lastActionResult.value = null
		val partitionCode = partition.value ?: 0
		val sectors = _selectedSectors.value ?: emptyList()
		defineExecution(when (action) {
			Action.Arm -> Execution.Arm
			Action.Disarm -> Execution.Disarm
			else -> Execution.Isolation
		})
		job?.cancel()
		job = viewModelScope.launch {
			_executing.value = true
			var done = false
			try {
				val deferred = when (action) {
					Action.Arm -> api.sendArmAsync(idLogin, customer.primaryKey, central.primaryKey, partitionCode, password.value ?: "", internalArm.value ?: false)
					Action.Disarm -> api.sendDisarmAsync(idLogin, customer.primaryKey, central.primaryKey, partitionCode, password.value ?: "", internalArm.value ?: false)
					else -> api.zoneIsolationAsync(idLogin, customer.primaryKey, central.primaryKey, password.value ?: "", action == Action.Isolate, sectors.joinToString(","))
				}
				handleResultAsync(deferred.await()) { result ->
					when (result) {
						is BackendCommand.Result.Completed.Success -> {
							val gprsReturn = AlarmCentralMarshaller().marshalReturn(result.bytes)
							_lastActionResult.value = LastActionResult(action, gprsReturn)
							done = gprsReturn.success
							if (done && (action == Action.Isolate || action == Action.Enable)) _selectedSectors.value = emptyList()
							if (done && save.value == true) withContext(Dispatchers.IO) { savePassword(cleanUnusedPasswordsSessionId() ?: 0) }
						}
						is BackendCommand.Result.Completed.Fail.FailWithMessage -> _lastActionResult.value =
							LastActionResult(action, GprsReturn(false, FailReason(FailReason.Type.SpecifiedByDevice, result.message, true)))
						else -> setOperation(VMAlarmOperations.Status.Error.Connection())
					}
				}
			} finally {
				_executing.value = false
			}
			// The partitions sent to be armed wait until a status shows more of them armed.
			if (done) {
				if (action == Action.Arm) _sectorsWaitingArm.value = listOf(partitionCode)
				checkAlarmStatusBackground()
			}
		}
	}

	/**
	 * The name the user gives a partition of the selected central; the status shows it at once.
	 */
	fun savePartitionDescription(code: Int, description: String) {
		val central = _selectedCentral.value ?: return
		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				val dao = AppDataBase.instance.partitionsDescriptionDao()
				val current = dao.getAll(central.primaryKey).find { it.code == code }
				if (current == null) dao.insert(PartitionsDescription(code, central.primaryKey, description))
				else dao.update(current.apply { this.description = description })
			}
			_centralSpecs.value?.let { _centralSpecs.value = getPartitionsDescription(it) }
		}
	}

	/**
	 * The status with the names the user gave its partitions.
	 */
	private suspend fun getPartitionsDescription(status: AlarmCentralStatus): AlarmCentralStatus {
		val central = _selectedCentral.value ?: return status
		val descriptions = withContext(Dispatchers.IO) { AppDataBase.instance.partitionsDescriptionDao().getAll(central.primaryKey) }
		status.state.partitions.list.forEach { partition ->
			descriptions.find { it.code == partition.code }?.let { partition.description = it.description }
		}
		return status
	}

	private fun changeStatus(status: AlarmCentralStatus) {
		_centralSpecs.value = status
	}

	fun getCentralPasswordAsync(): Deferred<CentralPassword?> =
		viewModelScope.async(Dispatchers.IO) { loadCentralPassword(cleanUnusedPasswordsSessionId() ?: 0) }

	private fun selectCentralDetails() {
		viewModelScope.launch {
			defineExecution(Execution.Load)
			checkAlarmStatus()
		}
	}

	/**
	 * Id of the current session, or 0 when there is no session id.
	 */
	private fun cleanUnusedPasswordsSessionId(): Int? {
		var __result: Int?
		__result = if (CurrentSession.instance.session()?.id != null) CurrentSession.instance.session()?.id else 0
		return __result
	}

	/**
	 * Sets the central specs and the operation in operationRef from a status result; every failure
	 * resets the central status.
	 */
	private suspend fun handleAlarmStatusResult(result: BackendCommand.Result, operationRef: Ref.ObjectRef<VMAlarm.VMAlarmOperations>) {

		when (result) {
			is BackendCommand.Result.Completed.Success -> {
				// Kept so armed partition counts can be compared after the overwrite.
				val oldValue = _centralSpecs.value
				val newValue = getPartitionsDescription(AlarmCentralMarshaller().marshal(result.bytes, result.versionRead))

				_centralSpecs.value = newValue
				// Compared only on background refreshes with a previous status, so the first load
				// never clears the waiting list.
				if (oldValue != null && _executingBackground.value == true) {
					val oldSectorsArmed = oldValue.state.partitions.list.count { it.state == PartitionState.Armed }
					val newSectorsArmed = _centralSpecs.value!!.state.partitions.list.count { it.state == PartitionState.Armed }
					// More partitions armed than before: nothing is waiting to be armed anymore
					if (newSectorsArmed > oldSectorsArmed) {
						_sectorsWaitingArm.value = ArrayList()
					}
				}

				operationRef.element = VMAlarm.VMAlarmOperations.Status.Done()
			}

			is BackendCommand.Result.Completed.Fail.Connect -> {
				changeStatus(AlarmCentralStatus())
				operationRef.element = VMAlarm.VMAlarmOperations.Status.Error.Connection()
			}

			is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
				changeStatus(AlarmCentralStatus())
				operationRef.element = VMAlarm.VMAlarmOperations.Status.Error.Command(result.message)
			}

			is BackendCommand.Result.Completed.Fail.UserNotFound -> {
				changeStatus(AlarmCentralStatus())
				// UserNotFound goes through setOperation, so operationRef keeps its previous value.
				setOperation(VMBackendOperation.BackendCommandOperation.UserNotFound())
			}

			else -> {
				changeStatus(AlarmCentralStatus())
			}
		}

	}

	private fun loadCentralPassword(sessionId: Int): CentralPassword? {
		val centralPasswordDao = AppDataBase.instance.centralPasswordDao()
		val customerPrimaryKey = model.value?.primaryKey
		val selectedCentralPrimaryKey = _selectedCentral.value?.primaryKey
		// Without a customer or selected central there is no lookup; the key is session, customer and
		// central.
		return if (customerPrimaryKey != null && selectedCentralPrimaryKey != null) centralPasswordDao.get(sessionId, customerPrimaryKey, selectedCentralPrimaryKey) else null

	}

	/**
	 * Stores the password for this session, customer and central, updating the existing row when one
	 * is found.
	 */
	private suspend fun savePassword(sessionId: Int) {
		val currentCentralPassword = getCentralPasswordAsync().await()
		val centralPasswordDao = AppDataBase.instance.centralPasswordDao()
		val passwordValue = password.value ?: ""
		val customerPrimaryKey = model.value?.primaryKey
		val selectedCentralPrimaryKey = _selectedCentral.value?.primaryKey
		// An empty password, or no customer or central, saves nothing.
		if (passwordValue.length > 0 && customerPrimaryKey != null && selectedCentralPrimaryKey != null) {
			if (currentCentralPassword == null) {
				centralPasswordDao.insert(CentralPassword(sessionId, customerPrimaryKey, selectedCentralPrimaryKey, passwordValue))
			} else {
				currentCentralPassword.password = passwordValue
				centralPasswordDao.update(currentCentralPassword)
			}
		}
	}

	private suspend fun selectCentralAndLoad(central: ModelPrimaryKeyDescription?, selectedCentral: ModelPrimaryKeyDescription?) {
		// Selecting the same central again is a no-op, so fields are not cleared.
		if (central == selectedCentral) {
			return
		}
		clearValues()
		// Keep the central only if it belongs to the current customer
		val validCentral = central?.takeIf { model.value != null }?.takeIf { model.value?.alarmsCentrals?.find { it.primaryKey == central?.primaryKey } != null }
		_selectedCentral.value = validCentral
		// Reset before the early return, so a rejected central leaves no old status.
		_centralSpecs.value = null
		if (validCentral == null) {
			return
		}
		val currentCentralPassword = withContext(Dispatchers.IO) {
			getCentralPasswordAsync().await()
		}
		// The save flag follows whether a stored password exists.
		save.value = currentCentralPassword != null
		password.value = currentCentralPassword?.password ?: ""
		withContext(Dispatchers.IO) {
			selectCentralDetails()
		}
	}

	companion object {
		/**
		 * The state the central shows: unknown without scheduled partitions, else armed or
		 * disarmed when all of them are, partial otherwise.
		 */
		fun armDisarmState(status: AlarmCentralStatus?): CentralArmDisarmState {
			val scheduled = status?.state?.partitions?.list?.filter { it.state != PartitionState.Unscheduled }
			return when {
				scheduled.isNullOrEmpty() -> CentralArmDisarmState.Unknown
				scheduled.all { it.state == PartitionState.Armed } -> CentralArmDisarmState.Armed
				scheduled.none { it.state == PartitionState.Armed } -> CentralArmDisarmState.Disarmed
				else -> CentralArmDisarmState.Partial
			}
		}
	}
}
