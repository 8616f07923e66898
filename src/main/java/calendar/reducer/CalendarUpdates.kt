/*
 * Applies a date pick to the calendar values. The action's period becomes the selected one, and
 * its date lands in exactly one of six start/end fields, chosen by the period and the isStartDate
 * flag. The other five fields keep their old values.
 */
package calendar.reducer

import calendar.action.CalendarAction
import instrument.calendar.CalendarPeriod
import instrument.calendar.CalendarValues

/**
 * Called by the period reducer for both success and no-data states. It delegates unchanged to the
 * private builder.
 */
internal fun updateCalendarValues(action: CalendarAction.UpdateCalendarValues, calendarValues: CalendarValues): CalendarValues =
    buildCalendarValues(action, calendarValues)

// Selects the action's period and replaces only the start or end date of that period
private fun buildCalendarValues(action: CalendarAction.UpdateCalendarValues, calendarValues: CalendarValues) = calendarValues.copy(
    selectedCalendar = action.calendarType,
    dailyStartDate = if (action.isStartDate && action.calendarType == CalendarPeriod.DAILY) {
        // Example: a WEEKLY pick with isStartDate false leaves dailyStartDate here untouched and
        // sets only weeklyEndDate.
        action.selectedDate
    } else {
        calendarValues.dailyStartDate
    },
    dailyEndDate = if (!action.isStartDate && action.calendarType == CalendarPeriod.DAILY) {
        action.selectedDate
    } else {
        calendarValues.dailyEndDate
    },
    weeklyStartDate = if (action.isStartDate && action.calendarType == CalendarPeriod.WEEKLY) {
        action.selectedDate
    } else {
        calendarValues.weeklyStartDate
    },
    weeklyEndDate = if (!action.isStartDate && action.calendarType == CalendarPeriod.WEEKLY) {
        action.selectedDate
    } else {
        calendarValues.weeklyEndDate
    },
    monthlyStartDate = if (action.isStartDate && action.calendarType == CalendarPeriod.MONTHLY) {
        action.selectedDate
    } else {
        calendarValues.monthlyStartDate
    },
    monthlyEndDate = if (!action.isStartDate && action.calendarType == CalendarPeriod.MONTHLY) {
        action.selectedDate
    } else {
        calendarValues.monthlyEndDate
    },
)
