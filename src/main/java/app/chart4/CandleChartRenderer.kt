package app.chart4

import RT.i_2
import RT.j_2
import RT.k_2
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.chart.state.ChartData2
import app.charts.LimitLineFactory
import colors.PriceChangeColorResolver
import com.quaterex.investing.FontManager
import com.github.mikephil.charting_old.charts.CandleStickChart
import formatting.toMeasureSample
import resources.ChartColors

class CandleChartRenderer(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val limitLineFactory: LimitLineFactory,
) {
    fun render(
        chart: CandleStickChart,
        data: ChartData2,
    ) {
        // With no items the chart is left untouched, so whatever it showed before stays on screen.
        if (data.items.isEmpty()) return

        // Each candle's x position is its index in items, so candle i lines up with labels[i]
        // after the trim below.
        val entries =
            data.items.mapIndexed { index, item ->
                k_2(index, item.max, item.min, item.open, item.close)
            }

        // Dataset styling: colors, paint styles, widths and value font.
        val dataSet =
            j_2(entries, "").apply {
                S0(ContextCompat.getColor(chart.context, ChartColors.candle_shadow))
                P0(QT.f_2.a_2.LEFT)
                f1(Color.DKGRAY)
                b1(Paint.Style.FILL)
                d1(Paint.Style.FILL)
                e1(ContextCompat.getColor(chart.context, ChartColors.candle_shadow))
                f1(Color.DKGRAY)
                F0(false)
                Q0(ContextCompat.getColor(chart.context, ChartColors.chart_line))
                Z0(0.5f)
                T0(
                    FontManager.getInstance(chart.context.applicationContext.assets, FontManager.defaultSettings)
                        .getFont(FontManager.Font.ROBOTO_LIGHT),
                )
                a1(ContextCompat.getColor(chart.context, priceResourcesProvider.getDownBackgroundColor()))
                c1(ContextCompat.getColor(chart.context, priceResourcesProvider.getUpBackgroundColor()))
            }

        // Labels are aligned to the tail of items. For example, 120 labels and 100 items give
        // index 20, keeping the last 100 labels. Fewer labels than items makes this negative and
        // subList throws.
        val firstLabelInd = data.labels.size - data.items.size
        val labels = ArrayList(data.labels.subList(firstLabelInd, data.labels.size))
        val chartData =
            i_2(
                labels,
                dataSet,
            ).apply {
                z(false)
            }

        chart.data = chartData

        val yAxisRight = chart.axisRight

        val limitLine =
            limitLineFactory.createLimitLine(
                data.lastPrice,
                data.decimalPrecision,
                chart.context,
            )

        // This paint is only used to measure text; its size of 10 fixes the measured label width.
        val paint = Paint().apply { textSize = 10f }
        val yAxisLabelWidth =
            YT.g_2.c(
                paint,
                limitLine?.n()?.toMeasureSample("0"),
            )

        yAxisRight.apply {
            // Width gets 20% padding, for example 50 measured becomes 60. A null limit line
            // measures a null sample.
            f0(yAxisLabelWidth * 1.2f)
            e0(5, false)
            x()
            g0(QT.f_2.b_2.OUTSIDE_CHART)
            k(limitLine)
        }

        // Forces a redraw after replacing data and axis settings.
        chart.invalidate()
    }
}
