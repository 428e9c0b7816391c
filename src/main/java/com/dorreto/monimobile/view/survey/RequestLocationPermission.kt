package com.dorreto.monimobile.view.survey

import com.dorreto.monimobile.utils.PermissionUtils

/**
 * Asks the user for the location permission; once granted the action runs at the device's place,
 * else at the default 0.0, 0.0.
 */
suspend fun requestLocationPermission(permission: String, conclusion: UISurveyConclusion, action: ((Double, Double) -> Unit)?) {
    val granted = PermissionUtils.requestPermission(permission) == PermissionUtils.Result.Granted
    conclusion.viewModel.hasLocationPermission(granted)
    if (granted) conclusion.executeAction(action) else action?.invoke(0.0, 0.0)
}
