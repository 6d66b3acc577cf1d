package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import com.telleza.ce.vszp.patient.utils.CalendarHelper
import java.util.Calendar

/**
 * Provides the current year value from the CalendarHelper.
 */
internal object CurrentYearProvider : () -> Int {
    override fun invoke(): Int {
        // Read fresh on every call, so the value follows the calendar across a year change.
        return CalendarHelper.createCalendarForNow().calendar.get(Calendar.YEAR)
    }
}
