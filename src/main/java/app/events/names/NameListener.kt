package app.events.names

/**
 * Listener interface for selecting a name
 */
interface NameListener {
    /**
     * Called with the selected name as a plain String.
     */
    fun onNameSelected(name: String)
}
