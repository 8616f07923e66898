package watchlist.widget.resources

import com.quaterex.investing.R

/**
 * Icons of the watchlist widget's rows: exchange open or closed, pre-market or after-hours.
 */
object WidgetDrawables {
    val exchangeOpen = R.drawable.ic_exchange_open
    val exchangeClosed = R.drawable.ic_exchange_closed
    val preMarket = R.drawable.ic_pre_market
    val afterHours = R.drawable.ic_after_market
}
