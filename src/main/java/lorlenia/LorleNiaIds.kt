package lorlenia

import com.quaterex.investing.R

/**
 * Views of the trade-now banner layout: the single-button row, the two-button content row with
 * its header, sub and footer texts, and the layer of a button background that takes its colour.
 */
object LorleNiaIds {
    @JvmField
    val containerId = R.id.text_button_layout
    @JvmField
    val firstTextId = R.id.trade_now_button
    @JvmField
    val secondTextId = R.id.trade_now_text
    @JvmField
    val contentLayoutId = R.id.trade_now_buttons
    @JvmField
    val headerTextId = R.id.buy_button
    @JvmField
    val subTextId = R.id.sell_button
    @JvmField
    val footerTextId = R.id.capital_at_risk_text
    @JvmField
    val layerId = android.R.id.background
}
