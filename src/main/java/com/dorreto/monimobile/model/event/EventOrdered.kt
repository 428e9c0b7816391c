package com.dorreto.monimobile.model.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.session.Session

/**
 * The place ([orderNumber]) and visibility of an event on the events screen of a session.
 */
@Entity(
    tableName = "EVENT_ORDERED",
    foreignKeys = [ForeignKey(entity = Session::class, parentColumns = ["id"], childColumns = ["sessionId"], onDelete = ForeignKey.CASCADE)]
)
data class EventOrdered(
    @ColumnInfo(name = "sessionId") var idSession: Int,
    @PrimaryKey var eventId: Int,
    @ColumnInfo(name = "order") var orderNumber: Int,
    var visible: Boolean
) : Model()
