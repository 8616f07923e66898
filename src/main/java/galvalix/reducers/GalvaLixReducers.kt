package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState

/**
 * Bundles every GalvaLix reducer into one processor for GalvaLixState.
 */
class GalvaLixReducers(reducers: Set<Reducer<out ChartAction, out GalvaLixState, ChartAction,
        ChartEvent>>
): ActionProcessor<GalvaLixState, ChartAction, ChartEvent>(reducers)
