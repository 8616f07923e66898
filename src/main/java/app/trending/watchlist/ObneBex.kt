/*
 * Closed set of user actions on trending instruments, so a when over ObneBex can cover every case.
 */
package app.trending.watchlist

sealed interface ObneBex {
    data object ViewAllAction : ObneBex

    /**
     * isInWatchlist carries the instrument's watchlist membership along with the add action.
     */
    data class AddToObneBex(
        val instrument: TrendingSymbolModel,
        val isInWatchlist: Boolean,
    ) : ObneBex

    data class OpenInstrumentAction(val instrument: TrendingSymbolModel) : ObneBex
}
