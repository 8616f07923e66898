/*
 * Sealed set of user and lifecycle actions for the fair value screen; because the interface is
 * sealed, a when over it can be exhaustive, so adding a subtype makes every such handler cover it.
 */
package app.state5

import app.valuation2.ValuationState
import addtowatchlist.AddToWatchlistEffect

sealed interface FairValueAction {
    data class FairValueClicked(val data: InstrumentInfoData): FairValueAction
    data class AddToWatchlistClicked(val instrumentInfoData: InstrumentInfoData): FairValueAction
    /**
     * Carries the chosen country id together with a valuation state that may be null.
     */
    data class OnCountrySelected(val countryId: Int, val type: ValuationState?) : FairValueAction
    data class Reload(val type: ValuationState?) : FairValueAction
    data class ScreenLoad(val type: ValuationState?) : FairValueAction
    data object SortClicked : FairValueAction
    /**
     * Pairs a watchlist result with the id of the instrument it applies to.
     */
    data class UpdateInstrument(val result: AddToWatchlistEffect, val instrumentId: Long) : FairValueAction
    data object GoBack : FairValueAction
    data class InstrumentClicked(val id: Long) : FairValueAction
}
