/*
 * Pairs a sortBy string with the list of sort options offered.
 */
package app.watchlist3

data class WatchlistSortModel(
    val sortBy: String,
    val sortOptions: List<SortOption>
)
