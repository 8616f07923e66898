/*
 * Three chart effects: an error message, opening the full chart, socket subscription.
 */
package app.chart.state

sealed interface ChartEffect {
    data object ShowErrorMessage : ChartEffect
    data object OpenFullChart : ChartEffect
    data object SubscribeToSocket : ChartEffect
}
