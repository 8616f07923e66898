/*
 * Handles the earnings screen-load event: it records a screen view, refreshes the footer banner
 * for the instrument, and then decides whether earnings must be loaded. Loaded data without the
 * refresh flag is returned unchanged. Otherwise the use case outcome becomes a success, no-data or
 * classified error state. Analytics and the banner refresh run on every load, even when the data
 * is reused.
 */
package instrument.earnings.reducer

import app.analytics12.InstrumentAnalytics
import app.earnings.LoadEarningsUseCase
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import com.quaterex.investing.feature.instrument.tab.earnings.model.NoDataException
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState
import errors.ExceptionClassifier
import kotlin.reflect.KClass

public class ScreenLoadReducer internal constructor(
    private val useCase: LoadEarningsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val footerBannerManager: FooterBannerManager,
    private val analytics: InstrumentAnalytics,
) : Reducer<EarningsEvent.ScreenLoad, HistoryState, EarningsEvent, HistoryEffect> {
    /**
     * Binds this reducer to ScreenLoad events only.
     */
    override val actionClass: KClass<EarningsEvent.ScreenLoad> = EarningsEvent.ScreenLoad::class

    override suspend fun process(
        action: EarningsEvent.ScreenLoad,
        state: HistoryState,
    ): Reducer.Result<HistoryState, EarningsEvent, HistoryEffect> {
        analytics.trackScreenView(action.instrumentId)
        footerBannerManager.refreshBanner("instrument_earnings|instrument:${action.instrumentId}") {
            setInstrumentId(action.instrumentId)
            setScreenId(SCREEN_ID_EARNINGS)
            setSecondLevel("earnings")
        }
        // Already loaded data that is not marked for refresh is kept as is
        val data = (state as? HistoryState.SuccessState)?.data
        // For example, a SuccessState whose data has isRefreshing false is returned as is, while
        // isRefreshing true or any non-success state triggers a load.
        if (data != null && !data.isRefreshing) {
            return result(state, null)
        }
        return when (val outcome = useCase.load(action.instrumentId)) {
            is Result.Success -> result(HistoryState.SuccessState(outcome.value), null)
            is Result.Failure -> when (outcome.error) {
                // Matched by equality with the shared instance; any other error goes to the
                // classifier and becomes an ErrorState.
                NoDataException.instance -> result(HistoryState.NoDataState, null)
                else -> result(HistoryState.ErrorState(errorMapper.classify(outcome.error)), null)
            }
        }
    }

    private companion object {
        const val SCREEN_ID_EARNINGS = 62
    }
}
