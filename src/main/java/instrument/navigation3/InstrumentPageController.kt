package instrument.navigation3

/**
 * Controller for the instrument page's scroll offset, selected screen and lock state.
 */
interface InstrumentPageController {
    /**
     * Sets the scroll offset for the current page.
     *
     * @param offsetLong The scroll offset
     */
    fun setOffset(offsetLong: Float)

    /**
     * Selects a screen by its ID.
     *
     * @param screenId The screen ID to select
     */
    fun selectScreen(screenId: Int)

    /**
     * Locks the instrument page.
     */
    fun lock()

    /**
     * Unlocks the instrument page.
     */
    fun unlock()
}
