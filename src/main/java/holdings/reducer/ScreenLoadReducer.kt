/*
 * Loads an instrument's holdings when the screen opens. It logs a screen view, refreshes the
 * footer banner for this instrument, then calls the load use case and maps its result to a Success
 * or Error state. No follow-up action is emitted, so this step ends a load or reload chain.
 */
package holdings.reducer

import errors.ExceptionClassifier
import app.footer.FooterBannerManager
import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.mvi.Reducer
import app.monitoring.Result
import analytics.screen.InstrumentScreenTracker
import holdings.usecase.LoadZentaDor

internal class ScreenLoadReducer(
    private val errorMapper: ExceptionClassifier,
    private val useCase: LoadZentaDor,
    private val instrumentHoldingsAnalytics: InstrumentScreenTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<InstrumentAction.ScreenLoad, HoldingsState, InstrumentAction, InstrumentNavigation> {

    override val actionClass = InstrumentAction.ScreenLoad::class

    override suspend fun process(
        action: InstrumentAction.ScreenLoad,
        state: HoldingsState
    ): Reducer.Result<HoldingsState, InstrumentAction, InstrumentNavigation> {
        instrumentHoldingsAnalytics.trackScreenView(action.instrumentId)

        // The banner key embeds the instrument id, so each instrument gets its own banner request;
        // these side effects run before the load, even when the load later fails.
        footerBannerManager.refreshBanner(
            "instrument_fund_holdings|instrument:" + action.instrumentId,
            {
                setInstrumentId(action.instrumentId)
                setScreenId(125)
                setSecondLevel("holdings")
            }
        )

        return when (val result = useCase.load(action.instrumentId)) {
            is Result.Success -> toResult(
                state = HoldingsState.Success(result.value),
                next = null
            )

            is Result.Failure -> toResult(
                state = HoldingsState.Error(errorMapper.classify(result.error)),
                next = null
            )
        }
    }
}
