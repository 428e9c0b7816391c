package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Model
import java.util.Date

/**
 * A photo of a service order: the backend's id of the photo, when it was taken and its title.
 */
class ServiceOrderPhoto(
    var serviceOrder: ServiceOrder? = null,
    var photo: Long? = null,
    var date: Date? = null,
    var description: String? = null
) : Model()
