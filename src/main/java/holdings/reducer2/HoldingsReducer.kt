package holdings.reducer2

import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.mvi.ActionProcessor
import app.mvi.Reducer

/**
 * A reducer class responsible for processing actions and side effects related to holdings.
 *
 * The HoldingsReducer processes [ScreenEvent] actions and returns a new state
 * while also allowing for side effects of type [NavigationEvent].
 *
 * @param reducers A set of reducers capable of handling specific [ScreenEvent] types.
 */
internal class HoldingsReducer(reducers: Set<Reducer<ScreenEvent, ViewState, ScreenEvent, NavigationEvent>>) :
    ActionProcessor<ViewState, ScreenEvent, NavigationEvent>(reducers)
