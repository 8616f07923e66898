/*
 * Sealed set of calendar actions: load an instrument's data, pick a period, set a range date, show
 * or hide the dates dialog, share, and validate the range.
 */
package calendar.action

import instrument.calendar.CalendarPeriod

sealed interface CalendarAction {
    data class LoadData(val instrumentId: Long) : CalendarAction
    data class SetCalendarType(val calendarType: CalendarPeriod) : CalendarAction
    data class UpdateCalendarValues(val calendarType: CalendarPeriod, val selectedDate: Long, val isStartDate: Boolean) : CalendarAction
    /**
     * Called with no argument, isVisible defaults to false.
     */
    data class UpdateVisibilityStateDatesDialog(val isVisible: Boolean = false) : CalendarAction
    data object ShareBtnClick : CalendarAction
    data object ValidateDateRange : CalendarAction
}
