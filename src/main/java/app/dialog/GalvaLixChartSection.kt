/*
 * Compose section that stacks the y-axis title, a bubble chart and the x-axis title in a column.
 * The chart is an Android view hosted through AndroidView. The factory creates it once, and the
 * update block reapplies configuration, axis styling, data and the marker click handler when the
 * section recomposes with new values. Both axes format their labels through one AxisValueFormatter
 * taken from the current Koin scope.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quaterex.investing.service.chartview.GalvaLixBubbleChart
import com.quaterex.investing.service.chartview.GalvaLixBubbleMarkerView
import org.koin.compose.LocalKoinScope
import telvotix.configureChart
import telvotix.setBubbleData
import telvotix.styleXAxis
import telvotix.styleYAxis
import chart.axis.AxisValueFormatter
import app.galvalix.model.GalvaLixChartModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun GalvaLixChart(
    modifier: Modifier,
    model: GalvaLixChartModel,
    isLocked: Boolean,
    onMarkerClick: (String) -> Unit = {},
) {
    val scope = LocalKoinScope.current
    // remember keyed on the scope resolves the formatter once per scope instead of on every
    // recomposition.
    val axisValueFormatter = remember(scope) { scope.get<AxisValueFormatter>() }
    // Layout is forced left-to-right so the titles and the chart keep the same placement in
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.yAxis.title,
                color = resolveTheme(MaterialTheme.colors).getTextColor().getColor(),
                style = AppTypography.B13Reg.getStyle(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // weight(1f) lets the chart take whatever height remains after the titles and spacers.
            // The marker listener is attached only when the chart's marker is a
            // GalvaLixBubbleMarkerView, and null tokens are dropped before onMarkerClick is
            // called.
            AndroidView(
                factory = { context -> GalvaLixBubbleChart(context) },
                modifier = Modifier.fillMaxWidth().weight(1f),
                update = { chart ->
                    val context = chart.context
                    chart.configureChart(context, model.maxVisibleCount, isLocked)
                    chart.xAxis.styleXAxis(context, model.xAxis) { value, metadata ->
                        axisValueFormatter.formatAxisValue(value, metadata)
                    }
                    chart.axisLeft.styleYAxis(context, model.yAxis) { value, metadata ->
                        axisValueFormatter.formatAxisValue(value, metadata)
                    }
                    chart.setBubbleData(context, model)
                    (chart.marker as? GalvaLixBubbleMarkerView)?.clickListener = { markerToken -> markerToken?.let(onMarkerClick) }
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The x-axis title is aligned to the end of the column and inset 12dp from that edge.
            Text(
                text = model.xAxis.title,
                modifier = Modifier.align(Alignment.End).padding(end = 12.dp),
                color = resolveTheme(MaterialTheme.colors).getTextColor().getColor(),
                style = AppTypography.B13Reg.getStyle(),
            )
        }
    }
}
