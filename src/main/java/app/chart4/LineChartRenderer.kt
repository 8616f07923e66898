package app.chart4

import RT.o_2
import RT.p_2
import RT.q_2
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.chart.state.ChartData2
import app.charts.LimitLineFactory
import com.quaterex.investing.FontManager
import com.github.mikephil.charting_old.charts.LineChart
import formatting.toMeasureSample
import resources.ChartColors
import resources.ChartDrawables

class LineChartRenderer(
    private val limitLineFactory: LimitLineFactory,
) {
    fun render(
        chart: LineChart,
        data: ChartData2,
    ) {
        // With no items the chart keeps its previous data.
        if (data.items.isEmpty()) return

        // One point per item, taking only close, placed at the item's index.
        val entries =
            data.items.mapIndexed { index, item ->
                o_2(item.close, index)
            }

        // Dataset styling: value font, fill, color, line mode and widths.
        val dataSet =
            q_2(entries, "")
                .apply {
                    T0(
                        FontManager.getInstance(chart.context.assets, FontManager.defaultSettings)
                            .getFont(FontManager.Font.ROBOTO_LIGHT),
                    )
                    d1(ContextCompat.getDrawable(chart.context, ChartDrawables.trading_chart_fill_drawable))
                    Q0(ContextCompat.getColor(chart.context, ChartColors.chart_line))
                    a1(true)
                    k1(false)
                    F0(false)
                    e1(1f)
                    Z0(0.5f)
                    m1(q_2.a_2.LINEAR)
                }

        // All labels are passed as they are, without the tail trimming the candle renderer
        // applies.
        val chartData = p_2(data.labels, dataSet)

        chart.data = chartData

        val yAxisRight = chart.axisRight

        // A null limit line gives a null measure sample below and no limit line on the axis.
        val limitLine = limitLineFactory.createLimitLine(data.lastPrice, data.decimalPrecision, chart.context)

        val paint = Paint().apply { textSize = 10f }
        val yAxisLabelWidth =
            YT.g_2.c(
                paint,
                limitLine?.n()?.toMeasureSample("0"),
            )

        yAxisRight.apply {
            // Measured label width plus 20%, for example 40 becomes 48, so the outside-chart
            // labels fit.
            f0(yAxisLabelWidth * 1.2f)
            x()
            g0(QT.f_2.b_2.OUTSIDE_CHART)
            k(limitLine)
        }

        chart.invalidate()
    }
}
