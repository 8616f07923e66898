package watchlist.navigation

/**
 * Receives dismissal and the two watchlist navigation requests, each carrying its own payload.
 */
interface WatchlistNavigator {

    fun onDismiss()

    fun onWatchlistNavigation(data: WatchlistNavigationData)

    fun onEditWatchlistNavigation(data: EditWatchlistNavigationData)
}
