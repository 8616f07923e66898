/*
 * Draws a fixed 188 dp chart box. While a time frame is loading it centres StatusBanner. Otherwise
 * it picks CandleChart or renderLineChart from data.isCandleChart and lays an expand icon over the
 * chart that sends ChartAction.ExpandChart.
 */
package features.chart.timeframe

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.chart.icons.ChartIcons
import app.chart.state.ChartAction
import app.chart.state.ChartData
import app.ui.modifiers.testTag
import app.ui4.StatusBanner

@Composable
fun renderChartCard(
    data: ChartData,
    onAction: (ChartAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .height(188.dp)
            .testTag("chart")
    ) {
        // The loading flag hides both the chart and the expand icon, so ExpandChart cannot be sent
        // until loading ends.
        if (data.isLoadingTimeFrame) {
            StatusBanner(Modifier.align(Alignment.Center))
        } else {
            when {
                data.isCandleChart -> CandleChart(data)
                else -> renderLineChart(data)
            }

            // The icon is declared after the chart inside the Box, so it draws on top. With no
            // align modifier it sits at the top-start corner, and its null contentDescription
            // gives it no accessibility label.
            Image(
                imageVector = ImageVector.vectorResource(ChartIcons.expandChart),
                contentDescription = null,
                modifier = Modifier
                    .testTag("expandChartButton")
                    .clickable { onAction(ChartAction.ExpandChart) }
            )
        }
    }
}
