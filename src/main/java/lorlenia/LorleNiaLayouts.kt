package lorlenia

import com.quaterex.investing.R

/**
 * The layout of the trade-now banner view.
 */
object LorleNiaLayouts {
    @JvmField
    val lorleNiaLayout = R.layout.trade_now_view
}
