package com.dorreto.monimobile.viewmodel

import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs.DateEdition
import com.dorreto.monimobile.viewmodel.sharelogs.VMShareLogs.Validation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checks of the range whose logs are shared.
 */
@RunWith(RobolectricTestRunner::class)
class ShareLogsRulesTest {

    private fun checked(vararg fields: Pair<DateEdition, String>): Validation? = VMShareLogs().run {
        fields.forEach { (edition, value) -> fillDate(edition, DateTimeUtils.toDate(value, if (value.contains(':')) "HH:mm" else "dd/MM/yyyy")) }
        validation.value
    }

    /** An end time needs its date; an end before the start is refused, by its date or, on the same day, by its time. */
    @Test
    fun rangeIsChecked() {
        assertEquals(Validation.END_REQUIRED, checked(DateEdition.Start to "16/12/2026", DateEdition.EndTime to "10:00"))
        assertEquals(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE, checked(DateEdition.Start to "16/12/2026", DateEdition.End to "15/12/2026"))
        assertEquals(Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME, checked(DateEdition.Start to "16/12/2026", DateEdition.End to "16/12/2026",
            DateEdition.StartTime to "10:00", DateEdition.EndTime to "09:59"))
        assertEquals(null, checked(DateEdition.Start to "15/12/2026", DateEdition.End to "16/12/2026", DateEdition.StartTime to "10:00", DateEdition.EndTime to "09:59"))
        assertEquals(null, checked(DateEdition.Start to "16/12/2026"))
    }
}
