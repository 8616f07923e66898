/*
 * Shows a two-series line chart for a LineChartModel, with a legend above it. ProStrategyChartCard
 * lays out a legend row with one LabelText for the performance series and one for the index. It
 * then hosts the view-based DoubleLinierChartView through AndroidView. The model's two data series
 * are passed as a pair, performance first, with positive and neutral trend colors in the same
 * order.
 */
package app.terminal2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.draw.clip
import app.ui.compose3.AppTypography
import app.theme.appColors
import app.strategy.ChartModel.LineChartModel
import com.quaterex.investing.service.chartview.DoubleLinierChartView
import app.chart.peer.DoubleLineChartData
import app.chart.peer.TrendColor

/**
 * animationEnabled defaults to true and is passed unchanged into the chart data on every update.
 */
@Composable
fun ProStrategyChartCard(
    modifier: Modifier = Modifier,
    model: LineChartModel,
    animationEnabled: Boolean = true
) {
    // The Column places the legend first. The chart below it fills the height that is left, so in
    // the card's 125dp box it gets 125dp minus the legend row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The performance legend takes its color from the model's resource id. The index
            // legend uses the theme's benchmark color.
            LabelText(
                color = colorResource(id = model.colorRes),
                label = model.performanceTitle
            )

            Spacer(modifier = Modifier.width(16.dp))

            LabelText(
                color = MaterialTheme.colorScheme.appColors.baseColors.benchmark,
                label = model.indexTitle
            )
        }

        // Chart data is bound in update, so a later change to model or animationEnabled, or a
        // reused view, gets the current data. A non-null onReset lets Compose reuse the view
        // inside lazy layouts.
        AndroidView(
            factory = { context ->
                DoubleLinierChartView(context)
            },
            modifier = Modifier.fillMaxSize(),
            onReset = { },
            update = { view ->
                view.bindChartData(
                    chartData = DoubleLineChartData(
                        data = Pair(model.performanceChartData, model.indexChartData),
                        colors = Pair(TrendColor.POSITIVE, TrendColor.NEUTRAL),
                        showYAxis = false,
                        animationEnabled = animationEnabled
                    )
                )
            }
        )
    }
}

// Legend entry: a small colored dot followed by the label in the same color.
@Composable
private fun LabelText(color: Color, label: String) {
    // LabelText has no layout of its own. Its dot, spacer and text are placed by the caller, so
    // inside the legend Row they sit side by side: a 7dp dot, a 4dp gap, then the label.
    Box(
        modifier = Modifier
            .size(7.dp)
            .clip(CircleShape)
            .background(color)
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = label,
        color = color,
        style = AppTypography.C12Reg.style
    )
}
