package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * A service order as the service-order commands give it (JSON). [situationExecution] is the
 * ordinal of the view model's Situation; [authorizationSituation] is 0 pending, 1 authorized,
 * 2 not authorized.
 */
@Serializable
data class ServiceOrder(
    val code: Int = 0,
    val customer: ServiceOrderCustomer? = null,
    val technician: Technician? = null,
    @Serializable(with = Serializers.DateSerializer::class) val dateTimerSchedule: Date? = null,
    val situationExecution: Int? = null,
    val pendingExecutionReason: CodeDescription? = null,
    var authorizationSituation: Int? = null,
    var authorizationDescription: String? = null,
    val canAuthorizeServiceOrder: Boolean? = null,
    val note: String? = null,
    var signature: Long? = null,
    val zones: String? = null,
    val users: String? = null
) : Model() {
    @Serializable
    data class Technician(val name: String? = null)
}
