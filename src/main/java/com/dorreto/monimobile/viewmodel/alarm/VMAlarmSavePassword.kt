package com.dorreto.monimobile.viewmodel.alarm

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.model.alarm.Customer

/**
 * Stores the password for this session, customer and central, updating the existing row when one
 * is found.
 */
private suspend fun VMAlarm.savePassword(sessionId: Int) {
	val currentCentralPassword = getCentralPasswordAsync().await()
	val centralPasswordDao = AppDataBase.instance.centralPasswordDao()
	val passwordValue = password.value ?: ""
	val customerPrimaryKey = (model.value as Customer?)?.primaryKey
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
