package melrenor

import app.navigation16.AxisAction
import app.galvalix.model.AxisType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that handles AxisAction events and updates the chart axis.
 *
 * @param updateChartAxis A function to update the chart axis with the selected metric.
 */
class MetricCollector(
    private val updateChartAxis: (AxisType, String) -> Unit
) : FlowCollector<AxisAction> {

    /**
     * Handles an AxisAction and updates the chart axis if the action is UpdateAxis.
     *
     * @param value The AxisAction to be handled.
     */
    override suspend fun emit(value: AxisAction) {
        // Only UpdateAxis reaches the callback. Any other AxisAction is ignored.
        when (value) {
            is AxisAction.UpdateAxis -> {
                // This runs in the collecting coroutine, for each emitted event in order.
                updateChartAxis(
                    value.axisType,
                    value.selectedMetric
                )
            }
        }
    }
}
