/*
 * Plugs the vehicle into the list base: its serializer, the call that fetches every vehicle of a
 * realty, and a delete that sends only the vehicle's code.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The vehicles of the realty (GET_ALL_VEHICLES); one is deleted with DELETE_VEHICLE.
 */
class VMVehicles : VMListBase<Vehicle>() {

    override val serializer = Vehicle.serializer()

    override fun listAsync(idLogin: Long, realtyCode: Int) = api.getAllVehiclesAsync(idLogin, realtyCode)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, model: Vehicle) = api.deleteVehicleAsync(idLogin, realtyCode, model.code)
}
