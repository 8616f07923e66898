/*
 * Closed set of inputs the markets screen reacts to: tab setup, reloads, tab switches and button
 * taps.
 */
package markets

import markets.IndicesTab
import markets.MarketTab

sealed interface MarketsAction {
    /**
     * Both the starting tab and section may be null.
     */
    data class InitTabs(
        val startingTab: IndicesTab?,
        val section: String?
    ) : MarketsAction

    data class ReloadTabs(val tabs: List<MarketTab>) : MarketsAction

    data class TabChanged(val tab: IndicesTab) : MarketsAction
    data object SearchClicked : MarketsAction
    data object EditClicked : MarketsAction
}
