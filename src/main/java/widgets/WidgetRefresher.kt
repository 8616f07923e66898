/*
 * Contract to refresh every widget, or by watchlist id with an optional name that defaults to
 * null.
 */
package widgets

interface WidgetRefresher {
    fun refreshAll()
    fun refreshByWatchlistId(watchlistId: Long, watchlistName: String? = null)
}
