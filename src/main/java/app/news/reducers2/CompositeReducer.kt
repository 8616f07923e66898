/*
 * Groups the news screen's reducers by passing the injected set unchanged to ActionProcessor's
 * constructor.
 */
package app.news.reducers2

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.news.screen.SearchEvent

class CompositeReducer(
    reducers: Set<Reducer<ScreenEvent, ScreenState, ScreenEvent, SearchEvent>>,
) : ActionProcessor<ScreenState, ScreenEvent, SearchEvent>(reducers)
