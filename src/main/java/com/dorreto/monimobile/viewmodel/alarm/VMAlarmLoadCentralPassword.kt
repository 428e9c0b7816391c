package com.dorreto.monimobile.viewmodel.alarm

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.model.alarm.Customer

private fun VMAlarm.loadCentralPassword(sessionId: Int): CentralPassword? {
	val centralPasswordDao = AppDataBase.instance.centralPasswordDao()
	val customerPrimaryKey = (model.value as Customer?)?.primaryKey
	val selectedCentralPrimaryKey = _selectedCentral.value?.primaryKey
	// Without a customer or selected central there is no lookup; the key is session, customer and
	// central.
	return if (customerPrimaryKey != null && selectedCentralPrimaryKey != null) centralPasswordDao.get(sessionId, customerPrimaryKey, selectedCentralPrimaryKey) else null

}
