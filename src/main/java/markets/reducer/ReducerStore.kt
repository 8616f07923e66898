/*
 * Markets action processor, built from the set of reducers registered for markets actions and
 * navigation events.
 */
package markets.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import markets.MarketsAction
import markets.MarketsState
import markets.NavigationAction

class ReducerStore(reducers: Set<Reducer<out MarketsAction, MarketsState, MarketsAction, NavigationAction>>) :
    ActionProcessor<MarketsState, MarketsAction, NavigationAction>(reducers)
