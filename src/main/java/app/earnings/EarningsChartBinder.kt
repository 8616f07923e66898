package app.earnings

import app.palette.CalendarPalette
import com.github.mikephil.charting_old.charts.BarChart
import earnings4.ChartData2

class EarningsChartBinder(private val colorsProvider: CalendarPalette) {

    fun bind(chart: BarChart, data: ChartData2) {
        // Each entry takes its list index as position, so all four series line up with
        // data.categories by index.
        val revenues = RT.b_2(data.revenues.mapIndexed { index, value -> RT.c_2(value.toFloat(), index) }, "")
        revenues.Q0(colorsProvider.blueColor)
        revenues.b1(true)
        // Revenue series go on LEFT and EPS series on RIGHT; the axis bounds set below follow this
        // split.
        revenues.P0(QT.f_2.a_2.LEFT)
        revenues.F0(false)

        val eps = RT.b_2(data.eps.mapIndexed { index, value -> RT.c_2(value.toFloat(), index) }, "")
        eps.Q0(colorsProvider.grayColor)
        eps.P0(QT.f_2.a_2.RIGHT)
        eps.b1(true)
        eps.F0(false)

        val revenueForecasts = RT.b_2(data.revenueForecasts.mapIndexed { index, value -> RT.c_2(value.toFloat(), index) }, "")
        revenueForecasts.P0(QT.f_2.a_2.LEFT)

        val epsForecasts = RT.b_2(data.epsForecasts.mapIndexed { index, value -> RT.c_2(value.toFloat(), index) }, "")
        epsForecasts.P0(QT.f_2.a_2.RIGHT)

        val barData = RT.a_2(data.categories, mutableListOf(revenues, eps))
        barData.a(listOf(revenueForecasts, epsForecasts))
        barData.D(80f)

        chart.data = barData
        chart.axisLeft.B(data.minLeftAxis)
        chart.axisLeft.A(data.maxLeftAxis)
        chart.axisRight.B(data.minRightAxis)
        chart.axisRight.A(data.maxRightAxis)
        chart.xAxis.T(0)
        // Redraws the chart with the new data and axis bounds.
        chart.invalidate()
    }
}
