package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The login's bank slips, across its customers (command 300).
 */
class BCGetBankSlipClients(idLogin : Long) : BCServiceOrder(BackendCommand.GET_BANK_SLIP_CLIENTS, idLogin)
