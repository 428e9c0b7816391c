package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The status of an alarm central of a customer (command 201).
 */
class BCGetAlarmCentral(idLogin : Long, customerCode : Int, centralCode : Int) : BCServiceOrder(BackendCommand.GET_ALARM_CENTRAL, idLogin, customerCode, centralCode)
