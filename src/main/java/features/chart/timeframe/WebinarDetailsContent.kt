/*
 * Builds the chart screen's content: the chart card on top, then a row with the time-frame list
 * taking the free width and the chart-type toggle at its end. Layout direction is forced to
 * left-to-right for the whole block, and every child gets the same data and action callback.
 */
package features.chart.timeframe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.chart.state.ChartAction
import app.chart.state.ChartData
import app.ui.modifiers.testTag as withTestTag

@Composable
fun WebinarContent(data: ChartData, onAction: (ChartAction) -> Unit) {
    // Forcing Ltr keeps the time frames and the toggle in the same order under right-to-left
    // locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(Modifier.padding(16.dp).withTestTag("chartContent")) {
            renderChartCard(data, onAction)
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                TimeFrameList(
                    Modifier.weight(1f).withTestTag("timeFrames"),
                    data, onAction
                )
                Spacer(Modifier.width(5.dp))
                renderChartTypeToggle(data.isCandleChart, onAction)
            }
        }
    }
}
