/*
 * Shows a row for the chart in chart: a rotated label from EarningsLabels.revenue on the left, a
 * native Android bar chart view in the middle, and a rotated label from EarningsLabels.eps on the
 * right. EuropeBarChartFactory builds the chart view and EarningsChartBinder fills it with data.
 * TermResolver resolves the label text and CalendarPalette gives its colours. Each of these
 * defaults to a Koin injection, so callers need pass only the chart data.
 */
package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.charts2.EuropeBarChartFactory
import app.content.TermResolver
import app.earnings.EarningsChartBinder
import app.palette.CalendarPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.rotateLayout
import earnings.labels.EarningsLabels
import earnings4.ChartData as ChartData2
import org.koin.compose.koinInject

@Composable
fun BarChartSection(
    chart: ChartData2,
    palette: CalendarPalette = koinInject(),
    binder: EarningsChartBinder = koinInject(),
    chartFactory: EuropeBarChartFactory = koinInject(),
    resolver: TermResolver = koinInject()
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = resolver.resolve(EarningsLabels.revenue),
            modifier = Modifier.rotateLayout(),
            color = Color(palette.blueColor),
            style = AppTypography.B14Med.toTextStyle(),
        )

        // factory creates the native chart once; update binds the current chart data to that view
        // and runs again on recomposition, so new data reaches the view without recreating it.
        AndroidView(
            factory = { context ->
                chartFactory.createChart(context)
            },
            modifier = Modifier
                .height(260.dp)
                .weight(1f),
            update = { chart1 ->
                binder.bind(chart1, chart)
            }
        )

        Text(
            text = resolver.resolve(EarningsLabels.eps),
            modifier = Modifier.rotateLayout(),
            color = Color(palette.grayColor),
            style = AppTypography.B14Med.toTextStyle(),
        )
    }
}
