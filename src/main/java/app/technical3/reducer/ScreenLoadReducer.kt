/*
 * Handles the screen-load action for the technical screen. It records a screen view, refreshes the
 * footer banner for the instrument, then loads the technical data and maps the result to a new
 * state. Unlike the dialog and time-frame reducers, it is typed to accept any TechnicalState, not
 * just Loaded.
 */
package app.technical3.reducer

import app.effect.Effect
import app.footer.FooterBannerManager
import app.instrument.analytics.InstrumentTechnicalTracker
import app.mvi.Reducer
import app.technical3.TechnicalState
import technical.mapper.ResultStateMapper
import technical.usecase.LoadTechnicalDataUseCase
import timeframe.action.TimeFrameAction
import kotlin.reflect.KClass

class ScreenLoadReducer(
    private val useCase: LoadTechnicalDataUseCase,
    private val analytics: InstrumentTechnicalTracker,
    private val stateMapper: ResultStateMapper,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<TimeFrameAction.ScreenLoad, TechnicalState, TimeFrameAction, Effect> {

    override val actionClass: KClass<TimeFrameAction.ScreenLoad> =
        TimeFrameAction.ScreenLoad::class

    override suspend fun process(
        action: TimeFrameAction.ScreenLoad,
        state: TechnicalState,
    ): Reducer.Result<TechnicalState, TimeFrameAction, Effect> {
        analytics.trackScreenView(action.instrumentId)

        // The banner key embeds the instrument id, so each instrument gets its own banner entry;
        // the block sets instrument, screen and section.
        footerBannerManager.refreshBanner("instrument_technical|instrument:${action.instrumentId}") {
            setInstrumentId(action.instrumentId)
            setScreenId(25)
            setSecondLevel("technical")
        }

        // Loading happens after tracking and the banner refresh, so those run even if the load is
        // slow.
        val result = useCase.load(action.instrumentId)
        val newState = stateMapper.map(action.instrumentId, result)
        return Reducer.Result(newState)
    }
}
