package com.dorreto.monimobile.command

/**
 * Arms a partition of a central, 0 for the whole central (command 202, or 203 to disarm); the
 * reply is the central's answer.
 */
class BCSendArmDisarm(commandCode : Int, idLogin : Long, customerCode : Int, centralCode : Int, partition : Int, password : String, internalArm : Boolean) :
    BCServiceOrder(commandCode, idLogin, customerCode, centralCode, partition, password, internalArm)
