/*
 * Applies the outcome of the add-to-watchlist flow to the loaded idea by flipping the watchlist
 * flag of the instrument whose id matches. All other instruments are kept as they are, and the new
 * list is stored as an immutable list. The result is a copy of the idea data, wrapped into a new
 * Success state.
 */
package LB

import addtowatchlist.AddToWatchlistEffect
import app.mvi.Reducer
import kotlin.reflect.KClass
import kotlinx.collections.immutable.toImmutableList
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class UpdateWatchlistReducer : Reducer<WatchlistEvent.AddToWatchlistFinished, WatchlistLoadState.Success, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.AddToWatchlistFinished> = WatchlistEvent.AddToWatchlistFinished::class

    override suspend fun process(
        action: WatchlistEvent.AddToWatchlistFinished,
        state: WatchlistLoadState.Success,
    ): Reducer.Result<WatchlistLoadState.Success, WatchlistEvent, WatchlistNavigation> {
        // Only a successful update flips the watchlist flag of the affected instrument
        val updatedInstruments =
            if (action.data is AddToWatchlistEffect.Success) {
                state.data.instruments
                    .map { instrument ->
                        when (instrument.id == action.instrumentId) {
                            // The flag is negated rather than set, so it mirrors the toggle: false
                            // becomes true after an add. If no id matches, the list is rebuilt
                            // unchanged. If several instruments share the id, all of them flip.
                            true -> instrument.copy(isInWatchlist = !instrument.isInWatchlist)
                            false -> instrument
                        }
                    }.toImmutableList()
                    .let { state.data.copy(instruments = it) }
            } else {
                null
            }
        // A null here marks the non-success branch, where the current state is re-emitted
        // unchanged.
        return if (updatedInstruments != null) {
            state.copy(data = updatedInstruments).withState()
        } else {
            state.withState()
        }
    }
}
