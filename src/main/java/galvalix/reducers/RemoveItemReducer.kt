/*
 * Handles RemoveChartSymbol by dropping the matching symbol from the model's instrument list, then
 * asks for a load of the focus instrument.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import kotlin.reflect.KClass

/**
 * Remove a symbol from the list of symbols in the GalvaLixModel
 */
class RemoveItemReducer : Reducer<ChartAction.RemoveChartSymbol, GalvaLixState.Success, ChartAction, ChartEvent>
{

    override val actionClass: KClass<ChartAction.RemoveChartSymbol> = ChartAction.RemoveChartSymbol::class

    override suspend fun process(action: ChartAction.RemoveChartSymbol,
                                 state: GalvaLixState.Success): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent>
    {
        val fullSymbolList = state.galvaLixModel.instrumentId
        // filterNot removes every equal entry, so [A, B, B] with symbol B gives [A]. A symbol that
        // is not in the list leaves the list unchanged.
        val symbolsList = state.galvaLixModel.instrumentIds.filterNot { element -> element == action.symbol }
        val properModel = state.galvaLixModel.copy(instrumentIds = symbolsList)
        // fullSymbolList holds the single focus instrumentId, not the list, and that id is what
        // the LoadDataAction receives.
        return next(GalvaLixState.Success(properModel), ChartAction.LoadDataAction(fullSymbolList))
    }
}
