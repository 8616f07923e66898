/*
 * On a copy tap for a loaded idea, records the copy in analytics and opens the create-watchlist
 * flow prefilled with the idea's name and instrument ids. The state type is Success only, so it
 * relies on the idea data being loaded. The state itself passes through unchanged.
 */
package LB

import app.analytics2.GalroZaAnalytics
import app.mvi.Reducer
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import kotlin.reflect.KClass
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class CreateWatchlistReducer(
    private val analytics: GalroZaAnalytics,
) : Reducer<WatchlistEvent.CopyClicked, WatchlistLoadState.Success, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.CopyClicked> = WatchlistEvent.CopyClicked::class

    override suspend fun process(
        action: WatchlistEvent.CopyClicked,
        state: WatchlistLoadState.Success,
    ): Reducer.Result<WatchlistLoadState.Success, WatchlistEvent, WatchlistNavigation> {
        // Instrument ids keep the order of the loaded list, so an idea with instruments 3, 5 and 7
        // yields ids [3, 5, 7]. An idea with no instruments yields an empty id list.
        val navData =
            state.data.name
                .also {
                    // Tracking runs once per tap, with the idea name, before the navigation data
                    // is built.
                    analytics.trackIdeaCopy(it)
                }.let { name ->
                    state.data.instruments
                        .map { it.id }
                        .let { ids ->
                            CreateWatchlistNavigationData(
                                entryPoint = "watchlist ideas",
                                watchlistName = name,
                                instrumentsIds = ids,
                                navigateToWatchlist = true,
                            )
                        }
                }
        return Reducer.Result(
            state = state,
            event = WatchlistNavigation.OpenCreateWatchlist(navData),
        )
    }
}
