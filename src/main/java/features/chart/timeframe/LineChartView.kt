/*
 * Hosts an Android View line chart in Compose, with the factory and renderer taken from Koin
 * unless the caller passes them.
 */
package features.chart.timeframe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.state.ChartData
import app.charts.LineChartFactory
import app.chart4.LineChartRenderer
import org.koin.compose.koinInject

@Composable
fun renderLineChart(
    data: ChartData,
    factory: LineChartFactory = koinInject(),
    renderer: LineChartRenderer = koinInject()
) {
    // The factory lambda builds the view once, so decimalPrecision is fixed at creation. The
    // update lambda draws the data after creation and again on recompositions that supply new
    // data.
    AndroidView(
        factory = { ctx -> factory.createLineChart(ctx, data.decimalPrecision) },
        modifier = Modifier.fillMaxSize(),
        update = { lineChart ->
            renderer.render(
                chart = lineChart,
                data = data
            )
        }
    )
}
