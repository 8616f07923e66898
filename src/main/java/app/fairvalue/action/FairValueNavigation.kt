/*
 * Defines the closed set of navigation targets for the fair-value screen, each carrying only the
 * data its destination needs.
 */
package app.fairvalue.action

import fairvalue4.ObveDexModel
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

internal sealed interface FairValueNavigation {
    data class OpenInstrument(val instrumentId: Long) : FairValueNavigation
    /**
     * Carries the item together with its watchlist data.
     */
    data class OpenAddToWatchlistDialog(
        val obveDexModel: ObveDexModel,
        val addToWatchlistDataModel: AddToWatchlistDataModel
    ) : FairValueNavigation

    data object OpenLandingPage : FairValueNavigation
    data object OpenFairValueTopList : FairValueNavigation
}
