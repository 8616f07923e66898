package watchlist10

/**
 * Name for a new watchlist and whether it becomes default (false unless given).
 */
data class CreateWatchlistModel(val watchlistName: String, val isDefault: Boolean = false)
