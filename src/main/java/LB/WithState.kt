package LB

import app.mvi.Reducer
import watchlist2.WatchlistEvent
import watchlist2.WatchlistNavigation

/**
 * The watchlist-idea reducers' result: this state, optionally followed by a next event; no
 * navigation.
 */
internal fun <S> S.withState(next: WatchlistEvent? = null): Reducer.Result<S, WatchlistEvent, WatchlistNavigation> =
    Reducer.Result(this, next)
