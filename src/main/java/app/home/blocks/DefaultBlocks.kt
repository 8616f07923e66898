/*
 * Holds the fixed order of home blocks used when the configured block list yields no known block.
 */
package app.home.blocks

import explore.HomeBlock

object DefaultBlocks {
    val blocks: List<HomeBlock> =
        listOf(
            HomeBlock.TRENDING_EVENTS,
            HomeBlock.PRO_STRATEGIES,
            HomeBlock.TRENDING_SYMBOLS,
            HomeBlock.MOST_UNDERVALUED,
            HomeBlock.WATCHLIST_IDEAS,
            HomeBlock.TOP_STORIES,
        )
}
