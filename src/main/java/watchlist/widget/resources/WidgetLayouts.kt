package watchlist.widget.resources

import com.quaterex.investing.R

/**
 * Row layouts of the watchlist widget's instrument list, one for each push and offline setting.
 */
object WidgetLayouts {
    val layoutPushOnline = R.layout.watchlist_widget_item_push
    val layoutPushOffline = R.layout.watchlist_widget_item_push_offline
    val layoutNoPushOnline = R.layout.watchlist_widget_item_no_push
    val layoutNoPushOffline = R.layout.watchlist_widget_item_no_push_offline
}
