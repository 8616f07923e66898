/*
 * Loads the bonds screen. For each ScreenLoad it first reports the screen to analytics and
 * refreshes the footer banner under the screen name for id 6, then loads market instruments for
 * the same id. On failure it moves to ErrorState with the error classified by errorMapper and
 * passes no follow-up. On success it moves to SuccessState holding the loaded data and emits
 * BrokerCommand.SubscribeToSocket, so a socket subscription is requested only after a successful
 * load.
 */
package bonds.reducer

import app.analytics.bonds.BondsScreenTracker
import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.screens2.ScreenNames
import app.broker.model.ScreenState
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import markets.mutual.usecase.LoadMarketInstrumentsUseCase
import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import kotlin.reflect.KClass

class BondsLoadReducer(
    private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val bondsAnalytics: BondsScreenTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<ScreenEvent.ScreenLoad, ScreenState, ScreenEvent, BrokerCommand> {

    override val actionClass: KClass<ScreenEvent.ScreenLoad> = ScreenEvent.ScreenLoad::class

    override suspend fun process(
        action: ScreenEvent.ScreenLoad,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, BrokerCommand> {
        bondsAnalytics.trackMarketsBondsScreen()
        val name = ScreenNames.getName(6)
        // The lambda's receiver is handed to configureBanner, which fills in the builder's fields.
        footerBannerManager.refreshBanner(name) { configureBanner(this) }

        // Load market instruments
        return when (val result = loadMarketInstrumentsUseCase.loadMarketInstruments(6)) {
            is Result.Failure -> toResult(ScreenState.ErrorState(errorMapper.classify(result.error)), null)
            is Result.Success -> Reducer.Result(
                state = ScreenState.SuccessState(data = result.value),
                event = BrokerCommand.SubscribeToSocket
            )
        }
    }

    /**
     * Sets the banner's screen path, mmt value and screen id; the id is 6, the same number used
     * for the banner name and for the instrument load.
     */
    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.setScreenPath("/rates bonds/")
        builder.setMmt(1)
        builder.setScreenId(6)
    }
}
