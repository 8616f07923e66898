/*
 * Lays out the data's time frames in one row of equal-width cells. The selected frame shows as a
 * balloon when a change value exists. Every other frame, and the selected frame when change is
 * null, shows as a button marked selected or not.
 */
package features.chart.timeframe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chart.state.ChartAction
import app.chart.state.ChartData

@Composable
fun TimeFrameList(modifier: Modifier,  data: ChartData, onAction: (ChartAction) -> Unit) {
    Row(modifier) {
        data.timeFrames.forEach { timeFrame ->
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                when {
                    timeFrame == data.selectedTimeFrame && data.change != null -> {
                        TimeFrameBalloon(data= data,
                                        timeFrame = timeFrame,
                                        onAction = onAction)
                    }

                    else -> {
                        TimeFrameButton(
                            timeFrame = timeFrame,
                            selected = timeFrame == data.selectedTimeFrame,
                            onAction = onAction
                        )
                    }
                }
            }
        }
    }
}
