package app.feature.strategies

import com.quaterex.investing.R

/** Colour resources of the strategy charts and figures that do not follow the price direction. */
object ChartColors {
    /** The index bar, beside the strategy bar drawn in the price-up colour. */
    val primary: Int = R.color.colorPrimary

    /** Medium volatility, between the price-up (low) and price-down (high) backgrounds. */
    val mediumVolatility: Int = R.color.chart_yellow
}
