package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * Runs an activation of a digital key (command 702).
 */
class BCDigitalKeyActivationExecution(idLogin : Long, digitalKeyCode : Int, activationCode : Short) : BCServiceOrder(BackendCommand.DIGITAL_KEY_ACTIVATION_EXECUTION, idLogin, digitalKeyCode, activationCode)
