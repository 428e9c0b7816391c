/*
 * Holds one message as a row of the MESSAGES table, built either field by field or from a
 * PendingMessage through the secondary constructor. The customer fields are copied flat from the
 * pending message's customer, so a pending message with no customer leaves all four null. archived
 * is declared in the body rather than in the primary constructor, so the data-class equals,
 * hashCode, copy and toString leave it out.
 */
package com.dorreto.monimobile.model.message

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model
import org.json.JSONObject
import java.util.Date

/**
 * A message stored on the device; [remoteId] is the server's id, [type] the command code it came
 * with.
 */
@Entity(tableName = Message.TABLE_NAME)
data class Message(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var remoteId: Int? = null,
    var dateTime: Date = Date(),
    var receivedDateTime: Date? = null,
    var visualizedDateTime: Date? = null,
    var type: Int = 0,
    var customerSecondCode: String? = null,
    var customerPartition: String? = null,
    var customerCompany: Int? = null,
    var customerName: String? = null,
    var text: String = "",
    var status: Int = 0,
    var parentMessageId: Int? = null,
    var canInteract: Boolean? = null,
    var params: JSONObject? = null,
    var eventDateTime: Date? = null,
    var customerCode: Int? = null,
    var setOfEventCode: Short? = null,
    var eventCode: Short? = null,
    var eventIdentOcor: String? = null
) : Model(), java.io.Serializable {

    /** An archived message is left out of the day counts. */
    var archived: Boolean = false

    /**
     * Leaves id, visualizedDateTime, status and parentMessageId at their defaults (null, null, 0,
     * null), so Room generates the id on insert; remoteId takes the pending message's messageId
     * and type takes its commandCode.
     */
    constructor(pendingMessage: PendingMessage) : this(
        remoteId = pendingMessage.messageId,
        dateTime = pendingMessage.dateTime,
        receivedDateTime = pendingMessage.receivedDateTime,
        type = pendingMessage.commandCode,
        customerSecondCode = pendingMessage.customer?.secondCode,
        customerPartition = pendingMessage.customer?.partition,
        customerCompany = pendingMessage.customer?.companyCode,
        customerName = pendingMessage.customer?.name,
        text = pendingMessage.text,
        canInteract = pendingMessage.canInteract,
        params = pendingMessage.params,
        eventDateTime = pendingMessage.eventDateTime,
        customerCode = pendingMessage.customerCode,
        setOfEventCode = pendingMessage.setOfEventCode,
        eventCode = pendingMessage.eventCode,
        eventIdentOcor = pendingMessage.eventIdentOcor
    )

    companion object {
        // The @Entity annotation above reads this constant, so the table name is written once.
        const val TABLE_NAME = "MESSAGES"
    }
}
