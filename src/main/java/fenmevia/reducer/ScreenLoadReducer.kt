/*
 * Handles a profile load in a fixed order: it records the screen view, refreshes the footer banner
 * for this instrument, then waits for the use case and turns its result into one of three states.
 * Both side effects run before the load, so they happen even when loading fails.
 */
package fenmevia.reducer

import app.analytics.instrument2.InstrumentAnalytics
import app.footer.FooterBannerManager
import app.fenmevia.usecase.LoadProfileUseCase
import app.monitoring.Result
import app.mvi.Reducer
import com.quaterex.investing.feature.fenmevia.model.NoDataException
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent
import errors.ExceptionClassifier

/**
 * Handles the internal [ProfileEvent.ScreenLoad] event.
 *
 * Tracks the screen view, refreshes the footer banner, loads the profile and
 * maps the result to the appropriate final state.
 */
class ScreenLoadReducer(
    private val useCase: LoadProfileUseCase,
    private val errorMapper: ExceptionClassifier,
    private val analytics: InstrumentAnalytics,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<ProfileEvent.ScreenLoad, ProfileState, ProfileEvent, ScreenerEvent> {

    override val actionClass = ProfileEvent.ScreenLoad::class

    override suspend fun process(
        action: ProfileEvent.ScreenLoad,
        state: ProfileState,
    ): Reducer.Result<ProfileState, ProfileEvent, ScreenerEvent> {
        analytics.trackScreenView(action.instrumentId)
        footerBannerManager.refreshBanner(
            "instrument_profile|instrument:${action.instrumentId}"
        ) {
            setInstrumentId(action.instrumentId)
            setScreenId(124)
            setSecondLevel("profile")
        }
        // A success wraps the loaded value. A failure whose error equals NoDataException becomes
        // NoData, and any other error is classified through errorMapper into Error.
        val finalState = when (val result = useCase.load(action.instrumentId)) {
            is Result.Success -> ProfileState.Success(data = result.value)
            is Result.Failure -> when (result.error) {
                NoDataException -> ProfileState.NoData
                else -> ProfileState.Error(errorType = errorMapper.classify(result.error))
            }
        }
        // No follow-up event is passed, so the chain that starts with Reload and goes through
        // ScreenLoad ends at this state.
        return toResult(finalState, null)
    }
}
