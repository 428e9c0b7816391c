/*
 * Holds the start and end date and time picked for sharing logs and checks them as they change.
 * Each of the four Date properties writes its formatted label in its setter, and fillDate routes a
 * picked value to one property and then validates. Validation reads only the label strings, parsed
 * back into dates. A null validation value means the current choice passes, which checkValidation
 * reports.
 */
package com.dorreto.monimobile.viewmodel.sharelogs

import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.base.VMBase

import java.util.Date

class VMShareLogs : VMBase() {

    enum class DateEdition {
        Start,
        End,
        StartTime,
        EndTime
    }

    enum class Validation {
        START_REQUIRED,
        END_REQUIRED,
        FINAL_DATE_LESS_THAN_INITIAL_DATE,
        FINAL_TIME_LESS_THAN_INITIAL_TIME
    }

    var startDate: Date? = null
        set(value) {
            // The label is set before the field, and validate reads only labels.
            startDateLabel.value = formatDate(value)
            field = value
        }

    var endDate: Date? = null
        set(value) {
            endDateLabel.value = formatDate(value)
            field = value
        }

    var startTime: Date? = null
        set(value) {
            startTimeLabel.value = formatTime(value)
            field = value
        }

    var endTime: Date? = null
        set(value) {
            endTimeLabel.value = formatTime(value)
            field = value
        }

    val startDateLabel = MutableLiveData<String?>(null)
    val endDateLabel = MutableLiveData<String?>(null)
    val startTimeLabel = MutableLiveData<String?>(null)
    val endTimeLabel = MutableLiveData<String?>(null)

    fun isLoading() = this.loading.value ?: false

    val loading = MutableLiveData<Boolean>(false)

    val validation = MutableLiveData<Validation?>(null)

    private fun formatDate(date: Date?): String? =
        date?.let { DateTimeUtils.fromDate(it, "dd/MM/yyyy") }

    private fun formatTime(date: Date?): String? =
        date?.let { DateTimeUtils.fromDate(it, "HH:mm") }

    private fun toDate(value: String?): Date? =
        DateTimeUtils.toDate(value, "dd/MM/yyyy")

    private fun toTime(value: String?): Date? =
        DateTimeUtils.toDate(value, "HH:mm")

    private fun validate() {
        // The checks run in order and the first match wins, e.g. a start time of 09:00 with no
        // start date gives START_REQUIRED even if the end is also incomplete.
        validation.value = if (startDateLabel.value == null && startTimeLabel.value != null) {
            Validation.START_REQUIRED
        } else if (endDateLabel.value == null && endTimeLabel.value != null) {
            Validation.END_REQUIRED
        } else if (startDateLabel.value == endDateLabel.value) {
            // Both time labels must be present for the time rule to apply; with one missing the
            // result is null.
            if ((startTimeLabel.value != null) and (endTimeLabel.value != null) and DateTimeUtils.isLessThan(
                    toTime(startTimeLabel.value),
                    toTime(endTimeLabel.value),
                    false
                )
            ) {
                Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME
            } else
                null
        } else if (DateTimeUtils.isLessThan(toDate(startDateLabel.value), toDate(endDateLabel.value), false)
        ) {
            Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE
        } else
            null
    }

    fun fillDate(edition: DateEdition, date: Date?) {
        when (edition) {
            DateEdition.Start -> startDate = date
            DateEdition.End -> endDate = date
            DateEdition.StartTime -> startTime = date
            DateEdition.EndTime -> endTime = date
        }
        // Runs after every pick, so validation always reflects the latest four labels.
        validate()
    }

    fun checkValidation() = this.validation.value == null
}
