/*
 * Turns a CalendarValues snapshot into displayable dates. The selected CalendarPeriod decides
 * which of its daily, weekly or monthly start and end timestamps are used. Each timestamp is
 * rendered through TimeFormatter with the fixed MM/dd/yyyy pattern in Locale.US. formatRange,
 * formatStart and formatEnd all go through getStartTime and getEndTime, so the period choice for
 * each bound is made in one place. getCurrentTime only passes through TimeProvider's current time.
 */
package calendardate

import app.content.TermResolver
import app.core.TimeFormatter
import app.historical.strings.HistoricalStrings
import app.util3.TimeProvider
import instrument.calendar.CalendarPeriod
import instrument.calendar.CalendarValues
import java.util.Locale

internal class CalendarFormatter(
    private val dateFormatter: TimeFormatter,
    private val dateTimeProvider: TimeProvider,
    private val termProvider: TermResolver,
) {
    fun formatRange(data: CalendarValues): String {
        val startTime = getStartTime(data)
        val endTime = getEndTime(data)
        // The label is chosen from the same selectedCalendar as the timestamps, so the label and
        // the range it prefixes always refer to the same period.
        val periodTerm = when (data.selectedCalendar) {
            CalendarPeriod.DAILY -> HistoricalStrings.daily
            CalendarPeriod.WEEKLY -> HistoricalStrings.weekly
            CalendarPeriod.MONTHLY -> HistoricalStrings.monthly
        }
        // The result is the resolved label, a space, the start date, a spaced hyphen and the end
        // date, giving the shape "<label> MM/dd/yyyy - MM/dd/yyyy".
        return "${periodTerm.run(termProvider::resolve)} ${
            dateFormatter.formatWithLocale(
                startTime,
                "MM/dd/yyyy",
                Locale.US,
            )
        } - ${dateFormatter.formatWithLocale(endTime, "MM/dd/yyyy", Locale.US)}"
    }

    fun formatEnd(data: CalendarValues): String {
        val endTime = getEndTime(data)
        return dateFormatter.formatWithLocale(
            endTime,
            "MM/dd/yyyy",
            Locale.US,
        )
    }

    /**
     * The when is exhaustive over CalendarPeriod, so adding a new period forces a new branch here
     * and in getStartTime.
     */
    fun getEndTime(data: CalendarValues): Long =
        when (data.selectedCalendar) {
            CalendarPeriod.DAILY -> data.dailyEndDate
            CalendarPeriod.WEEKLY -> data.weeklyEndDate
            CalendarPeriod.MONTHLY -> data.monthlyEndDate
        }

    fun getCurrentTime(): Long {
        return dateTimeProvider.getCurrentTimeMillis()
    }

    fun formatStart(data: CalendarValues): String {
        val startTime = getStartTime(data)
        return "${dateFormatter.formatWithLocale(
            startTime,
            "MM/dd/yyyy",
            Locale.US,
        )}"
    }

    fun getStartTime(data: CalendarValues): Long =
        when (data.selectedCalendar) {
            CalendarPeriod.DAILY -> data.dailyStartDate
            CalendarPeriod.WEEKLY -> data.weeklyStartDate
            CalendarPeriod.MONTHLY -> data.monthlyStartDate
        }
}
