/*
 * Draws a bordered icon button showing the candle or the line chart icon, chosen by isCandleChart.
 * A tap sends ChartAction.ToggleChartType with no ripple. The composable keeps no state, so the
 * icon changes only when the caller passes a new isCandleChart.
 */
package features.chart.timeframe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import app.chart.icons.ChartIcons
import app.chart.state.ChartAction
import app.theme.resolveTheme
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun renderChartTypeToggle(
    isCandleChart: Boolean,
    onAction: (ChartAction) -> Unit
) {
    // Modifier order matters here: the border comes before padding, so the 12 by 3 dp inset lies
    // inside the 1 dp outline. The border colour follows the resolved theme's text colour.
    val toggleButtonModifier = Modifier
        .border(
            width = 1.dp,
            color = resolveTheme(MaterialTheme.colors).textColor.toColor(),
            shape = RoundedCornerShape(4.dp)
        )
        .testTag("chartTypeToggleButton")
        .padding(horizontal = 12.dp, vertical = 3.dp)

    Image(
        imageVector = ImageVector.vectorResource(
            if (isCandleChart) ChartIcons.chartTypeCandle else ChartIcons.chartTypeLine
        ),
        contentDescription = null,
        modifier = toggleButtonModifier
            .clickableNoRipple { onAction(ChartAction.ToggleChartType) }
    )
}
