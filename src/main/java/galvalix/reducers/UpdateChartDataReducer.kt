/*
 * Handles UpdateChartDataAction, which ShowLoadingReducer chains. It passes the whole current
 * model to the assets use case and replaces the state with the model that comes back.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import instruments.search.LoadGalvaLixAssetsUseCase
import kotlin.reflect.KClass

/**
 * Reloads the data for the GalvaLixModel with the new symbol list and metrics selected on the axis
 */
internal class UpdateChartDataReducer(private val loadGalvaLixAssetsUseCase: LoadGalvaLixAssetsUseCase) : Reducer<ChartAction
.UpdateChartDataAction, GalvaLixState.Success, ChartAction, ChartEvent>{

    override val actionClass: KClass<ChartAction.UpdateChartDataAction> = ChartAction.UpdateChartDataAction::class

    override suspend fun process(action: ChartAction.UpdateChartDataAction,
                                 state: GalvaLixState.Success): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent>{

        // The action's instrumentId is not read, because the use case works from the model as a
        // whole. On Failure the incoming state is kept as it is, including its isLoading flag, and
        // no Error state is produced.
        val newState = when (val galvaLixModel = loadGalvaLixAssetsUseCase.execute(state.galvaLixModel)){
            is app.monitoring.Result.Failure -> state
            is app.monitoring.Result.Success -> GalvaLixState.Success(galvaLixModel.value)
        }
        return next(newState, null)
    }
}
