/*
 * Shows the selected time-frame label as the anchor of a tooltip balloon that displays the chart's
 * change text on the change colour. Visibility lives in local state seeded once from
 * data.showChangeTooltip; a timed effect clears it, and a dismiss request clears it sooner.
 */
package features.chart.timeframe

import app.chart.state.ChartAction
import app.chart.state.ChartData
import app.chart.state.TimeFrame
import app.tooltip.TooltipBox
import com.github.skgmn.composetooltip.AnchorEdge
import com.github.skgmn.composetooltip.EdgePosition
import app.ui.compose3.AppTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun TimeFrameBalloon(
    data: ChartData,
    timeFrame: TimeFrame,
    onAction: (ChartAction) -> Unit
) {
    // remember has no key, so later changes to data.showChangeTooltip neither reopen nor close the
    // balloon; after the first composition only this composable's own writes change it.
    var showTooltip by remember { mutableStateOf(data.showChangeTooltip) }
    // Hides the balloon on its own a short while after it is shown
    LaunchedEffect(showTooltip) {
        // The effect restarts whenever showTooltip changes, so a dismiss within the 3.5 seconds
        // cancels the pending delay; while the value is false it does nothing.
        if (showTooltip) {
            delay(3.5.seconds)
            showTooltip = false
        }
    }
    val placement = remember { AnchorEdge.Top }
    // The anchor is passed selected = true, so the button under the balloon draws its underline
    // and ignores clicks; a null change shows as an empty balloon.
    TooltipBox(
        expanded = showTooltip,
        anchor = {
            TimeFrameButton(
                timeFrame = timeFrame,
                selected = true,
                onAction = onAction
            )
        },
        tipPosition = EdgePosition(percent = 0.5f),
        backgroundColor = colorResource(data.changeColor),
        tooltipContent = { Text(
            text =data.change ?: "",
            modifier = Modifier.padding(10.dp),
            color = Color.White,
            style = AppTypography.B14Med.style
        ) },
        anchorEdge = placement,
        onDismissRequest = {
            showTooltip = false
        }
    )
}
