/*
 * Handles the screen-load event by recording a screen view, refreshing the footer banner, then
 * loading market instruments for id 29 and mapping the outcome to an error or success state. On
 * success it also returns SubscribeToSocket, so the subscribe command is issued only once
 * instrument data exists.
 */
package belvavo

import analytics13.ScreenViewTracker
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import app.screens2.ScreenNames
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import markets.mutual.usecase.LoadMarketInstrumentsUseCase

class BelvaVoLoadReducer(
    private val loadMarketInstrumentsUseCase: LoadMarketInstrumentsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val belvaVoAnalytics: ScreenViewTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<GalvaLixEvent.ScreenLoad, GalvaLixViewState, GalvaLixEvent, GalvaLixCommand> {
    override val actionClass: KClass<GalvaLixEvent.ScreenLoad>
        get() = GalvaLixEvent.ScreenLoad::class

    /**
     * Passed to refreshBanner as a function reference; it sets the banner path, mmt and screen id,
     * the id matching the 29 used for the screen name and the instrument load.
     */
    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.setScreenPath("/indices/indices futures/")
        builder.setMmt(1)
        builder.setScreenId(29)
    }


    override suspend fun process(
        action: GalvaLixEvent.ScreenLoad, state: GalvaLixViewState
    ): Reducer.Result<GalvaLixViewState, GalvaLixEvent, GalvaLixCommand> {
        belvaVoAnalytics.trackScreenView()
        footerBannerManager.refreshBanner(
            ScreenNames.getName(29),
            ::configureBanner
        )

        val response = loadMarketInstrumentsUseCase.loadMarketInstruments(29)

        // A failure is classified into an error type with no follow-up event, and the incoming
        // state is dropped; a success stores the loaded value as the new state's data.
        return when (response) {
            is Result.Failure -> GalvaLixViewState.Error(
                type = errorMapper.classify(
                    exception = response.error
                )
            ).toResult(null)

            is Result.Success -> {
                Reducer.Result(state = GalvaLixViewState.Success(data = response.value),
                    event = GalvaLixCommand.SubscribeToSocket)
            }
        }
    }
}
