/*
 * Handles ScreenLoad by recording a screen view, refreshing the footer banner, then loading
 * instruments and mapping the outcome to a state. A failure becomes an ErrorState carrying the
 * classified error. A success becomes a SuccessState plus a SubscribeToSocket action.
 */
package markets.commodities.reducer

import app.analytics.ScreenViewTracker
import errors.ExceptionClassifier
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.monitoring.Result as LoadResult
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.screens2.ScreenNames
import markets.mutual.usecase.LoadMarketInstrumentsUseCase

class CommoditiesLoadReducer(
    private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val commoditiesAnalytics: ScreenViewTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<MarketEvent.ScreenLoad, MarketState, MarketEvent, MarketAction> {

    override val actionClass = MarketEvent.ScreenLoad::class

    /**
     * Passed by reference to refreshBanner, which fills the builder itself. The id 4 matches the
     * screen key and the load below.
     */
    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.apply {
            setScreenPath("/commodities/")
            setMmt(1)
            setScreenId(4)
        }
    }

    override suspend fun process(
        action: MarketEvent.ScreenLoad,
        state: MarketState,
    ): Result<MarketState, MarketEvent, MarketAction> {
        // Tracking and the banner refresh run before the load, so they happen even when loading
        // fails.
        commoditiesAnalytics.trackCommoditiesScreenView()
        footerBannerManager.refreshBanner(
            screenKey = ScreenNames.getName(4),
            createParameters = ::configureBanner,
        )

        return when (val res = loadMarketInstrumentsUseCase.loadMarketInstruments(4)) {
            is LoadResult.Failure -> MarketState.ErrorState(errorMapper.classify(res.error)).toResult(null)
            is LoadResult.Success -> {
                // Only the success branch asks for a socket subscription, so failures never start
                // a subscription from here.
                Result(MarketState.SuccessState(res.value), null, MarketAction.SubscribeToSocket)
            }
        }
    }
}
