/*
 * Handles picking a metric. The state stays unchanged and an UpdateAxis event is emitted with the
 * action's axis type and metric key, so the choice is passed on as an event rather than stored
 * here.
 */
package galvalix.reducer

import app.actions2.GalvaLixUiAction
import app.actions2.GalvaLixUiAction.SelectMetricItem
import app.mvi.Reducer
import app.navigation16.AxisAction
import app.navigation16.AxisAction.UpdateAxis
import app.galvalix.model.MetricsState.Success

internal class SelectMetricReducer(
) : Reducer<SelectMetricItem, Success, GalvaLixUiAction, AxisAction> {

    override val actionClass = SelectMetricItem::class

    override suspend fun process(
        action: SelectMetricItem,
        state: Success,
    ): Reducer.Result<Success, GalvaLixUiAction, AxisAction> {
        return Reducer.Result(state, event = UpdateAxis(action.axisType, action.metricKey))
    }
}
