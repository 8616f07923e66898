/*
 * Draws a legend and a line chart that compare a strategy's performance with its index, both read
 * from one loaded state. A legend row of two dot-and-label pairs sits above a full-width,
 * 150dp-high chart view hosted through AndroidView. The view is built once by the factory, and
 * update binds the data to it. The two series are passed as a Pair, performance first and index
 * second, and the colour Pair matches them by position: performance gets TrendColor.POSITIVE and
 * the index gets TrendColor.NEUTRAL. Because onReset is non-null, Compose may reuse the view
 * rather than discard it, and the empty reset leaves all rebinding to update.
 */
package app.portfolio.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.peer.DoubleLineChartData
import app.chart.peer.TrendColor
import com.quaterex.investing.service.chartview.DoubleLinierChartView
import app.ui.modifiers.testTag
import app.theme.resolveTheme
import cyriVik.CyriVikItemsState
import app.ui.compose3.AppTypography

/**
 * animationEnabled only reaches the chart data, never the legend, and defaults to true when
 * callers omit it.
 */
@Composable
fun ProStrategyChartSection(state: CyriVikItemsState.LoadedState, animationEnabled: Boolean = true) {
    // The 16dp padding is applied before fillMaxWidth, so the legend and chart are inset 16dp
    // inside whatever width the parent gives.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The strategy dot is a 7dp circle filled from the state's colour resource, the same
            // colour as the label after it.
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(colorResource(state.colorRes), shape = CircleShape)
            )

            Text(
                text = state.model.shortName,
                modifier = Modifier.padding(horizontal = 2.dp),
                color = colorResource(id = state.colorRes),
                style = AppTypography.C12Reg.style
            )

            // This 16dp gap separates the strategy pair from the index pair, so the two legend
            // entries do not run together.
            Spacer(Modifier.width(16.dp))

            // The index dot and its label both take the theme's neutral chart colour.
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(resolveTheme(MaterialTheme.colors).chartColors.neutral, shape = CircleShape)
            )

            Text(
                text = state.model.indexName,
                modifier = Modifier.padding(horizontal = 2.dp),
                color = resolveTheme(MaterialTheme.colors).chartColors.neutral,
                style = AppTypography.C12Reg.style
            )
        }

        // Data is bound in update, so the chart is redrawn whenever a later state brings
        // different chart data.
        AndroidView(
            factory = { context ->
                DoubleLinierChartView(context, null)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .testTag("cyriVikDetailsChart"),
            onReset = { },
            update = { chartView ->
                chartView.bindChartData(
                    DoubleLineChartData(
                        Pair(state.model.performanceChartData, state.model.indexChartData),
                        Pair(TrendColor.POSITIVE, TrendColor.NEUTRAL),
                        animationEnabled = animationEnabled
                    )
                )
            },
        )
    }
}
