package com.dorreto.monimobile.holder

import java.io.File

/**
 * A photo of a survey in the photos list: its file, and whether it is selected.
 */
data class SurveyPhotoHolder(val file: File, val selected: Boolean = false)
