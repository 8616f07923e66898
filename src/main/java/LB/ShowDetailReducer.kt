/*
 * Opens instrument detail for a tapped instrument by emitting a navigation event with its id. The
 * state type is the base load state and is returned as is, so the tap is handled whatever the load
 * state.
 */
package LB

import app.mvi.Reducer
import kotlin.reflect.KClass
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class ShowDetailReducer : Reducer<WatchlistEvent.InstrumentClicked, WatchlistLoadState, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.InstrumentClicked> = WatchlistEvent.InstrumentClicked::class

    override suspend fun process(
        action: WatchlistEvent.InstrumentClicked,
        state: WatchlistLoadState,
    ): Reducer.Result<WatchlistLoadState, WatchlistEvent, WatchlistNavigation> =
        Reducer.Result(
            state = state,
            event = WatchlistNavigation.OpenInstrument(action.id),
        )
}
