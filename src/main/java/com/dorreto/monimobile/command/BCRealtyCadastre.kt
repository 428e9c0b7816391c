package com.dorreto.monimobile.command

/**
 * A command on a realty's records (vehicles, visitors, ...): idLogin, the realty's code, then the
 * record's code or its JSON; the reply is JSON.
 */
class BCRealtyCadastre(commandCode : Int, idLogin : Long, realtyCode : Int, vararg fields : Any) : BCServiceOrder(commandCode, idLogin, realtyCode, *fields)
