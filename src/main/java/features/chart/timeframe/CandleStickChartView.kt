/*
 * Hosts a view-based candle chart inside Compose, with the chart factory and renderer supplied by
 * Koin unless the caller passes them.
 */
package features.chart.timeframe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.charts.CandleChartFactory
import org.koin.compose.koinInject
import app.chart4.CandleChartRenderer
import app.chart.state.ChartData

@Composable
fun CandleChart(
    data: ChartData,
    chartFactory: CandleChartFactory = koinInject(),
    renderer: CandleChartRenderer = koinInject()
) {
    // The factory runs only once per composition, so a later change to decimalPrecision does not
    // rebuild the chart, while update re-renders the current data on every recomposition.
    AndroidView(
        factory = { context -> chartFactory.createCandleChart(context, data.decimalPrecision) },
        modifier = Modifier.fillMaxWidth(),
        update = { chart ->
            renderer.render(chart, data)
        }
    )
}
