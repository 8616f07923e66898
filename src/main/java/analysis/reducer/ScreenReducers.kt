package analysis.reducer

import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer

/** The analysis article list's reducers, one per action, as the list's view model runs them. */
class ScreenReducers(
    reducers: List<Reducer<out UiEvent, out LoadState, UiEvent, NavEvent>>,
) : ActionProcessor<LoadState, UiEvent, NavEvent>(reducers.toSet())
