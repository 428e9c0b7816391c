package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The activations of a customer and their states (command 500).
 */
class BCActivationStatus(idLogin : Long, customerCode : Int) : BCServiceOrder(BackendCommand.ACTIVATION_STATUS, idLogin, customerCode)
