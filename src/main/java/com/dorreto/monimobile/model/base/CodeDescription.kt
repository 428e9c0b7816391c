/*
 * Serializable code and description, either of which stays null when missing.
 */
package com.dorreto.monimobile.model.base

import kotlinx.serialization.Serializable

@Serializable
data class CodeDescription(
    val code: Int? = null,
    val description: String? = null
) : Model()
