/*
 * One donut segment: its amount and the Compose colour it draws with.
 */
package app.chart.peer

import androidx.compose.ui.graphics.Color

internal data class DonutChartData(
    val amount: Float,
    val color: Color
)
