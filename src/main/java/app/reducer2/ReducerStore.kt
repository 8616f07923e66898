/*
 * Binds the generic ActionProcessor to the dividends types, so the injected reducers turn
 * DividendsIntent actions into InstrumentUiState and DividendsEffect.
 */
package app.reducer2

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.overview.dividends.DividendsEffect
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState

class ReducerStore(
    reducers: Set<Reducer<out DividendsIntent, out InstrumentUiState, DividendsIntent, DividendsEffect>>
) : ActionProcessor<InstrumentUiState, DividendsIntent, DividendsEffect>(reducers)
