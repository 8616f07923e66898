/*
 * Immutable snapshot of the tab list and an optional ranking section.
 */
package markets

import kotlinx.collections.immutable.ImmutableList
import app.markets2.MarketRanking

data class MarketsState(
    val tabs: ImmutableList<MarketsTabModel>,
    val marketsSection: MarketRanking?
)
