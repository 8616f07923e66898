/*
 * One-off outcomes of watchlist creation: close, error or success toasts, a created signal,
 * opening the watchlist from navigation data, or a sign-in dialog for an entry point.
 */
package watchlist10

import watchlist.navigation.WatchlistNavigationData

sealed interface WatchlistEffect {
    data object Close : WatchlistEffect
    data object ShowErrorToast : WatchlistEffect
    data object WatchlistCreated : WatchlistEffect
    data class ShowWatchlistCreatedToast(val watchlistNavigationData: WatchlistNavigationData) : WatchlistEffect
    data class OpenWatchlist(val watchlistNavigationData: WatchlistNavigationData) : WatchlistEffect
    data class OpenSignInDialog(val entryPoint: String) : WatchlistEffect
}
