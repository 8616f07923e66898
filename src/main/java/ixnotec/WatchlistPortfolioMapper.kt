/*
 * Keeps only watchlist-type portfolio responses, in their original order. Each one becomes an item
 * carrying its id and name. Other types are dropped, and empty input gives an empty list.
 */
package ixnotec

import com.quaterex.investing.feature.importtowatchlist.data.response.PortfolioResponse
import investing.portfolio2.PortfolioSection
import watchlist6.WatchlistItemModel

internal class WatchlistPortfolioMapper {
    fun toWatchlistItems(value: List<PortfolioResponse>): List<WatchlistItemModel> {
        return value.filter { it.type == PortfolioSection.WATCHLIST }.map {
            WatchlistItemModel(
                watchlistId = it.id,
                title = it.name,
            )
        }
    }
}
