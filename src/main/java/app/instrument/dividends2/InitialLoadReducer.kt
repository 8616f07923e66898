/*
 * Handles the InitialLoad intent by recording a screen view and refreshing the footer banner for
 * the instrument. It then either keeps an already loaded state or replaces the state with the load
 * use case's result. The analytics and banner calls run on every InitialLoad, even when the state
 * is already LoadedState.
 */
package app.instrument.dividends2

import app.footer.FooterBannerManager
import app.mvi.Reducer
import app.overview.dividends.DividendsEffect
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState
import dividends.analytics.DividendAnalytics
import instrument.dividends.usecase.LoadDividendsUseCase
import kotlin.reflect.KClass

internal class InitialLoadReducer(
    private val loadDividendsUseCase: LoadDividendsUseCase,
    private val dividendsAnalytics: DividendAnalytics,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<DividendsIntent.InitialLoad, InstrumentUiState, DividendsIntent, DividendsEffect> {

    override val actionClass: KClass<DividendsIntent.InitialLoad>
        get() = DividendsIntent.InitialLoad::class

    override suspend fun process(
        action: DividendsIntent.InitialLoad,
        state: InstrumentUiState,
    ): Reducer.Result<InstrumentUiState, DividendsIntent, DividendsEffect> {
        dividendsAnalytics.trackScreenView(action.instrumentId)
        footerBannerManager.refreshBanner("instrument_dividend_calendar|instrument:${action.instrumentId}") {
            setInstrumentId(action.instrumentId)
            setScreenId(87)
            setSecondLevel("dividends")
        }
        // A LoadedState is returned unchanged, so a repeated InitialLoad does not fetch again. Any
        // other state, such as LoadingState, is replaced by the use case result.
        return if (state is InstrumentUiState.LoadedState) Reducer.Result(state)
        else Reducer.Result(loadDividendsUseCase.execute(action.instrumentId))
    }
}
