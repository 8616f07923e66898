/*
 * Describes one row of a strategy's stock list, with its watchlist flag.
 */
package app.strategy

data class ProStrategyStockListItemModel(
    val instrumentId: Long,
    val symbol: String,
    val description: String,
    val isInWatchlist: Boolean
)
