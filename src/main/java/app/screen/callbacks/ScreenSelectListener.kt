package app.screen.callbacks

import calendar2.CalendarEventType

/**
 * Callback invoked when a new screen is selected.
 */
fun interface ScreenSelectListener {
    /**
     * Called when the selected screen changes.
     *
     * @param screen the selected [CalendarEventType].
     */
    fun onScreenSelected(screen: CalendarEventType)
}
