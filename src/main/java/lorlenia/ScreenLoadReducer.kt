/*
 * Loads the instrument's data for a screen-load event and turns the outcome into a UI state. An
 * ad-readiness check runs first, and if it fails the use case is never called. A success pairs the
 * loaded model with targeting parameters, while a failure becomes either a no-data state or a
 * generic error state.
 */
package lorlenia

import app.ads.targeting.InstrumentTargetingParametersProvider
import app.instrument.state2.InstrumentEvent
import app.instrument.state2.InstrumentUiState
import app.instrument.state2.OverviewEvent
import app.monitoring.Result
import app.mvi.Reducer
import app.lorlenia.load.LoadServerLorleNiaUseCase
import com.quaterex.investing.feature.instrument.overview.ads.lorlenia.model.NoDataException
import com.quaterex.investing.services.ads.AdReadinessCheck

internal class ScreenLoadReducer(
    private val useCase: LoadServerLorleNiaUseCase,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val adsVisibilityState: AdReadinessCheck,
) : Reducer<InstrumentEvent.ScreenLoadEvent, InstrumentUiState, InstrumentEvent, OverviewEvent> {

    override val actionClass = InstrumentEvent.ScreenLoadEvent::class

    override suspend fun process(
        action: InstrumentEvent.ScreenLoadEvent,
        state: InstrumentUiState,
    ):  Reducer.Result<InstrumentUiState, InstrumentEvent, OverviewEvent> {
        // When the check is not ready, this returns ErrorState at once and skips the load.
        if (!adsVisibilityState.isReady()) return Reducer.Result(state = InstrumentUiState.ErrorState)

        return when(val result = useCase.load(instrumentId = action.instrumentId)) {
            is app.monitoring.Result.Failure -> {
                // Only NoDataException maps to NoDataState, and every other error becomes
                // ErrorState.
                when(result.error) {
                    is NoDataException -> next(InstrumentUiState.NoDataState, null)
                    else -> next(InstrumentUiState.ErrorState, null)
                }
            }
            is app.monitoring.Result.Success -> {
                // Targeting parameters are fetched only after a successful load.
                val ads = instrumentTargetingParametersProvider.getTargetingParameters(action.instrumentId, 22)

                next(
                    InstrumentUiState.SuccessState(lorleNiaModel = result.value, ads),
                    null,
                )
            }
        }
    }
}
