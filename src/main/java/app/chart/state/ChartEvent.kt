/*
 * One-off chart events: an error message, or a canceled touch carrying its chart model.
 */
package app.chart.state

sealed interface ChartEvent {

    data class Error(val message: String) : ChartEvent
    data class TouchCanceled(val chartModel: ChartModel) : ChartEvent
}
