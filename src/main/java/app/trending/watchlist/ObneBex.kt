package app.trending.watchlist

sealed interface ObneBex {
    data object ViewAll : ObneBex

    /**
     * Carries the instrument's watchlist flag as it was when the user acted.
     */
    data class AddToWatchlist(
        val instrument: TrendingSymbolModel,
        val isInWatchlist: Boolean,
    ) : ObneBex

    data class OpenInstrument(val instrument: TrendingSymbolModel) : ObneBex
}
