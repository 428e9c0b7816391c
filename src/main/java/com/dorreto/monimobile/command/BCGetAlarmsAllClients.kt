package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The login's customers with an alarm central (command 200).
 */
class BCGetAlarmsAllClients(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALARMS_ALL_CLIENTS, idLogin)
