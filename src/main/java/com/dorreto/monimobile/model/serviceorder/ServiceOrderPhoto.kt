package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * A photo of a service order: the backend's id of the photo, when it was taken and its title.
 */
@Serializable
class ServiceOrderPhoto(
    var serviceOrder: ServiceOrder? = null,
    var photo: Long? = null,
    @Serializable(with = Serializers.DateSerializer::class) var date: Date? = null,
    var description: String? = null
) : Model()
