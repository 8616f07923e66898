/*
 * Groups the markets screen reducers into one ActionProcessor over ScreenState, ScreenAction and
 * NavigationAction, handing it the whole reducer set.
 */
package feature.markets.reducer

import app.instruments.NavigationAction
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class MarketsReducer(
    reducers: Set<Reducer<out ScreenAction, ScreenState, ScreenAction, NavigationAction>>,
) : ActionProcessor<ScreenState, ScreenAction, NavigationAction>(reducers)
