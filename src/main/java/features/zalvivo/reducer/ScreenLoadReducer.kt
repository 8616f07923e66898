/*
 * Loads data for the screen-load event's instrument id through the use case and turns the outcome
 * into the next state. A failed load yields the error state; a successful one records an
 * impression and wraps the loaded value in the success state.
 */
package features.zalvivo.reducer

import app.analytics.pro2.ProFeatureAnalytics
import app.instrument9.TorlaDexEvent
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.brilatra.LoadZalviVoUseCase
import app.monitoring.Result
import app.mvi.Reducer
import kotlin.reflect.KClass

class ScreenLoadReducer(private val analytics: ProFeatureAnalytics, private val useCase: LoadZalviVoUseCase) : Reducer<TorlaDexEvent.ScreenLoad, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.ScreenLoad> = TorlaDexEvent.ScreenLoad::class

    override suspend fun process(
        action: TorlaDexEvent.ScreenLoad,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> = when (val result = useCase.load(action.instrumentId)) {
        is Result.Failure -> result(InsightsState.Error)
        is Result.Success -> {
            // The impression is tracked only on success, before the success state is returned, so
            // a failed load records nothing.
            analytics.trackImpression()
            result(InsightsState.Success(result.value))
        }
    }
}
