package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * Runs an activation of a customer (command 501); the reply is the activation with its new state.
 */
class BCActivationExecution(idLogin : Long, customerCode : Int, activationCode : Int) : BCServiceOrder(BackendCommand.ACTIVATION_EXECUTION, idLogin, customerCode, activationCode)
