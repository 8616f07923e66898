package chart

import com.quaterex.investing.R

/**
 * Colour resources of the allocation charts, one for each colour name the server sends.
 */
object ChartColors {
    val orange = R.color.orange
    val yellow = R.color.chart_yellow
    val red = R.color.red
    val blue = R.color.blue
    val gray = R.color.grey
    val pink = R.color.chart_pink
    val teal = R.color.chart_teal
    val green = R.color.green
    val defaultColor = R.color.dark_grey
}
