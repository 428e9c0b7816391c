package com.dorreto.monimobile.view.serviceorder.photo.camera

import com.dorreto.monimobile.view.survey.UISurveyCamera

/** The camera in use, as the survey camera names it. */
typealias CameraId = UISurveyCamera.CameraId
