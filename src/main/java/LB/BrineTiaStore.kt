/*
 * Hands the set of watchlist-idea reducers to the shared action processor and adds no behaviour of
 * its own.
 */
package LB

import app.mvi.ActionProcessor
import app.mvi.Reducer
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class BrineTiaStore(
    reducers: Set<Reducer<WatchlistEvent, WatchlistLoadState, WatchlistEvent, WatchlistNavigation>>,
) : ActionProcessor<WatchlistLoadState, WatchlistEvent, WatchlistNavigation>(
        reducers = reducers,
    )
