package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The DVRs of a customer with their cameras (command 220).
 */
class BCGetCamera(idLogin : Long, customerCode : Int) : BCServiceOrder(BackendCommand.GET_CAMERA, idLogin, customerCode)
