package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The login's realties, across its customers (command 400).
 */
class BCGetRealtiesAllCustomers(idLogin : Long) : BCServiceOrder(BackendCommand.GET_REALTIES_ALL_CUSTOMERS, idLogin)

/**
 * A command on a realty's records (vehicles, visitors, ...): idLogin, the realty's code, then the
 * record's code or its JSON; the reply is JSON.
 */
class BCRealtyCadastre(commandCode : Int, idLogin : Long, realtyCode : Int, vararg fields : Any) : BCServiceOrder(commandCode, idLogin, realtyCode, *fields)
