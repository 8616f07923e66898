/*
 * Builds CalendarValues for each CalendarPeriod, with dates counted back from the current time,
 * and checks what DateRangeValidator.isRangeAllowed accepts.
 */
package instrument.historical.usecase

import instrument.calendar.CalendarPeriod
import instrument.calendar.CalendarValues
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The historical-data screen's date range rule: a period may span 1, 5 or 20 years, start not after end. */
class DateRangeValidatorTest {

    private val validator = DateRangeValidator()

    /**
     * Epoch milliseconds for the current time minus the given number of days, in the default time
     * zone.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis

    @Test
    fun defaultRangesOfEveryPeriodAreAllowed() {
        CalendarPeriod.values().forEach { assertTrue(validator.isRangeAllowed(CalendarValues(selectedCalendar = it))) }
    }

    @Test
    fun spanLimitGrowsWithThePeriod() {
        // 2 × 366 = 732 days spans more than two years even across a leap day, so DAILY refuses it
        // while WEEKLY accepts it. 6 × 366 = 2196 days spans more than six years, which WEEKLY
        // refuses and MONTHLY accepts.
        val twoYears = daysAgo(2 * 366)
        assertFalse(validator.isRangeAllowed(CalendarValues(CalendarPeriod.DAILY, dailyStartDate = twoYears)))
        assertTrue(validator.isRangeAllowed(CalendarValues(CalendarPeriod.WEEKLY, weeklyStartDate = twoYears)))
        assertFalse(validator.isRangeAllowed(CalendarValues(CalendarPeriod.WEEKLY, weeklyStartDate = daysAgo(6 * 366))))
        assertTrue(validator.isRangeAllowed(CalendarValues(CalendarPeriod.MONTHLY, monthlyStartDate = daysAgo(6 * 366))))
    }

    @Test
    fun startAfterEndIsRefused() {
        // A start of 1 day ago is later than an end of 3 days ago, which is the only thing wrong
        // with this range.
        assertFalse(validator.isRangeAllowed(CalendarValues(CalendarPeriod.DAILY, dailyStartDate = daysAgo(1), dailyEndDate = daysAgo(3))))
    }
}
