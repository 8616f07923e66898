/*
 * Puts the bar chart component inside a box sized by the caller's modifier. It passes the data
 * through unchanged and takes the border and text colours from the app theme.
 */
package app.terminal2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.barchart.BarChartCompose
import app.chart.peer.BarChartData
import app.theme.appColors

/**
 * Bar chart of [chartData] drawn with the theme's colours.
 */
@Composable
fun PortfolioChart(
    modifier: Modifier,
    chartData: BarChartData,
    isPercentage: Boolean = true,
) {
    Box(
        modifier = modifier,
    ) {
        // The top and right edges share the primary border colour, and the bars are always
        // animated.
        BarChartCompose(
            chartData = chartData,
            topEdgeColor = MaterialTheme.colors.appColors.borderColor.primary,
            rightEdgeColor = MaterialTheme.colors.appColors.borderColor.primary,
            animate = true,
            textColor = MaterialTheme.colors.appColors.textColor.primary,
        )
    }
}
