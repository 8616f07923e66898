package app.chart.state

/**
 * States of the chart.
 */
sealed interface ChartState {

    /**
     * No data could be loaded
     */
    data object Error : ChartState

    /**
     * The chart data is being loaded
     */
    data object Loading : ChartState

    /**
     * The chart data was loaded
     */
    data class Success(val data: ChartData2) : ChartState
}
