package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The activations of a digital key (command 701).
 */
class BCGetDigitalKeyActivations(idLogin : Long, digitalKeyCode : Int) : BCServiceOrder(BackendCommand.GET_DIGITAL_KEY_ACTIVATIONS, idLogin, digitalKeyCode)
