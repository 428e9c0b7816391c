/*
 * Sends a password change: the constructor sets the command code and the login, and prepare hands
 * idLogin and both passwords to writeData on the given connection.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Changes the login's password, with command 3: the current password, then the new one.
 */
class BCChangePassword : BackendCommand
{
    private val currentPassword : String
    private val newPassword : String

    constructor(idLogin : Long, currentPassword : String, newPassword : String) : super()
    {
        code = CHANGE_PASSWORD
        this.idLogin = idLogin
        this.currentPassword = currentPassword
        this.newPassword = newPassword
    }

    // writeData gets the values in this array's order, so idLogin, current and new must stay in
    // this sequence.
    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf<Any>(idLogin, currentPassword, newPassword), connection)
}
