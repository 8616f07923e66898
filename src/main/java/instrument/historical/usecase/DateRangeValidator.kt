/*
 * Checks that a chosen start and end date for the selected calendar period are in order and no
 * further apart than a span that grows with the period. isRangeAllowed picks the start and end
 * values for the active period and passes them to isWithinAllowedSpan with a multiplier on one
 * year's length. That method requires the start's calendar date to be on or before the end's, and
 * the raw millisecond gap to fit the span.
 */
package instrument.historical.usecase

import instrument.calendar.CalendarPeriod
import instrument.calendar.CalendarValues
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DateRangeValidator {

    fun isRangeAllowed(calendarValues: CalendarValues): Boolean {
        // One year is the current year's day count (365, or 366 in a leap year), so the limit
        // shifts by one day depending on when the check runs.
        val yearInMillis = TimeUnit.DAYS.toMillis(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR).toLong())
        return when (calendarValues.selectedCalendar) {
            CalendarPeriod.DAILY -> {
                isWithinAllowedSpan(
                    startDateMillis = calendarValues.dailyStartDate,
                    endDateMillis = calendarValues.dailyEndDate,
                    yearInMillis = yearInMillis,
                    multiplier = 1,
                )
            }

            // Weekly ranges may span five years, for example 5 × 365 = 1825 days in a common year.
            CalendarPeriod.WEEKLY -> {
                isWithinAllowedSpan(
                    startDateMillis = calendarValues.weeklyStartDate,
                    endDateMillis = calendarValues.weeklyEndDate,
                    yearInMillis = yearInMillis,
                    multiplier = 5,
                )
            }

            // Monthly ranges may span twenty years.
            CalendarPeriod.MONTHLY -> {
                isWithinAllowedSpan(
                    startDateMillis = calendarValues.monthlyStartDate,
                    endDateMillis = calendarValues.monthlyEndDate,
                    yearInMillis = yearInMillis,
                    multiplier = 20,
                )
            }
        }
    }

    private fun isWithinAllowedSpan(startDateMillis: Long, endDateMillis: Long, yearInMillis: Long, multiplier: Int): Boolean {
        // The order is checked by calendar date and the span by raw millis, so an end earlier on
        // the same day as the start passes both: its gap is negative.
        return isSameOrBeforeDate(startDateMillis, endDateMillis) && endDateMillis - startDateMillis <= yearInMillis * multiplier
    }

    /**
     * Compares year, then month, then day of month in the default time zone, ignoring the time of
     * day; 10 March 18:00 against 10 March 09:00 counts as same-or-before.
     */
    private fun isSameOrBeforeDate(startDateMillis: Long, endDateMillis: Long): Boolean {
        val startDate = Calendar.getInstance().apply { timeInMillis = startDateMillis }
        val endDate = Calendar.getInstance().apply { timeInMillis = endDateMillis }

        return startDate.get(Calendar.YEAR) < endDate.get(Calendar.YEAR) ||
            startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) && startDate.get(Calendar.MONTH) < endDate.get(Calendar.MONTH) ||
            startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) && startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH) &&
            startDate.get(Calendar.DAY_OF_MONTH) <= endDate.get(Calendar.DAY_OF_MONTH)
    }
}
