/*
 * One-off effects for the import dialog: dismissing it, closing a drawer, showing an error toast,
 * or opening watchlist creation with its navigation data.
 */
package watchlist6

import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData

internal sealed interface ImportEffect {
    data object DismissDialog : ImportEffect
    data object CloseDrawer : ImportEffect
    data object ShowErrorToast : ImportEffect
    data class OpenCreateWatchlist(val navigationData: CreateWatchlistNavigationData) : ImportEffect
}
