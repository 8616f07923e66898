/*
 * On reload, resets the screen to Loading and queues a ScreenLoad for the same id as the next
 * event. ScreenLoadReducer turns that ScreenLoad into the actual fetch.
 */
package LB

import app.mvi.Reducer
import kotlin.reflect.KClass
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class LoadingReducer : Reducer<WatchlistEvent.Reload, WatchlistLoadState, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.Reload> = WatchlistEvent.Reload::class

    override suspend fun process(
        action: WatchlistEvent.Reload,
        state: WatchlistLoadState,
    ): Reducer.Result<WatchlistLoadState, WatchlistEvent, WatchlistNavigation> =
        WatchlistLoadState.Loading.withState(
            next = WatchlistEvent.ScreenLoad(action.id),
        )
}
