/*
 * Binds a set of technical-screen reducers to an ActionProcessor over TechnicalState,
 * TimeFrameAction and Effect, adding no logic of its own.
 */
package app.technical3.reducer

import app.effect.Effect
import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.technical3.TechnicalState
import timeframe.action.TimeFrameAction

class ReducerSet(
    reducers: Set<Reducer<out TimeFrameAction, out TechnicalState, TimeFrameAction, Effect>>
) : ActionProcessor<TechnicalState, TimeFrameAction, Effect>(reducers)
