package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A photo of a realty's entity as the backend hands it: from protocol 15 its name and Base64
 * picture, before that the picture and its file's name.
 */
@Serializable
class EntityPhoto(
    val photo: String? = null,
    val photoBase64: String? = null,
    val photo14: String? = null,
    val photoFile: String? = null
) : Model()
