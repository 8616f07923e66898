/*
 * Holds the instrument ids to import, the watchlists to choose from, and a loading flag that
 * defaults to false.
 */
package watchlist6

internal data class ImportToWatchlistModel(
    val instrumentsToImport: List<Long>,
    val watchlists: List<WatchlistItemModel>,
    val isLoading: Boolean = false
)
