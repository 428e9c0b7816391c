package com.dorreto.monimobile.model.session

import com.dorreto.monimobile.model.base.Model
import java.util.Date

data class Session(
    var id: Int? = null,
    var idLogin: Long? = null,
    var name: String = "",
    var login: String = "",
    var lastAccess: Date? = null,
    var automaticLogin: Boolean = false,
    var customerPrimaryKey: Int? = null,
    var customerType: Int? = null,
    var settings: String = "",
    var identification: String = "",
    var mobileUserCode: Int? = null
) : Model() {

    // Parses the settings string into a read-only key/value map
    fun getSettingsMaps() : Map<String, String> = settings.split(*charArrayOf()).associate {
        val splitLogs = it.split(*charArrayOf())
        splitLogs[0] to splitLogs[1]
    }.toMap()
}
