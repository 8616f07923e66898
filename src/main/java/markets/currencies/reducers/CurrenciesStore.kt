/*
 * Bundles the given set of reducers into an ActionProcessor for UiState, Event and Command, and
 * adds no behaviour of its own.
 */
package markets.currencies.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState

class CurrenciesStore(
    reducers: Set<Reducer<out Event, out UiState, Event, Command>>,
) : ActionProcessor<UiState, Event, Command>(
    reducers = reducers,
)
