/*
 * Draws a filled linear line chart of closing prices from ChartData. It puts a limit line at the
 * last price on the right Y axis and then redraws. Each item becomes one point at its list index,
 * and labels are matched to the points from the tail of the label list. The right axis is given a
 * minimum width from the measured limit line label, so the label fits outside the chart. With no
 * items nothing changes.
 */
package app.chart4

import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.chart.state.ChartData
import app.charts.LimitLineFactory
import com.quaterex.investing.FontManager
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting_old.charts.LineChart
import com.github.mikephil.charting_old.components.YAxis
import com.github.mikephil.charting_old.data.Entry
import com.github.mikephil.charting_old.data.LineData
import com.github.mikephil.charting_old.data.LineDataSet
import styles.maskWith
import resources.ChartColors
import resources.ChartDrawables

class LineChartRenderer(
    private val limitLineFactory: LimitLineFactory,
) {
    fun render(
        chart: LineChart,
        data: ChartData,
    ) {
        // Returning early leaves the chart's previous data and axis settings in place.
        if (data.items.isEmpty()) return

        // Only the close is plotted; the Entry takes the value first and the x index second.
        val entries =
            data.items.mapIndexed { index, item ->
                Entry(item.close, index)
            }

        // Dataset styling: value font, fill, color, line mode and widths.
        val dataSet =
            LineDataSet(entries, "")
                .apply {
                    setValueTypeface(
                        FontManager.getInstance(chart.context.assets, FontManager.defaultLanguage)
                            .getTypeface(FontManager.FontType.ROBOTO_LIGHT),
                    )
                    setFillDrawable(ContextCompat.getDrawable(chart.context, ChartDrawables.trading_chart_fill_drawable))
                    setColor(ContextCompat.getColor(chart.context, ChartColors.chart_line))
                    setDrawFilled(true)
                    setDrawCircles(false)
                    setDrawValues(false)
                    setLineWidth(1f)
                    setHighlightLineWidth(0.5f)
                    setMode(LineDataSet.Mode.LINEAR)
                }

        // Labels are trimmed to the tail so that each point gets its matching label, as the
        // candle renderer does.
        val chartData = LineData(data.labels.takeLast(data.items.size), dataSet)

        chart.data = chartData

        val yAxisRight = chart.axisRight

        // The limit line is built from the last price and the data's decimal precision, so the
        // label text shows that many digits.
        val limitLine = limitLineFactory.createLimitLine(data.lastPrice, data.decimalPrecision, chart.context)

        val paint = Paint().apply { textSize = 10f }
        // The label is passed through maskWith("0") and measured at text size 10, so the width
        // does not depend on the exact digits. For example, a 40 px label makes the axis at least
        // 48 px wide.
        val yAxisLabelWidth =
            Utils.calcTextWidth(
                paint,
                limitLine?.label?.maskWith("0"),
            )

        yAxisRight.apply {
            setMinWidth(yAxisLabelWidth * 1.2f)
            // Clearing the axis first means each render leaves exactly the lines added here, and
            // not ones left from earlier calls.
            removeAllLimitLines()
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            addLimitLine(limitLine)
        }

        chart.invalidate()
    }
}
