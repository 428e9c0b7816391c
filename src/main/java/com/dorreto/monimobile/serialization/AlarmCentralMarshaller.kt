/*
 * Reads alarm replies as JSON with org.json: marshal and marshalReturn first strip the 4-byte
 * length through text, while marshalCustomers takes its JSON string as it is. A missing array
 * reads as empty and a missing boolean as false, but a missing code, state, type, primaryKey or
 * description throws JSONException.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.AlarmCentralStatus
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.gprs.GprsReturn
import com.dorreto.monimobile.utils.MemoryStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * The alarm commands' replies, JSON after a 4-byte length: the status of a central, the answer of
 * a central to a command, the customers with their centrals.
 */
class AlarmCentralMarshaller : Marshaller.Marshal<AlarmCentralStatus, ByteArray> {
    /**
     * version is never read, so every protocol version is parsed the same way.
     */
    override fun marshal(data: ByteArray, version: Int): AlarmCentralStatus {
        val json = JSONObject(text(data))
        val partitions = json.optJSONArray("partitions") ?: JSONArray()
        val sectors = json.optJSONArray("sectors") ?: JSONArray()
        return AlarmCentralStatus(
            json.optBoolean("multipleArmDisarm"),
            json.optBoolean("internalArming"),
            json.optBoolean("requirePassword"),
            AlarmCentralStatus.State(AlarmCentralStatus.Partitions(json.optBoolean("partitionsEnabled"),
                (0 until partitions.length()).map { partitions.getJSONObject(it) }.map {
                    // state must match a PartitionState constant name exactly, or valueOf throws
                    // IllegalArgumentException and the whole reply fails.
                    Partition(it.getInt("code"), PartitionState.valueOf(it.getString("state")), it.optString("description"))
                }), (0 until sectors.length()).map { sectors.getJSONObject(it) }.map {
                    // isolated reads as false when the key is absent.
                    Sector(it.getInt("code"), it.optString("description"), it.optBoolean("isolated"))
                })
        )
    }

    fun marshalReturn(data: ByteArray): GprsReturn {
        val json = JSONObject(text(data))
        // Without a failReason object, the return carries only success and its failReason stays
        // null.
        val fail = json.optJSONObject("failReason") ?: return GprsReturn(json.optBoolean("success"))
        // fail uses optString, so an absent fail becomes an empty string rather than null; an
        // unknown type name makes valueOf throw.
        return GprsReturn(json.optBoolean("success"),
            FailReason(FailReason.Type.valueOf(fail.getString("type")), fail.optString("fail"), fail.optBoolean("userFriendly")))
    }

    fun marshalCustomers(data: String): List<Customer> = JSONArray(data).let { array ->
        (0 until array.length()).map { array.getJSONObject(it) }.map { json ->
            (CustomerMarshaller().marshal(json, Customer()) as Customer).apply {
                val centrals = json.optJSONArray("centrals") ?: JSONArray()
                // Centrals keep the order of the JSON array, each with its primaryKey and
                // description.
                alarmsCentrals = (0 until centrals.length()).map { centrals.getJSONObject(it) }.map {
                    ModelPrimaryKeyDescription().apply {
                        primaryKey = it.getInt("primaryKey")
                        description = it.getString("description")
                    }
                }
            }
        }
    }

    /**
     * readSizedString(4) reads a 4-byte length and then that many bytes of text.
     */
    private fun text(data: ByteArray) = MemoryStream(data).readSizedString(4)
}
