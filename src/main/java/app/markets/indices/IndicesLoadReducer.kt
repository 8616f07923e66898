/*
 * Handles the screen-load action of the indices screen. It tracks a screen view, refreshes the
 * footer banner for screen 1, and then loads the market instruments for id 1. Success gives
 * ViewState.Success holding the loaded value, together with a SubscribeToSocket command. Failure
 * gives an Error state carrying the classified error, with null passed as the follow-up action.
 */
package app.markets.indices

import app.analytics18.MarketsIndicesTracker
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import app.screens2.ScreenNames
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import markets.mutual.usecase.LoadMarketInstrumentsUseCase
import state2.Action2 as Action
import state2.Command
import state2.ViewState

/**
 * Reducer for handling the ScreenLoad action.
 */
public class IndicesLoadReducer(
    private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val indicesAnalytics: MarketsIndicesTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<Action.ScreenLoad, ViewState, Action, Command> {
    override val actionClass: KClass<Action.ScreenLoad> = Action.ScreenLoad::class

    override suspend fun process(
        action: Action.ScreenLoad,
        state: ViewState
    ): Reducer.Result<ViewState, Action, Command> {
        // Tracking and the banner refresh run before the load starts, so both happen even when the
        // load fails.
        indicesAnalytics.trackScreenView()
        footerBannerManager.refreshBanner(ScreenNames.getName(1)) {
            applyIndicesAds(this)
        }

        return when (val result = loadMarketInstrumentsUseCase.loadMarketInstruments(1)) {
            is Result.Failure -> ViewState.Error(errorMapper.classify(result.error)).toResult(null)
            is Result.Success -> Reducer.Result(ViewState.Success(result.value), event = Command.SubscribeToSocket)
        }
    }

    /**
     * The banner's screen id 1 matches the id used for the screen name and for the instrument
     * load.
     */
    private fun applyIndicesAds(builder: FooterBannerData.Builder): Unit {
        builder.setScreenPath("/indices/")
        builder.setMmt(1)
        builder.setScreenId(1)
    }
}
