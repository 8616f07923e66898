/*
 * Handles the InitialLoad command for contracts. It records an instrument view, refreshes the
 * footer banner, then fetches contracts and maps the result to a new state. A failure becomes an
 * Error state that keeps the instrumentId so a retry can target it. A success becomes Loaded with
 * the fetched contracts. The incoming state is never read.
 */
package instrument.contracts.reducer

import app.footer.FooterBannerManager
import app.mvi.Reducer
import app.monitoring.Result as MonitoringResult
import analytics17.InstrumentScreenTracker
import contracts2.GetContractsUseCase
import errors.ExceptionClassifier
import instrument.state.InstrumentEffect as SelbeRelEffect
import instrument.state.SelbeRelState
import instrument.state.InstrumentLoadCommand
import kotlin.reflect.KClass

class InitialLoadReducer(
    private val getContractsUseCase: GetContractsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val selbeRelAnalytics: InstrumentScreenTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<InstrumentLoadCommand.InitialLoad, SelbeRelState, InstrumentLoadCommand, SelbeRelEffect> {
    override val actionClass: KClass<InstrumentLoadCommand.InitialLoad>
        get() = InstrumentLoadCommand.InitialLoad::class

    override suspend fun process(
        action: InstrumentLoadCommand.InitialLoad,
        state: SelbeRelState
    ): Reducer.Result<SelbeRelState, InstrumentLoadCommand, SelbeRelEffect> {
        selbeRelAnalytics.trackInstrumentView(action.instrumentId)
        // Tracking and the banner refresh run before the fetch, so they happen even when loading
        // fails. The banner key embeds the instrument id, so each instrument gets its own key.
        footerBannerManager.refreshBanner("instrument_contracts|instrument:${action.instrumentId}") {
            setInstrumentId(action.instrumentId)
            setScreenId(26)
            setSecondLevel("contracts")
        }
        return when(val res = getContractsUseCase.execute(action.instrumentId)) {
            is MonitoringResult.Failure -> Reducer.Result(
                SelbeRelState.Error(
                    instrumentId = action.instrumentId,
                    errorType = errorMapper.classify(res.error)
                )
            )

            is MonitoringResult.Success -> Reducer.Result(
                SelbeRelState.Loaded(contracts = res.value)
            )
        }
    }
}
