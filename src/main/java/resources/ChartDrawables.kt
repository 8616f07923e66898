package resources

import com.quaterex.investing.R

/** Drawables of the trading chart renderers (drawable resources). */
object ChartDrawables {
    val trading_chart_fill_drawable: Int = R.drawable.graph_grey_gradient
}
