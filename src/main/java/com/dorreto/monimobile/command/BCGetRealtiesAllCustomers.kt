package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The login's realties, across its customers (command 400).
 */
class BCGetRealtiesAllCustomers(idLogin : Long) : BCServiceOrder(BackendCommand.GET_REALTIES_ALL_CUSTOMERS, idLogin)
