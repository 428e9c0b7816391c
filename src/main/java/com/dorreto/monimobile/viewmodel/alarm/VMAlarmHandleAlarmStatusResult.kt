package com.dorreto.monimobile.viewmodel.alarm

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.alarm.AlarmCentralStatus
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlin.jvm.internal.Ref

/**
 * Sets the central specs and the operation in operationRef from a status result; every failure
 * resets the central status.
 */
private suspend fun VMAlarm.handleAlarmStatusResult(result: BackendCommand.Result, operationRef: Ref.ObjectRef<VMAlarm.VMAlarmOperations>) {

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
