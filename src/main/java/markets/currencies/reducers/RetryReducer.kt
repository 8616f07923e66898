/*
 * On Event.Reload, moves to UiState.Loading and emits Event.ScreenLoad, the event that
 * CurrenciesLoadReducer handles.
 */
package markets.currencies.reducers

import app.mvi.Reducer
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState

class RetryReducer : Reducer<Event.Reload, UiState, Event, Command> {
    override val actionClass = Event.Reload::class

    override suspend fun process(action: Event.Reload, state: UiState) =
        UiState.Loading.toResult(Event.ScreenLoad)
}
