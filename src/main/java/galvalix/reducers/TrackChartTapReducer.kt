/*
 * Handles SelectChartAxisMetric by recording an axis-tap analytics event for the focus instrument.
 * It then emits a navigation event that opens the metric selection screen, and returns the state
 * unchanged.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import peer.compare.analytics.GalvaLixAnalytics
import kotlin.reflect.KClass

/**
 * Sends analytics event each time a user taps on a chart's axis and open the "select metric" pop-up
 */
class TrackChartTapReducer(private val analytics: GalvaLixAnalytics) : Reducer<ChartAction.SelectChartAxisMetric,
        GalvaLixState.Success, ChartAction, ChartEvent>
{

    override val actionClass: KClass<ChartAction.SelectChartAxisMetric> = ChartAction.SelectChartAxisMetric::class

    override suspend fun process(action: ChartAction.SelectChartAxisMetric,
                                 state: GalvaLixState.Success): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent>
    {
        // The axis and metric both come from the action, not the model, and the same pair goes to
        // analytics and to OpenSelectMetricScreen.
        analytics.sendGalvaLixAxisTappedEvent(state.galvaLixModel.instrumentId, action.axisType, action.selectedMetric)
        // The result carries a navigation event instead of a follow-up action, and the state is
        // returned as it was.
        return Reducer.Result(state, event = ChartEvent.OpenSelectMetricScreen(action.axisType, action.selectedMetric))
    }
}
