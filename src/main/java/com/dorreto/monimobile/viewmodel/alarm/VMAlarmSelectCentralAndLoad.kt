package com.dorreto.monimobile.viewmodel.alarm

import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VMAlarm.selectCentralAndLoad(central: ModelPrimaryKeyDescription?, selectedCentral: ModelPrimaryKeyDescription?) {
	// Selecting the same central again is a no-op, so fields are not cleared.
	if (central == selectedCentral) {
	return
}
	clearValues()
	// Keep the central only if it belongs to the current customer
	val validCentral = central?.takeIf { model.value != null }?.takeIf { (model.value as Customer?)?.alarmsCentrals?.find { it.primaryKey == central?.primaryKey } != null }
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
