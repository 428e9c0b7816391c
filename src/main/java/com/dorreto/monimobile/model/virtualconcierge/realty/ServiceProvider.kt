package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A service provider of a realty, with its company; its photo comes apart
 * (GET_SERVICE_PROVIDER_PHOTO).
 */
@Serializable
class ServiceProvider(
    var code: Int = 0,
    override var name: String = "",
    override var document: String = "",
    var company: String = "",
    override var photo: String? = null
) : Model(), PeopleEntity
