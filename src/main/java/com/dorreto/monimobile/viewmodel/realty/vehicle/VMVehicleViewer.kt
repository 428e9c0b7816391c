/*
 * Plugs the vehicle into the viewer base: its serializer, its code, and the info and delete calls
 * keyed by login, realty and vehicle code.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

/**
 * A vehicle (GET_VEHICLE_INFO).
 */
class VMVehicleViewer : VMViewerBase<Vehicle>() {

    override val serializer = Vehicle.serializer()

    override fun codeOf(model: Vehicle) = model.code

    override fun infoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getVehicleInfoAsync(idLogin, realtyCode, code)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int) = api.deleteVehicleAsync(idLogin, realtyCode, code)
}
