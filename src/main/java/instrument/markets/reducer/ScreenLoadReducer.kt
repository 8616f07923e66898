/*
 * Handles a screen load by recording a screen view and refreshing the footer banner for the
 * instrument. It then loads the markets data and turns the outcome into a new state. On success
 * the reducer also emits SubscribeToSocket, so the socket subscription is requested only after the
 * data has loaded. On failure it classifies the error and keeps the instrument and currency ids in
 * the error state.
 */
package instrument.markets.reducer

import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.ScreenEvent
import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import instrument.analytics3.InstrumentScreenAnalytics
import melterio.usecase.LoadMarketsUseCase

internal class ScreenLoadReducer(
    private val useCase: LoadMarketsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val instrumentMarketsAnalytics: InstrumentScreenAnalytics,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<ScreenEvent.ScreenLoad, MarketsState, ScreenEvent, InstrumentCommand> {
    override val actionClass = ScreenEvent.ScreenLoad::class

    override suspend fun process(action: ScreenEvent.ScreenLoad, state: MarketsState): Reducer.Result<MarketsState, ScreenEvent, InstrumentCommand> {
        instrumentMarketsAnalytics.trackInstrumentScreenView(action.instrumentId)

        // The lambda's receiver is the banner builder, which is passed on as this to
        // refreshBanner.
        footerBannerManager.refreshBanner(
            "crypto_market_tab|instrument:" + action.instrumentId
        ) { refreshBanner(action, this) }

        // Existing data is handed to the use case only when the current state is already a
        // success; from any other state it gets null.
        val data = (state as? MarketsState.SuccessState)?.data
        return when (val marketsDataResult = useCase.load(
            action.instrumentId, action.currencyId, data
        )) {
            is Result.Success -> Reducer.Result(
                MarketsState.SuccessState(
                    marketsDataResult.value
                ), event = InstrumentCommand.SubscribeToSocket
            )
            is Result.Failure -> result(
                MarketsState.ErrorState(
                    errorMapper.classify(marketsDataResult.error), action.instrumentId, action.currencyId
                ), null
            )
        }
    }

    /**
     * Fills the footer builder with the instrument id, a fixed screen id and the markets second
     * level.
     */
    private fun refreshBanner(
        action: ScreenEvent.ScreenLoad,
        footerBuilder: FooterBannerData.Builder
    ) {
        footerBuilder.setInstrumentId(action.instrumentId)
        footerBuilder.setScreenId(86)
        footerBuilder.setSecondLevel("markets")
    }
}
