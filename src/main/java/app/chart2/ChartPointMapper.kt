package app.chart2

import com.github.mikephil.charting_old.data.CandleEntry
import com.github.mikephil.charting_old.data.Entry
import app.chart.state.ChartItem

/**
 * Converts [ChartItem]s into the SDK's chart entries.
 */
class ChartPointMapper {

    /**
     * Create a list of [Entry] entries from the chart items.
     * `close` is the y-value for a line chart.
     */
    fun toLinePoints(items: List<ChartItem>): List<Entry> =
        items.mapIndexed { index, item ->
            Entry(item.close.toFloat(), index)
        }

    /**
     * Create a list of [CandleEntry] entries for candlestick chart.
     */
    fun toCandlePoints(items: List<ChartItem>): List<CandleEntry> =
        items.mapIndexed { index, item ->
            CandleEntry(
                index,
                item.max.toFloat(),
                item.min.toFloat(),
                item.open.toFloat(),
                item.close.toFloat()
            )
        }
}
