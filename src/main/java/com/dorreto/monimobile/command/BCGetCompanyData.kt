package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The data of the login's monitoring company (command 4): a JSON text with its name and its logo in Base64.
 */
class BCGetCompanyData(idLogin : Long) : BCServiceOrder(BackendCommand.GET_COMPANY_DATA, idLogin)
