package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The login's digital keys, across its customers (command 700).
 */
class BCGetDigitalKeyAllCustomers(idLogin : Long) : BCServiceOrder(BackendCommand.GET_DIGITAL_KEY_ALL_CUSTOMERS, idLogin)
