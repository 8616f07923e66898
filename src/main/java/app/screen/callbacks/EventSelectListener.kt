package app.screen.callbacks

/**
 * Callback invoked when a calendar event is selected.
 */
fun interface EventSelectListener {
    /**
     * Called when the selected event ID changes.
     *
     * @param eventId the ID of the selected event.
     */
    fun onEventSelected(eventId: Long)
}
