package app.analytics.watchlist

/** Tracks analytics when a user copies a watchlist idea list. */
internal interface BrineTiaCopyTracker {
    /**
     * entryPoint may be null. name is the name of the copied idea list.
     */
    fun trackCopy(entryPoint: String?, name: String)
}
