package com.dorreto.monimobile.database

import androidx.room.TypeConverter
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.shortcut.Shortcut
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Type converters of [AppDataBase]: dates as "yyyy-MM-ddTHH:mm:ss.SSS" text (the queries of
 * MessageDao read its first 10 characters as the day), the INTEGER enums by ordinal and JSON as
 * text.
 */
object Converters
{
    private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    @TypeConverter
    @JvmStatic
    fun fromDate(value: Date?): String? = value?.let { SimpleDateFormat(DATE_PATTERN, Locale.US).format(it) }

    @TypeConverter
    @JvmStatic
    fun toDate(value: String?): Date? = value?.let { SimpleDateFormat(DATE_PATTERN, Locale.US).parse(it) }

    /** A date bound as its day alone, "yyyy-MM-dd", where a query compares days. */
    object Day {
        @TypeConverter
        @JvmStatic
        fun fromDate(value: Date?): String? = value?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
    }

    @TypeConverter
    @JvmStatic
    fun fromStatus(value: BackendAddress.Status?): Int? = value?.ordinal

    @TypeConverter
    @JvmStatic
    fun toStatus(value: Int?): BackendAddress.Status? = value?.let { BackendAddress.Status.values()[it] }

    @TypeConverter
    @JvmStatic
    fun fromPermissionType(value: Permission.Type): Int = value.ordinal

    @TypeConverter
    @JvmStatic
    fun toPermissionType(value: Int): Permission.Type = Permission.Type.values()[value]

    @TypeConverter
    @JvmStatic
    fun fromShortcutType(value: Shortcut.Type): Int = value.ordinal

    @TypeConverter
    @JvmStatic
    fun toShortcutType(value: Int): Shortcut.Type = Shortcut.Type.values()[value]

    @TypeConverter
    @JvmStatic
    fun fromJson(value: JSONObject?): String? = value?.toString()

    @TypeConverter
    @JvmStatic
    fun toJson(value: String?): JSONObject? = value?.let { JSONObject(it) }
}
