/*
 * Holds the R.id values of one widget row's views as Int properties, so code that binds a row
 * reaches them through this one object instead of through R.
 */
package watchlist.widget.resources

import com.quaterex.investing.R

/**
 * View ids of one row of the watchlist widget's instrument list.
 */
object WidgetIds {
    /**
     * Each value comes from the generated R class and is read when the object is first used; the
     * ids below sit inside the row this one names.
     */
    val rowRoot = R.id.watchlist_widget_row_root
    val instrumentName = R.id.watchlist_widget_instrument_name
    val cfdLabel = R.id.watchlist_widget_cfd_label
    val lastValue = R.id.watchlist_widget_last_value
    val exchangeStatusIcon = R.id.watchlist_widget_exchange_status_icon
    val date = R.id.watchlist_widget_date
    val symbol = R.id.watchlist_widget_symbol
    val symbolDivider = R.id.watchlist_widget_symbol_divider
    val change = R.id.watchlist_widget_change
    val premarketContainer = R.id.watchlist_widget_premarket_container
    val premarketIcon = R.id.watchlist_widget_premarket_icon
    val premarketPrice = R.id.watchlist_widget_premarket_price
    val premarketChange = R.id.watchlist_widget_premarket_change
}
