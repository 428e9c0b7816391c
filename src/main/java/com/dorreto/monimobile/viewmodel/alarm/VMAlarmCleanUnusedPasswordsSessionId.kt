package com.dorreto.monimobile.viewmodel.alarm

import com.dorreto.monimobile.session.CurrentSession

/**
 * Id of the current session, or 0 when there is no session id.
 */
private fun VMAlarm.cleanUnusedPasswordsSessionId(): Int? {
	var __result: Int?
	__result = if (CurrentSession.instance.session()?.id != null) CurrentSession.instance.session()?.id else 0
	return __result
}
