/*
 * Maps a back event to the GoBack navigation event without touching the load state. It accepts any
 * load state, so back works the same whether the screen is loading, failed or loaded.
 */
package LB

import app.mvi.Reducer
import kotlin.reflect.KClass
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class DismissReducer : Reducer<WatchlistEvent.GoBack, WatchlistLoadState, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.GoBack> = WatchlistEvent.GoBack::class

    override suspend fun process(
        action: WatchlistEvent.GoBack,
        state: WatchlistLoadState,
    ): Reducer.Result<WatchlistLoadState, WatchlistEvent, WatchlistNavigation> =
        Reducer.Result(
            state = state,
            event = WatchlistNavigation.GoBack,
        )
}
