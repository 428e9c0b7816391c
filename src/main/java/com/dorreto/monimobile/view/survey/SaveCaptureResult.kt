/*
 * Suspends while the camera fragment saves a combined capture result.
 */
package com.dorreto.monimobile.view.survey

suspend fun saveCaptureResult(camera: UISurveyCamera, result: UISurveyCamera.Companion.CombinedCaptureResult) =
    camera.saveResult(result)
