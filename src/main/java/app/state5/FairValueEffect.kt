/*
 * Sealed set of one-off effects for the fair value screen: opening the watchlist dialog, fair
 * value details or an instrument, or going back.
 */
package app.state5

import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

sealed interface FairValueEffect {
    data class OpenAddToWatchlistDialog(val model: AddToWatchlistDataModel) : FairValueEffect
    data class OpenFairValue(val data: InstrumentInfoData) : FairValueEffect
    data class OpenInstrument(val id: Long) : FairValueEffect
    data object GoBack : FairValueEffect
}
