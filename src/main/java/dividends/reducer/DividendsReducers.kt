/*
 * Groups the injected set of dividends reducers into a single ActionProcessor over dividends
 * state, intents and events.
 */
package dividends.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import dividends.ui.DividendsEvent
import dividends.ui.DividendsIntent
import dividends.ui.DividendsState

class DividendsReducers(
    reducers: Set<Reducer<DividendsIntent, DividendsState, DividendsIntent, DividendsEvent>>
) : ActionProcessor<DividendsState, DividendsIntent, DividendsEvent>(
    reducers = reducers
)
