/*
 * Turns a load-data action into a metrics state by running the metrics use case. On success it
 * sends an analytics event and builds a Success model. On failure it builds an Error state that
 * keeps the action's instrument, metric key and axis type and adds a classified error type. Either
 * state is wrapped in a reducer result with no event.
 */
package galvalix.reducer

import app.actions2.GalvaLixMetricsModel
import app.actions2.GalvaLixUiAction
import app.actions2.GalvaLixUiAction.LoadDataAction
import app.monitoring.Result
import app.mvi.Reducer
import app.navigation16.AxisAction
import app.galvalix.model.MetricsState
import errors.ExceptionClassifier
import instruments.search.LoadGalvaLixMetricsUseCase
import peer.compare.analytics.GalvaLixAnalytics

internal class LoadMetricsListReducer(
    private val loadGalvaLixMetricsUseCase: LoadGalvaLixMetricsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val analytics: GalvaLixAnalytics,
) : Reducer<LoadDataAction, MetricsState, GalvaLixUiAction, AxisAction> {

    override val actionClass = LoadDataAction::class

    override suspend fun process(
        action: LoadDataAction,
        state: MetricsState,
    ) = when (val result = loadGalvaLixMetricsUseCase.execute()) {
        is Result.Success -> {
            // The loaded event is sent only on success, before the state is built.
            analytics.sendGalvaLixAxisPopupLoadedEvent(action.instrumentId, action.axisType.axisModel)
            // The loaded list is passed twice, so both list slots in the model start out
            // identical.
            MetricsState.Success(
                GalvaLixMetricsModel(
                    action.axisType,
                    action.metricKey,
                    result.value,
                    result.value
                )
            )
        }

        is Result.Failure -> MetricsState.Error(
            instrumentId = action.instrumentId,
            metricKey = action.metricKey,
            axisType = action.axisType,
            errorType = errorMapper.classify(result.error)
        )
    }.run { result<MetricsState, Nothing>(this) }
}
