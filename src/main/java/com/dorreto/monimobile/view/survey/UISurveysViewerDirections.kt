/*
 * Builds argument-free navigation directions for the two actions that leave the survey viewer,
 * each wrapping a single action id.
 */
package com.dorreto.monimobile.view.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

/**
 * The constructor is private, so only the companion factory methods are used.
 */
class UISurveysViewerDirections private constructor() {
    companion object {
        fun actionUISurveysViewerToUISurveyConclusion(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UISurveysViewer_to_UISurveyConclusion)

        fun actionUISurveysViewerToUISurveyPhotos(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UISurveysViewer_to_UISurveyPhotos)
    }
}
