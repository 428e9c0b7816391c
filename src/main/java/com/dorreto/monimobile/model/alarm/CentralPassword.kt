/*
 * Room row holding one saved password per session, customer and central, those three columns
 * forming its key. The cascading foreign key deletes a session's rows with it and follows a change
 * of its id.
 */
package com.dorreto.monimobile.model.alarm

import androidx.room.Entity
import androidx.room.ForeignKey
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.session.Session

/**
 * The password saved for an alarm central of a customer, per session.
 */
@Entity(
    tableName = "CENTRAL_PASSWORD",
    primaryKeys = ["session", "customer", "central"],
    foreignKeys = [ForeignKey(entity = Session::class, parentColumns = ["id"], childColumns = ["session"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)]
)
data class CentralPassword(
    var session: Int,
    var customer: Int,
    var central: Int,
    var password: String
) : Model()
