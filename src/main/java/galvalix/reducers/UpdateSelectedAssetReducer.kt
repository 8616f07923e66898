/*
 * Handles UpdateChartSymbols by replacing the model's instrument list with the one carried in the
 * action, without any follow-up action to reload data.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import kotlin.reflect.KClass

/**
 * Updates the list of symbols in the GalvaLixModel
 */
class UpdateSelectedAssetReducer: Reducer<ChartAction.UpdateChartSymbols, GalvaLixState.Success, ChartAction, ChartEvent>{

    override val actionClass: KClass<ChartAction.UpdateChartSymbols> = ChartAction.UpdateChartSymbols::class

    override suspend fun process(action: ChartAction.UpdateChartSymbols,
                                 state: GalvaLixState.Success): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent>{
        // A null list means no change, and the state is returned as is. A non-null list, even an
        // empty one, replaces the current list entirely instead of merging with it.
        val updatedModel = if (action.instrumentIds != null) {
            GalvaLixState.Success(state.galvaLixModel.copy(instrumentIds = action.instrumentIds))
        } else {
            state
        }
        return next(updatedModel, null)
    }
}
