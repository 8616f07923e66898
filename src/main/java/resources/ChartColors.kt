package resources

import com.quaterex.investing.R

/** Colours of the trading chart renderers (colour resources). */
object ChartColors {
    val candle_shadow: Int = R.color.candleRendererLine
    val chart_line: Int = R.color.colorPrimary
}
