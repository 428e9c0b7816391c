/*
 * Requests the pending messages for a login, with a layout that depends on protocolVersion. From
 * version 20 on, the request also carries the last message id, the length field is 4 bytes and the
 * connection accepts larger packets. Below 20, only the login id is sent.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetPendingMessages : BackendCommand
{
    private val lastMessageId : Int

    constructor(idLogin : Long, lastMessageId : Int = 0) : super() 
    {
        code = GET_PENDING_MESSAGES
        if(protocolVersion >= 20)
            lengthDataSize = 4
        ignoreVersionReadError = true
        this.idLogin = idLogin
        this.lastMessageId = lastMessageId
    }

    override fun configureConnectionForPreparedPackage(connection : MoniMobileConnection, versionRead : Int)
    {
        super.configureConnectionForPreparedPackage(connection, versionRead)
        if(protocolVersion >= 20)
            // 2 * 1024 * 1024 is 2,097,152 bytes. The base setup runs first, so this assignment is
            // the last one applied in this method.
            connection.maxPacketLength = 2 * 1024 * 1024
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(if(protocolVersion >= 20) arrayOf<Any>(idLogin, lastMessageId) else arrayOf<Any>(idLogin), connection)

    // The check uses versionRead rather than protocolVersion: control bytes are removed only when
    // that value is 15 or more.
    override fun removeControlBytes() = versionRead > 14;
}
