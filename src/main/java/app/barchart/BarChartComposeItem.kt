package app.barchart

import androidx.compose.ui.graphics.Color
import app.chart.peer.LabelPosition

/**
 * Visual bar-chart item used by the Compose `Canvas` renderer.
 *
 * @property value numeric bar value used to compute bar height.
 * @property title primary label for the bar.
 * @property subtitle secondary label for the bar.
 * @property textPosition position used when measuring and drawing the text labels.
 * @property color base color for the bar.
 */
data class BarChartComposeItem(
    val value: Float,
    val title: String,
    val subtitle: String,
    val textPosition: LabelPosition,
    val color: Color
)
