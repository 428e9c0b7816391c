package com.dorreto.monimobile.view.survey

/**
 * Concludes the survey of the conclusion screen at the given place.
 */
class ConcludeAction(private val conclusion: UISurveyConclusion) : (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) = conclusion.viewModel.concludeSurvey(latitude, longitude)
}
