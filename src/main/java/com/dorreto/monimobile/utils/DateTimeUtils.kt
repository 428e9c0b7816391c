package com.dorreto.monimobile.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS"
    private const val DEVICE_PATTERN = "dd/MM/yyyy HH:mm:ss"

    /**
     * month runs from 1 to 12.
     */
    class DateTimeValues {
        var year = 0
        var month = 0
        var day = 0
        var hour = 0
        var minute = 0
        var second = 0
        var millisecond = 0
    }

    fun parse(date: Date) = DateTimeValues().apply {
        val calendar = Calendar.getInstance().apply { time = date }
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        millisecond = calendar.get(Calendar.MILLISECOND)
    }

    fun fromValues(values: DateTimeValues): Date = Calendar.getInstance().run {
        clear()
        set(values.year, values.month - 1, values.day, values.hour, values.minute, values.second)
        set(Calendar.MILLISECOND, values.millisecond)
        time
    }

    fun currentTimeMilliSeconds() = System.currentTimeMillis()

    fun timeIsUpMilliSeconds(start: Long, milliSeconds: Int) = currentTimeMilliSeconds() - start >= milliSeconds

    fun timeIsUpSeconds(start: Long, seconds: Int) = timeIsUpMilliSeconds(start, seconds * 1000)

    fun toDate(text: String?, pattern: String = DEFAULT_PATTERN): Date? =
        text?.let {
            try {
                SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(it)
            } catch (e: Exception) {
                null
            }
        }

    fun fromDate(date: Date, pattern: String = DEFAULT_PATTERN): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun fromDeviceDateTime(date: Date?) = date?.let { fromDate(it, DEVICE_PATTERN) } ?: ""

    fun secondsBetween(start: Date, end: Date) = (end.time - start.time) / 1000

    fun daysBetween(start: Date, end: Date) = secondsBetween(start, end) / (24 * 60 * 60)

    fun incMonth(date: Date, months: Int): Date = Calendar.getInstance().run {
        time = date
        add(Calendar.MONTH, months)
        time
    }

    /**
     * True when date comes before reference (or equals it, with orEqual); false when either is null.
     */
    fun isLessThan(reference: Date?, date: Date?, orEqual: Boolean): Boolean =
        reference != null && date != null && (date.before(reference) || (orEqual && date == reference))
}
