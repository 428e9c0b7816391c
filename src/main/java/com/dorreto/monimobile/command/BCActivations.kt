package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The activations of a customer and their states (command 500).
 */
class BCActivationStatus(idLogin : Long, customerCode : Int) : BCServiceOrder(BackendCommand.ACTIVATION_STATUS, idLogin, customerCode)

/**
 * Runs an activation of a customer (command 501); the reply is the activation with its new state.
 */
class BCActivationExecution(idLogin : Long, customerCode : Int, activationCode : Int) : BCServiceOrder(BackendCommand.ACTIVATION_EXECUTION, idLogin, customerCode, activationCode)

/**
 * The login's customers with an alarm central (command 200).
 */
class BCGetAlarmsAllClients(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALARMS_ALL_CLIENTS, idLogin)

/**
 * The DVRs of a customer with their cameras (command 220).
 */
class BCGetCamera(idLogin : Long, customerCode : Int) : BCServiceOrder(BackendCommand.GET_CAMERA, idLogin, customerCode)

/**
 * The login's digital keys, across its customers (command 700).
 */
class BCGetDigitalKeyAllCustomers(idLogin : Long) : BCServiceOrder(BackendCommand.GET_DIGITAL_KEY_ALL_CUSTOMERS, idLogin)

/**
 * The activations of a digital key (command 701).
 */
class BCGetDigitalKeyActivations(idLogin : Long, digitalKeyCode : Int) : BCServiceOrder(BackendCommand.GET_DIGITAL_KEY_ACTIVATIONS, idLogin, digitalKeyCode)

/**
 * Runs an activation of a digital key (command 702).
 */
class BCDigitalKeyActivationExecution(idLogin : Long, digitalKeyCode : Int, activationCode : Short) : BCServiceOrder(BackendCommand.DIGITAL_KEY_ACTIVATION_EXECUTION, idLogin, digitalKeyCode, activationCode)

/**
 * The login's bank slips, across its customers (command 300).
 */
class BCGetBankSlipClients(idLogin : Long) : BCServiceOrder(BackendCommand.GET_BANK_SLIP_CLIENTS, idLogin)
