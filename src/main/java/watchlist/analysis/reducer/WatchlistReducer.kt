/*
 * Bundles a caller-supplied set of reducers over ScreenEvent, ScreenState and NavigationEffect
 * into one ActionProcessor, so a new reducer takes effect only once it is added to that set.
 */
package watchlist.analysis.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class WatchlistReducer(
    reducers: Set<Reducer<out ScreenEvent, out ScreenState, ScreenEvent, NavigationEffect>>,
) : ActionProcessor<ScreenState, ScreenEvent, NavigationEffect>(reducers)
