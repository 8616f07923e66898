/*
 * Loads an instrument's component sections and returns either an Error state or a Success state
 * that also carries ad targeting parameters. Before loading, it records a screen view and
 * refreshes the footer banner, so both happen even when the load fails. On success it also emits
 * SubscribeToSocket as the navigation event.
 */
package instrument.components.reducer

import analytics5.ScreenViewTracker
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.footer.FooterBannerManager
import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.Reducer
import components.usecase.LoadComponentsUseCase
import errors.ExceptionClassifier

internal class ScreenLoadReducer(
    private val useCase: LoadComponentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val analytics: ScreenViewTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<InstrumentViewEvent.ScreenLoad, InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?> {

    override val actionClass = InstrumentViewEvent.ScreenLoad::class

    override suspend fun process(action: InstrumentViewEvent.ScreenLoad, state: InstrumentState): Reducer.Result<InstrumentState, InstrumentViewEvent, InstrumentNavigationEvent?> = run {
        analytics.trackInstrumentView(action.instrumentId)

        // The banner key joins a fixed prefix with the id, so instrument 42 gives
        // instrument_components|instrument:42.
        footerBannerManager.refreshBanner("instrument_components|instrument:${action.instrumentId}") {
            setInstrumentId(action.instrumentId)
            // Screen id 27 is also passed to the targeting provider below, and the two values must
            // stay the same.
            setScreenId(27)
            setSecondLevel("components")
        }

        // On a failure, errorMapper classifies the error into the Error state and no navigation
        // event is emitted.
        when (val result = useCase.load(action.instrumentId)) {
            is app.monitoring.Result.Failure -> next(
                nextState = InstrumentState.Error(errorMapper.classify(result.error))
            )

            is app.monitoring.Result.Success -> {
                // Targeting parameters are fetched only after a successful load.
                val adTargetingParameters = instrumentTargetingParametersProvider.getTargetingParameters(
                    instrumentId = action.instrumentId,
                    screenId = 27
                )

                // Built directly so the Success state and the SubscribeToSocket event are returned
                // together.
                Reducer.Result(
                    state = InstrumentState.Success(sections = result.value, adTargetingParameters = adTargetingParameters),
                    event = InstrumentNavigationEvent.SubscribeToSocket
                )
            }
        }
    }

}
