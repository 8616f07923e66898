package app.chart2

import RT.k_2
import RT.o_2
import app.chart.state.ChartItem

/**
 * Converts [ChartItem]s into the SDK's chart entries.
 */
class ChartPointMapper {

    /**
     * Create a list of [o_2] entries from the chart items.
     * `close` is the y-value for a line chart.
     */
    fun toLinePoints(items: List<ChartItem>): List<o_2> =
        items.mapIndexed { index, item ->
            o_2(item.close.toFloat(), index)
        }

    /**
     * Create a list of [k_2] entries for candlestick chart.
     */
    fun toCandlePoints(items: List<ChartItem>): List<k_2> =
        items.mapIndexed { index, item ->
            k_2(
                index,
                item.max.toFloat(),
                item.min.toFloat(),
                item.open.toFloat(),
                item.close.toFloat()
            )
        }
}
