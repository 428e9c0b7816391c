/*
 * Stores one permission per row of the PERMISSION table, tied to a Session row through sessionId,
 * so deleting that session cascades to its permissions. The type is passed to the constructor but
 * kept in a body property mapped to the column named type.
 */
package com.dorreto.monimobile.model.permission

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.session.Session

/**
 * A permission of a session; [profile] is the id of the [Session] it belongs to.
 */
@Entity(
    tableName = Permission.TABLE_NAME,
    foreignKeys = [ForeignKey(entity = Session::class, parentColumns = ["id"], childColumns = ["sessionId"], onDelete = ForeignKey.CASCADE)]
)
class Permission(
    @PrimaryKey var id: Int?,
    @ColumnInfo(name = "sessionId") var profile: Int?,
    permissionType: Type,
) : Model() {

    /**
     * Mutable after construction; the constructor parameter only sets its first value.
     */
    @ColumnInfo(name = "type")
    var type: Type = permissionType

    enum class Type {
        SendMessageToUser,
        ModifyTestMode,
        ArmDisarmAlarm,
        ExecuteActivations,
        ViewCameras,
        BankSlip,
        GenerateQrCode,
        RealtyAccess,
        ServiceOrders,
        UseDigitalKeys,
        BlockMessageExclusion,
        ViewParties,
        SurveyControl,
        EventSendPanic,
        EventSendPanicTemp,
        EventAssistedEntry,
        EventCustom,
        ViewServiceOrder,
        AuthorizeServiceOrder
    }

    companion object {
        const val TABLE_NAME = "PERMISSION"
    }
}
