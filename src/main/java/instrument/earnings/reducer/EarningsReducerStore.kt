/*
 * Combines the injected set of earnings reducers into one ActionProcessor over HistoryState,
 * EarningsEvent and HistoryEffect.
 */
package instrument.earnings.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState

internal class EarningsReducerStore(reducers: Set<@JvmSuppressWildcards Reducer<out EarningsEvent, out HistoryState, EarningsEvent, HistoryEffect>>) :
    ActionProcessor<HistoryState, EarningsEvent, HistoryEffect>(reducers)
