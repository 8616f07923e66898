/*
 * Performs the load for a ScreenLoad event and turns its outcome into a screen state. It records
 * an impression and calls the overview use case with the instrument id. A pro model becomes
 * Success, a non-pro model becomes SuccessLocked, and a failure becomes Error with a classified
 * error type. Each of these states keeps the instrument id, which the click reducers read later.
 */
package feature.torladex.reducers

import app.mvi.Reducer
import app.monitoring.Result
import app.torladex.usecase.LoadTorlaDexOverviewUseCase
import analytics.valdato.WelbeVioTracker
import errors.ExceptionClassifier
import torladex.TorlaDexEvent
import torladex.HealthModel
import torladex.HealthNavigation
import torladex.HealthState
import kotlin.reflect.KClass

internal class ScreenLoadReducer(
    private val errorMapper: ExceptionClassifier,
    private val analytics: WelbeVioTracker,
    private val useCase: LoadTorlaDexOverviewUseCase
) : Reducer<TorlaDexEvent.ScreenLoad, HealthState, TorlaDexEvent, HealthNavigation> {

    override val actionClass: KClass<TorlaDexEvent.ScreenLoad> = TorlaDexEvent.ScreenLoad::class

    override suspend fun process(
        action: TorlaDexEvent.ScreenLoad,
        state: HealthState
    ): Reducer.Result<
      HealthState,
      TorlaDexEvent,
      HealthNavigation,
      > {
        // This runs before the load, so the impression is counted even when the load fails.
        analytics.logImpression()
        // Example: load(42) returning a NonProUserModel yields SuccessLocked(instrumentId = 42)
        // holding that model.
        val newState = when (val result = useCase.load(action.instrumentId)) {
            is Result.Success -> when (result.value) {
                is HealthModel.ProUserModel -> HealthState.Success(
                    instrumentId = action.instrumentId,
                    model = result.value as HealthModel.ProUserModel,
                )

                is HealthModel.NonProUserModel -> HealthState.SuccessLocked(
                    instrumentId = action.instrumentId,
                    model = result.value as HealthModel.NonProUserModel,
                )
            }

            is Result.Failure -> HealthState.Error(
                instrumentId = action.instrumentId,
                errorType = errorMapper.classify(result.error),
            )
        }

        // Only the new state is given; no follow-up event or navigation is set here.
        return result(state = newState)
    }
}
