package chartassets

import com.quaterex.investing.R

/**
 * Colours of the chart screen's hint.
 */
object ChartColors {
    val primaryTextColorResId = R.color.primary_text
}
