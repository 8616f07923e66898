/*
 * Handles LoadDataAction in one of two ways, depending on the current state. If the state is
 * already Success, it is kept and the request is passed on as a ShowChartLoadingIndicator for the
 * requested instrument. Otherwise the open-popup analytics event is sent and the use case fetches
 * the model. Its Result then becomes either a Success state or an Error state that carries a
 * classified error.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import errors.ExceptionClassifier
import instruments.search.LoadGalvaLixDataUseCase
import peer.compare.analytics.GalvaLixAnalytics
import kotlin.reflect.KClass

/**
 * Loads data used by GalvaLix to display chart by mapping GalvaLixModel into GalvaLixState.
 * If data is already loaded, a ShowChartLoadingIndicator action is dispatched instead so the chart data gets updated
 */
internal class LoadGalvaLixDataReducer(private val galvaLixDataUseCase: LoadGalvaLixDataUseCase,
                                 private val errorMapper: ExceptionClassifier,
                                 private val analytics: GalvaLixAnalytics
): Reducer<ChartAction.LoadDataAction, GalvaLixState, ChartAction, ChartEvent> {

    override val actionClass: KClass<ChartAction.LoadDataAction> = ChartAction.LoadDataAction::class

    override suspend fun process(action: ChartAction.LoadDataAction,
                                 state: GalvaLixState): Reducer.Result<GalvaLixState, ChartAction, ChartEvent> {
        (state as? GalvaLixState.Success)?.let { state ->
            state.galvaLixModel.let {
                return next(state, ChartAction.ShowChartLoadingIndicator(action.instrumentId))
            }
        }
        analytics.sendOnOpenGalvaLixPopUpEvent(action.instrumentId)
        return when (val galvaLixModel = galvaLixDataUseCase.execute(action.instrumentId)) {
            is app.monitoring.Result.Failure -> {
                // The Error state keeps the requested instrument id next to the classified error,
                // so it still records which instrument failed to load.
                val error = GalvaLixState.Error(action.instrumentId,
                    errorMapper.classify(galvaLixModel.error))
                next(error, null)
            }
            is app.monitoring.Result.Success -> {
                val success = GalvaLixState.Success(galvaLixModel.value)
                next(success, null)
            }
        }
    }
}
