package com.dorreto.monimobile.view.serviceorder.photo.camera

import com.dorreto.monimobile.view.survey.UISurveyCamera

/** The flash's states, the survey camera's. */
typealias FlashState = UISurveyCamera.FlashState
