package app.refresh2

/**
 * An interface that provides functionality to refresh data.
 */
interface Refreshable {
    /**
     * Triggers a data refresh.
     */
    fun refresh()
}
