package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Logs in with command 1: login, password, the device's serial and description, the custom app's
 * code and whether the app is a custom one. The reply is read by LoginMarshaller; its type is
 * ChangePassword when the user must change the password.
 */
class BCLogin : BackendCommand
{
    private val login : String
    private val password : String
    private val deviceSerial : String
    private val deviceDescription : String
    private val codeAppCustom : Short
    private val isCustom : Boolean

    constructor(login : String, password : String, deviceSerial : String, deviceDescription : String, codeAppCustom : Short, isCustom : Boolean) : super()
    {
        code = LOGIN
        this.login = login
        this.password = password
        this.deviceSerial = deviceSerial
        this.deviceDescription = deviceDescription
        this.codeAppCustom = codeAppCustom
        this.isCustom = isCustom
    }

    override fun prepare(connection: MoniMobileConnection): Int =
        writeData(arrayOf<Any>(login, password, deviceSerial, deviceDescription, codeAppCustom, isCustom), connection)
}
