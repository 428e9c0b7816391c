/*
 * Records a camera error on the fragment's view model and logs it to Crashlytics, prefixed with
 * the passed scope's simple class name.
 */
package com.dorreto.monimobile.view.survey

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope

fun reportCameraError(scope: CoroutineScope, camera: UISurveyCamera, errorMessage: String) {
    val viewModel = camera.viewModel
    viewModel.addErrorMessage(errorMessage)
    val cls = scope::class.simpleName
    val msg = "${cls}: $errorMessage"
    Firebase.crashlytics.log(msg)
}
