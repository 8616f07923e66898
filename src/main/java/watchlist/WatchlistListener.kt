/*
 * Callback for a chosen watchlist, whose id may be null.
 */
package watchlist

interface WatchlistListener {
    fun onWatchlistSelected(watchlistId: Long?)
}
