/*
 * Chart payload pairing raw ChartItem bars with ready-built charting Entry and CandleEntry lists
 * and labels, plus last price, nullable percent change and time frames.
 */
package app.chart.state

import com.github.mikephil.charting_old.data.CandleEntry
import com.github.mikephil.charting_old.data.Entry

data class ChartModel(
    val timeFrames: List<TimeFrame>,
    val decimalPrecision: Int,
    val pairId: Long,
    val lastPrice: Double,
    val percentChange: Double?,
    val data: List<ChartItem>,
    val entries: List<Entry>,
    val labels: List<String>,
    val candles: List<CandleEntry>,
    val maxBarValue: Float,
)
