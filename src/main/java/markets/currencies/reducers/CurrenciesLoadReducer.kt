/*
 * Handles the screen-load event: it records a screen view, refreshes the footer banner, then loads
 * the market instruments and turns the outcome into the next state. A failure becomes
 * UiState.Error carrying the classified error, with no follow-up event. A success becomes
 * UiState.Success holding the loaded data, plus Command.SubscribeToSocket.
 */
package markets.currencies.reducers

import app.analytics.screen.ScreenViewTracker
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.mvi.Reducer
import app.screens2.ScreenNames
import errors.ExceptionClassifier
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState
import markets.mutual.usecase.LoadMarketInstrumentsUseCase

class CurrenciesLoadReducer(
    private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val currencyAnalytics: ScreenViewTracker,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<Event.ScreenLoad, UiState, Event, Command> {
    override val actionClass = Event.ScreenLoad::class

    override suspend fun process(action: Event.ScreenLoad, state: UiState): Reducer.Result<UiState, Event, Command> {
        currencyAnalytics.trackScreenView()
        footerBannerManager.refreshBanner(ScreenNames.getName(5)) { configureBanner(this) }

        return when (val result = loadMarketInstrumentsUseCase.loadMarketInstruments(5)) {
            is app.monitoring.Result.Failure ->
                UiState.Error(errorMapper.classify(result.error)).toResult(null)

            is app.monitoring.Result.Success -> Reducer.Result(
                state = UiState.Success(result.value),
                event = Command.SubscribeToSocket,
            )
        }
    }

    /**
     * Fills the builder handed over by refreshBanner. The screen id 5 here is the same value
     * passed to ScreenNames.getName and loadMarketInstruments in process.
     */
    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.setScreenPath("/currencies/")
        builder.setMmt(1)
        builder.setScreenId(5)
    }
}
