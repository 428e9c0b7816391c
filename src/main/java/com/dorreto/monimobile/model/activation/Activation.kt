package com.dorreto.monimobile.model.activation

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * An activation of a customer (a gate, a light …) with the state the server last gave it; commands
 * 500 and 501 give it as JSON.
 */
@Serializable
data class Activation(
    val code: Int = 0,
    val description: String = "",
    val status: String = ""
) : Model()
