/*
 * Holds the selected calendar period plus a start and end time in epoch milliseconds for each of
 * the three periods.
 */
package instrument.calendar

import java.util.Calendar

/**
 * By default every range ends now and starts 30 days, 52 weeks or 24 months back; each default
 * reads the clock on its own.
 */
data class CalendarValues(
    val selectedCalendar: CalendarPeriod = CalendarPeriod.DAILY,
    val dailyStartDate: Long = Calendar.getInstance()
        .apply { add(Calendar.DAY_OF_MONTH, -30) }.timeInMillis,
    val dailyEndDate: Long = Calendar.getInstance().timeInMillis,
    val weeklyStartDate: Long = Calendar.getInstance()
        .apply { add(Calendar.WEEK_OF_YEAR, -52) }.timeInMillis,
    val weeklyEndDate: Long = Calendar.getInstance().timeInMillis,
    val monthlyStartDate: Long = Calendar.getInstance()
        .apply { add(Calendar.MONTH, -24) }.timeInMillis,
    val monthlyEndDate: Long = Calendar.getInstance().timeInMillis
)
