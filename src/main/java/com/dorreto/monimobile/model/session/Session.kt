package com.dorreto.monimobile.model.session

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model
import java.util.Date

@Entity(tableName = Session.TABLE_NAME)
data class Session(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var idLogin: Long? = null,
    var name: String = "",
    var login: String = "",
    var lastAccess: Date? = null,
    var automaticLogin: Boolean = false,
    var customerPrimaryKey: Int? = null,
    var customerType: Int? = null,
    @ColumnInfo(defaultValue = "''") var settings: String = "",
    @ColumnInfo(defaultValue = "''") var identification: String = "",
    @ColumnInfo(defaultValue = "NULL") var mobileUserCode: Int? = null
) : Model() {

    companion object {
        const val TABLE_NAME = "SESSION"
    }

    // Parses the settings string into a read-only key/value map; an entry without '=' (as the empty
    // settings give) holds no setting
    val settingsMaps: Map<String, String> get() = settings.split(';').filter { '=' in it }.associate {
        // For example, settings "a=1;b=2" give {a=1, b=2}. For "k=x=y", only "x" is kept as the
        // value. A repeated key keeps its last value.
        val splitLogs = it.split('=')
        splitLogs[0] to splitLogs[1]
    }.toMap()
}
