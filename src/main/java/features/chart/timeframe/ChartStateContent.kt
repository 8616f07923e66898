/*
 * Routes a ChartState to its content: success data and onAction go to WebinarContent, loading
 * shows renderChartSkeleton, and an error draws nothing.
 */
package features.chart.timeframe

import androidx.compose.runtime.Composable
import app.chart.state.ChartAction
import app.chart.state.ChartState

@Composable
fun renderChartState(
    state: ChartState,
    onAction: (ChartAction) -> Unit,
) {
    when (state) {
        is ChartState.SuccessState -> WebinarContent(state.data, onAction)
        ChartState.LoadingState -> renderChartSkeleton()
        is ChartState.ErrorState -> Unit
    }
}
