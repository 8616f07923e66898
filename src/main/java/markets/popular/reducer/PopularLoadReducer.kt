/*
 * Handles a screen-load action for the popular screen. It records a screen view, refreshes the
 * footer banner, and then loads market instruments for screen id 999. A failure becomes an error
 * state holding the classified error. A success becomes a success state with the loaded data plus
 * a subscribe-to-socket event.
 */
package markets.popular.reducer

import app.footer.FooterBannerManager
import app.markets2.MarketInstrumentsData
import app.monitoring.Result
import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import app.screens2.ScreenNames
import analytics.tracking.ScreenViewTracker
import errors.ExceptionClassifier
import markets.mutual.usecase.LoadMarketInstrumentsUseCase
import kotlin.reflect.KClass

class PopularLoadReducer(
        private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
        private val errorMapper: ExceptionClassifier,
        private val popularAnalytics: ScreenViewTracker,
        private val footerBannerManager: FooterBannerManager
) : Reducer<ScreenEvent.ScreenLoad, LoadState, ScreenEvent, InstrumentEvent> {
    override val actionClass: KClass<ScreenEvent.ScreenLoad> = ScreenEvent.ScreenLoad::class
    override suspend fun process(
        action: ScreenEvent.ScreenLoad,
        state: LoadState
    ): Reducer.Result<LoadState, ScreenEvent, InstrumentEvent> {
        // Tracking and the banner refresh run before the load, so they happen on every screen-load
        // action, including ones that end in an error.
        popularAnalytics.trackScreenView()
        // The same screen id is used for the banner name, the banner builder and the load call;
        // changing one without the others would leave them mismatched.
        footerBannerManager.refreshBanner(ScreenNames.getName(999)) {
            setScreenPath("/popular/")
            setMmt(1)
            setScreenId(999)
        }
        return when (
            val result = loadMarketInstrumentsUseCase.loadMarketInstruments(999)
        ) {
            is Result.Failure -> {
                // No socket subscription event is emitted on failure, so live updates start only
                // after a successful load.
                toResult(
                    LoadState.Error(
                        errorMapper.classify(
                            result.error
                        )
                    ),
                    null
                )
            }

            is Result.Success<MarketInstrumentsData> -> Reducer.Result(
                state = LoadState.Success(result.value),
                event = InstrumentEvent.SubscribeToSocket
            )
        }
    }
}
