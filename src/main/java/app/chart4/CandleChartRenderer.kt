/*
 * Builds a candlestick chart from ChartData and styles the right Y axis with a limit line at the
 * last price, then redraws. Each item becomes one candle, placed by its position in the list. The
 * labels are cut to the tail of data.labels so that they line up with the items. The axis minimum
 * width is sized from the limit line label so that the label has room outside the chart.
 */
package app.chart4

import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.chart.state.ChartData
import app.charts.LimitLineFactory
import colors.PriceChangeColorResolver
import com.quaterex.investing.FontManager
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting_old.charts.CandleStickChart
import com.github.mikephil.charting_old.components.YAxis
import com.github.mikephil.charting_old.data.CandleData
import com.github.mikephil.charting_old.data.CandleDataSet
import com.github.mikephil.charting_old.data.CandleEntry
import styles.maskWith
import resources.ChartColors

class CandleChartRenderer(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val limitLineFactory: LimitLineFactory,
) {
    fun render(
        chart: CandleStickChart,
        data: ChartData,
    ) {
        // With no items the method returns before touching the chart, so whatever the chart showed
        // before stays on screen.
        if (data.items.isEmpty()) return

        // The list index is the x position. The arguments go in the order high (max), low (min),
        // open, close.
        val entries =
            data.items.mapIndexed { index, item ->
                CandleEntry(index, item.max, item.min, item.open, item.close)
            }

        // Dataset styling: colors, paint styles, widths and value font.
        val dataSet =
            CandleDataSet(entries, "").apply {
                setValueTextColor(ContextCompat.getColor(chart.context, ChartColors.candle_shadow))
                setAxisDependency(YAxis.AxisDependency.LEFT)
                setNeutralColor(Color.DKGRAY)
                setDecreasingPaintStyle(Paint.Style.FILL)
                setIncreasingPaintStyle(Paint.Style.FILL)
                setShadowColor(ContextCompat.getColor(chart.context, ChartColors.candle_shadow))
                setNeutralColor(Color.DKGRAY)
                setDrawValues(false)
                setColor(ContextCompat.getColor(chart.context, ChartColors.chart_line))
                setHighlightLineWidth(0.5f)
                setValueTypeface(
                    FontManager.getInstance(chart.context.applicationContext.assets, FontManager.defaultLanguage)
                        .getTypeface(FontManager.FontType.ROBOTO_LIGHT),
                )
                // Falling candles take the resolver's down colour and rising candles its up
                // colour, both resolved against the chart's context.
                setDecreasingColor(ContextCompat.getColor(chart.context, priceResourcesProvider.getDownBackgroundColor()))
                setIncreasingColor(ContextCompat.getColor(chart.context, priceResourcesProvider.getUpBackgroundColor()))
            }

        // Labels must be at least as many as items, or subList throws. For example, 12 labels and
        // 10 items give a start of 2, so labels 2 to 11 pair with entries 0 to 9.
        val firstLabelInd = data.labels.size - data.items.size
        val labels = ArrayList(data.labels.subList(firstLabelInd, data.labels.size))
        val chartData =
            CandleData(
                labels,
                dataSet,
            ).apply {
                setHighlightEnabled(false)
            }

        chart.data = chartData

        val yAxisRight = chart.axisRight

        val limitLine =
            limitLineFactory.createLimitLine(
                data.lastPrice,
                data.decimalPrecision,
                chart.context,
            )

        val paint = Paint().apply { textSize = 10f }
        // Width is measured at text size 10 on the label after maskWith("0"), so it does not
        // depend on the exact price text.
        val yAxisLabelWidth =
            Utils.calcTextWidth(
                paint,
                limitLine?.label?.maskWith("0"),
            )

        yAxisRight.apply {
            // Adds a 20% margin, so a label 50 px wide gives a minimum axis width of 60 px.
            setMinWidth(yAxisLabelWidth * 1.2f)
            setLabelCount(5, false)
            // Old limit lines are cleared first so that repeated render calls do not pile up lines
            // on the axis.
            removeAllLimitLines()
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            addLimitLine(limitLine)
        }

        chart.invalidate()
    }
}
