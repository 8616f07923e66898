package app.charts2

import android.content.Context
import app.content.TermResolver
import app.palette.CalendarPalette
import chart.format2.EuropeValueFormatter
import com.quaterex.investing.FontManager
import com.quaterex.investing.FontManager.FontType
import com.github.mikephil.charting_old.charts.BarChart
import earnings.labels.EarningsLabels
import QT.c_2
import QT.e_2

class EuropeBarChartFactory(
    private val europeValueFormatter: EuropeValueFormatter,
    private val colorsProvider: CalendarPalette,
    termProvider: TermResolver
) {
    /**
     * The labels are resolved once, when the factory is built, in this fixed order: revenue, EPS,
     * forecast. A language change needs a new factory.
     */
    private val legendLabels = arrayOf(
        termProvider.resolve(EarningsLabels.instance.revenue),
        termProvider.resolve(EarningsLabels.instance.eps),
        termProvider.resolve(EarningsLabels.instance.forecast)
    )

    /**
     * Builds a read-only chart: pinch zoom, clicks and touch are all off, so it never responds to
     * gestures. The border, legend and axes share the palette's gray.
     */
    fun createChart(context: Context): BarChart {
        val chart = BarChart(context)
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(true)
        chart.setBorderColor(colorsProvider.getGrayColor())
        chart.setBorderWidth(1f)
        // An empty string clears the description text.
        chart.setDescription("")
        chart.setDrawValueAboveBar(false)
        chart.isClickable = false
        chart.setTouchEnabled(false)
        chart.viewPortHandler.o = true
        val legend = chart.legend
        legend.K(c_2.c_3.SQUARE)
        legend.M(c_2.f_2.ABOVE_CHART_LEFT)
        legend.i(14f)
        legend.L(7f)
        legend.j(
            FontManager.getInstance(context.assets, FontManager.defaultLanguage)
                .getTypeface(FontType.ROBOTO_MEDIUM)
        )
        legend.h(colorsProvider.getGrayColor())
        legend.O(25f)
        legend.P(5f)
        legend.N(true)
        legend.J(colorsProvider.getColors(), legendLabels)
        val xl = chart.xAxis
        xl.z(colorsProvider.getGrayColor())
        instrument.profile.api.U(e_2.a_2.BOTTOM)
        instrument.profile.api.D(false)
        xl.h(colorsProvider.getGrayColor())
        xl.i(10f)
        instrument.profile.api.S(-45f)
        val leftAxis = chart.axisLeft
        leftAxis.z(colorsProvider.getGrayColor())
        // The left axis gets its own formatter, while the right axis uses the injected
        // europeValueFormatter.
        val leftAxisFormatter = ST.f_2()
        leftAxisFormatter.d(ST.f_2.d)
        leftAxis.i0(leftAxisFormatter)
        leftAxis.D(false)
        leftAxis.h(colorsProvider.getGrayColor())
        leftAxis.h0(30f)
        val rightAxis = chart.axisRight
        rightAxis.h(colorsProvider.getGrayColor())
        rightAxis.z(colorsProvider.getGrayColor())
        rightAxis.i0(europeValueFormatter)
        rightAxis.h0(30f)
        rightAxis.g(true)
        return chart
    }
}
