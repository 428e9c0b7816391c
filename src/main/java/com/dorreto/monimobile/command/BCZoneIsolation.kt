package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * Isolates the sectors of a central, or enables them again (command 204).
 */
class BCZoneIsolation(idLogin : Long, customerCode : Int, centralCode : Int, password : String, isolate : Boolean, sectors : String) :
    BCServiceOrder(BackendCommand.ZONE_ISOLATION, idLogin, customerCode, centralCode, password, isolate, sectors)
