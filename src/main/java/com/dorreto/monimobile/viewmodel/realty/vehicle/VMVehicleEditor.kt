/*
 * Plugs the vehicle into the editor base: its serializer, its code, a blank model, and the insert
 * and update calls that send its JSON. A check requires a plate and a model. The insert and update
 * answers are routed to the register result handlers.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase

/**
 * A vehicle inserted (INSERT_VEHICLE) or updated (UPDATE_VEHICLE_INFO); the backend's answers are
 * handled by the register pieces.
 */
class VMVehicleEditor : VMEditorBase<Vehicle>() {

    companion object {
        const val PLATE_REQUIRED = 1
        const val MODEL_REQUIRED = 2
    }

    override val serializer = Vehicle.serializer()

    override fun codeOf(model: Vehicle) = model.code

    override fun newModel() = Vehicle()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertVehicleAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateVehicleInfoAsync(idLogin, realtyCode, json)

    /**
     * The plate is checked first, so a vehicle with neither a plate nor a model gives
     * PLATE_REQUIRED (1). It gives 0 only when both are non-blank.
     */
    override fun validate(model: Vehicle) = when {
        model.plate.isBlank() -> PLATE_REQUIRED
        model.model.isBlank() -> MODEL_REQUIRED
        else -> 0
    }

    /**
     * Overrides the base's insert handling and passes the whole result to
     * handleInsertRegisterResult.
     */
    override suspend fun handleInsertResult(result: BackendCommand.Result) = handleInsertRegisterResult(result)

    /**
     * Likewise, the update result goes to handleUpdateRegisterResult.
     */
    override suspend fun handleUpdateResult(result: BackendCommand.Result) = handleUpdateRegisterResult(result)
}
