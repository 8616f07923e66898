package app.screen.callbacks

import calendar2.CalendarEventType

/**
 * Listener for calendar screen type changes.
 */
fun interface CalendarScreenListener {
    /**
     * Called when the calendar screen type changes.
     *
     * @param screen the screen type of the calendar that changed.
     * @param isHolidayCalendar whether the calendar is a holiday calendar.
     */
    fun onScreenChanged(screen: CalendarEventType, isHolidayCalendar: Boolean)
}
