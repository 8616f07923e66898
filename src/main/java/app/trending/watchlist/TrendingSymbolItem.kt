/*
 * Pairs one trending instrument with a checked flag for list display.
 */
package app.trending.watchlist

data class TrendingSymbolItem(
    val isChecked: Boolean,
    val instrument: TrendingSymbolModel,
)
