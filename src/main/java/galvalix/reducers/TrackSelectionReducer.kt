/*
 * Handles SendChartBubbleClickAnalytic purely for analytics. It reports the tapped bubble's symbol
 * tagged with the focus instrument, then passes the state on unchanged with no follow-up action.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import peer.compare.analytics.GalvaLixAnalytics
import kotlin.reflect.KClass

/**
 * Sends analytics event when the user taps an instrument bubble of the GalvaLix chart
 */
class TrackSelectionReducer(private val analytics: GalvaLixAnalytics): Reducer<ChartAction.SendChartBubbleClickAnalytic, GalvaLixState.Success, ChartAction, ChartEvent> {

    override val actionClass: KClass<ChartAction.SendChartBubbleClickAnalytic> = ChartAction.SendChartBubbleClickAnalytic::class

    override suspend fun process(action: ChartAction.SendChartBubbleClickAnalytic,
                                 state: GalvaLixState.Success
    ): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent> {
        // The focus id is read from the model while the tapped symbol is read from the action, so
        // the two values can differ.
        analytics.sendTapOnInstrumentBubbleEvent(state.galvaLixModel.instrumentId, action.selectedSymbol)
        return next(state, null)
    }
}
