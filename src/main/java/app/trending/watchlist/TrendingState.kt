/*
 * Screen state: loading, failed, or loaded with the trending symbol items.
 */
package app.trending.watchlist

internal sealed class TrendingState {
    data class Success(val symbols: List<TrendingSymbolItem>) : TrendingState()

    data object Loading : TrendingState()

    data object Error : TrendingState()
}
