package com.dorreto.monimobile.model.digitalkey

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * An activation of a digital key (GET_DIGITAL_KEY_ACTIVATIONS gives them as JSON); its item binding
 * watches it.
 */
@Serializable
class DigitalKeyActivation(
    var code: Short = 0,
    var description: String = ""
) : Model()
