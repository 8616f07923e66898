/*
 * Handles ClearAllChartSymbols by shrinking the model's instrument list to just the focus
 * instrument, then hands that instrument id on as a LoadDataAction so the chart is loaded again.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import kotlin.reflect.KClass

/**
 * Reset the list of symbols in the GalvaLixModel to have only the focus symbol
 */
class AddTimestampReducer: Reducer<ChartAction.ClearAllChartSymbols, GalvaLixState.Success, ChartAction, ChartEvent> {

    override val actionClass: KClass<ChartAction.ClearAllChartSymbols> = ChartAction.ClearAllChartSymbols::class

    override suspend fun process(
        action: ChartAction.ClearAllChartSymbols,
        state: GalvaLixState.Success
    ): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent> {
        // Whatever the list held, it becomes a one-element list of the focus id. For example,
        // focus A with [A, B, C] gives [A], and focus A with [B, C] also gives [A].
        val symbolId = state.galvaLixModel.instrumentId
        val clearedList = state.galvaLixModel.copy(instrumentIds = listOf(symbolId))
        return next(GalvaLixState.Success(clearedList), ChartAction.LoadDataAction(symbolId))
    }

}
