/*
 * Sort choice pairing a title with a separate server name string.
 */
package app.watchlist3

data class SortOption(val title: String, val serverName: String)
