package com.dorreto.monimobile.holder

/**
 * A photo of a survey in the photos list.
 */
class SurveyPhotoHolder
