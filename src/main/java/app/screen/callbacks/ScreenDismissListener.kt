package app.screen.callbacks

import calendar2.CalendarEventType

/**
 * Callback invoked when a screen is dismissed or closed.
 */
fun interface ScreenDismissListener {
    /**
     * Called when the screen has been dismissed.
     *
     * @param screen the screen type being dismissed.
     */
    fun onScreenDismissed(screen: CalendarEventType)
}
