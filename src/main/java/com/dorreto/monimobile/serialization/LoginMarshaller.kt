/*
 * Decodes a login reply from raw bytes into a Login: the login id, then a run of permission flags,
 * then the user name, a settings string and a mobile user code, all read in wire order from one
 * MemoryStream. The version number decides which fields are present. The gates are cumulative, so
 * a higher version reads every field of the lower ones before its own. Because the stream is read
 * strictly in sequence, adding, removing or reordering any read shifts every later field.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.login.Login
import com.dorreto.monimobile.model.permission.Permission.Type
import com.dorreto.monimobile.utils.MemoryStream

class LoginMarshaller : Marshaller.Marshal<Login, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): Login {
        val stream = MemoryStream(data)
        val model = Login().apply {
            idLogin = stream.readLong(8)
            // Each flag counts only when it equals 1, and any other value leaves that permission
            // out. Version 1 reads just these two flags, version 8 reads eight and version 17
            // reads nineteen before the user name.
            if (stream.readInt(1) == 1) {
                permissions += Type.SendMessageToUser
            }
            if (stream.readInt(1) == 1) {
                permissions += Type.ModifyTestMode
            }
            if (version > 1) {
                if (stream.readInt(1) == 1) {
                    permissions += Type.ArmDisarmAlarm
                }
                if (stream.readInt(1) == 1) {
                    permissions += Type.ExecuteActivations
                }
                if (stream.readInt(1) == 1) {
                    permissions += Type.ViewCameras
                }
            }
            if (version >= 5) {
                if (stream.readInt(1) == 1)
                    permissions += Type.BankSlip;
            }
            if (version >= 6) {
                if (stream.readInt(1) == 1)
                    permissions += Type.GenerateQrCode;
            }

            if (version >= 8) {
                if (stream.readInt(1) == 1)
                    permissions += Type.RealtyAccess;
            }
            if (version >= 12) {
                if (stream.readInt(1) == 1)
                    permissions += Type.ServiceOrders;
            }
            if (version >= 15) {
                if (stream.readInt(1) == 1)
                    permissions += Type.UseDigitalKeys;
            }
            if (version >= 16) {
                if (stream.readInt(1) == 1)
                    permissions += Type.BlockMessageExclusion;
            }
            if (version >= 17) {
                if (stream.readInt(1) == 1)
                    permissions += Type.ViewParties;
                if (stream.readInt(1) == 1)
                    permissions += Type.SurveyControl;
                if (stream.readInt(1) == 1)
                    permissions += Type.EventSendPanic;
                if (stream.readInt(1) == 1)
                    permissions += Type.EventSendPanicTemp;
                if (stream.readInt(1) == 1)
                    permissions += Type.EventAssistedEntry;
                if (stream.readInt(1) == 1)
                    permissions += Type.EventCustom;
                if (stream.readInt(1) == 1)
                    permissions += Type.ViewServiceOrder;
                if (stream.readInt(1) == 1)
                    permissions += Type.AuthorizeServiceOrder;
            }

            // Versions from 8 read the name with readString and older ones with
            // readSizedString(2). Either way the name is read right after the last permission
            // flag.
            userName = if (version >= 8) {
                stream.readString()
            } else {
                stream.readSizedString(2)
            }

            if (version >= 14) {
                val temp = stream.readString()
                settings = linkedMapOf<String, String>().apply {
                    temp.split(';').run {
                        // An entry without '=', as an empty settings string gives, holds no setting
                        filter { '=' in it }.forEach { s ->
                            s.split('=').run {
                                // Only the first two parts are kept, so "a=1=2" stores a=1. A
                                // repeated key keeps its last value, and toMap gives a read-only
                                // copy that keeps insertion order.
                                put(this[0], this[1])
                            }
                        }
                    }
                }.toMap()
            }
            if (version >= 20) {
                mobileUserCode = stream.readInt()
            }
        }
        return model
    }
}
