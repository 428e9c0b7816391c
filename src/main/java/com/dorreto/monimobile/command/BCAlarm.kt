package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

/**
 * The status of an alarm central of a customer (command 201).
 */
class BCGetAlarmCentral(idLogin : Long, customerCode : Int, centralCode : Int) : BCServiceOrder(BackendCommand.GET_ALARM_CENTRAL, idLogin, customerCode, centralCode)

/**
 * Arms a partition of a central, 0 for the whole central (command 202, or 203 to disarm); the
 * reply is the central's answer.
 */
class BCSendArmDisarm(commandCode : Int, idLogin : Long, customerCode : Int, centralCode : Int, partition : Int, password : String, internalArm : Boolean) :
    BCServiceOrder(commandCode, idLogin, customerCode, centralCode, partition, password, internalArm)

/**
 * Isolates the sectors of a central, or enables them again (command 204).
 */
class BCZoneIsolation(idLogin : Long, customerCode : Int, centralCode : Int, password : String, isolate : Boolean, sectors : String) :
    BCServiceOrder(BackendCommand.ZONE_ISOLATION, idLogin, customerCode, centralCode, password, isolate, sectors)
