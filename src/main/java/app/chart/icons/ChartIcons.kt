package app.chart.icons

import com.quaterex.investing.R

/** Icons of the overview chart card: the expand button and the chart type toggle (vector drawables). */
object ChartIcons {
    val expandChart: Int = R.drawable.ic_expand
    val chartTypeCandle: Int = R.drawable.ic_count
    val chartTypeLine: Int = R.drawable.ic_trend_marker
}
