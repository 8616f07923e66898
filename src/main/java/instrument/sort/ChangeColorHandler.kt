/*
 * Reducer for instrument-update actions on the loaded fair-value screen. When the watchlist
 * operation succeeded, it sets the inWatchlist flag on the matching instrument in both the full
 * list and the sorted list. Any other outcome leaves the lists as they were. No follow-up action
 * is returned.
 */
package instrument.sort

import kotlinx.collections.immutable.toImmutableList
import addtowatchlist.AddToWatchlistEffect
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.InstrumentData as InstrumentData2
import app.state5.LoadState.SuccessState
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList

public class ChangeColorHandler :
    Reducer<FairValueAction.UpdateInstrument, SuccessState, FairValueAction, FairValueEffect> {
    override val actionClass: KClass<FairValueAction.UpdateInstrument> = FairValueAction.UpdateInstrument::class
    public override suspend fun process(
        action: FairValueAction.UpdateInstrument,
        state: SuccessState,
    ): Result<SuccessState, FairValueAction, FairValueEffect> {
        val newInstruments = applyColor(state.data.instruments, action)
        // Both lists must be updated, because replacing an instrument copy in one list does not
        // change the entry held by the other.
        val newSortedInstruments = applyColor(state.data.sortedInstruments, action)
        return result(state = state.copy(data = state.data.copy(instruments = newInstruments, sortedInstruments = newSortedInstruments)), null)
    }

    private fun applyColor(
        instruments: ImmutableList<InstrumentData2>,
        action: FairValueAction.UpdateInstrument,
    ) =
        if (action.result is AddToWatchlistEffect.Success) {
            instruments.map { instrument ->
                if (instrument.info.id == action.instrumentId) {
                    val isInWatchlist = action.result.isInstrumentInUserWatchlists
                    instrument.copy(info = instrument.info.copy(inWatchlist = isInWatchlist))
                } else {
                    instrument
                }
            }.toImmutableList()
        } else {
            instruments
        }

}
