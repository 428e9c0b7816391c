package com.dorreto.monimobile.model.shortcut

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model

/**
 * A tab of the main screen's shortcut bar; [callback] runs on its click and is not stored.
 */
@Entity(tableName = "SHORTCUT")
data class Shortcut(
    @PrimaryKey var type: Type = Type.HOME,
    var order: Int = 0,
    var visible: Boolean = false
) : Model() {

    @Ignore
    var callback: (() -> Unit)? = null

    enum class Type {
        HOME,
        ABOUT,
        MESSAGES,
        ALARMS,
        ACTIVATIONS,
        DIGITALKEYS,
        CAMERAS,
        SERVICE_ORDER,
        BANKSSLIPS,
        REALTIES,
        MY_AREA,
        EVENTS,
        SURVEYS
    }
}
