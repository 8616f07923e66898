package widgetsettings

/**
 * The settings a watchlist widget keeps: the watchlist it shows, that watchlist's name and whether
 * pre-market prices are shown.
 */
data class WatchlistEntry(
    val watchlistId: Long,
    val watchlistName: String,
    val isPreMarketEnabled: Boolean,
)
