/*
 * Closed set of actions a screen can receive: an instrument click, an add-to-watchlist star click,
 * and a ticker update that pairs an add-to-watchlist effect with an instrument id.
 */
package app.action

import addtowatchlist.AddToWatchlistEffect
import app.watchlist6.WelleTecTickerModel as WatchTickerItem

public sealed interface ScreenAction {
    public data class InstrumentClick(
        public val item: WatchTickerItem,
    ) : ScreenAction


    public data class AddToWatchlistStarClick(
        public val item: WatchTickerItem,
    ) : ScreenAction


    public data class UpdateTickers(
        public val result: AddToWatchlistEffect,
        public val instrumentId: Long,
    ) : ScreenAction
}
