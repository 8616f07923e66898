package app.chart.state

/**
 * States of the chart.
 */
sealed interface ChartState {

    /**
     * No data could be loaded
     */
    data object ErrorState : ChartState

    /**
     * The chart data is being loaded
     */
    data object LoadingState : ChartState

    /**
     * The chart data was loaded
     */
    data class SuccessState(val data: ChartData) : ChartState
}
