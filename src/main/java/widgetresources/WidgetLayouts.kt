package widgetresources

import com.quaterex.investing.R

/**
 * Layouts of the watchlist home-screen widget, one for each push and offline setting.
 */
object WidgetLayouts {
    val defaultLayout = R.layout.watchlist_widget_no_push
    val offlineLayout = R.layout.watchlist_widget_no_push_offline
    val pushLayout = R.layout.watchlist_widget_push
    val pushOfflineLayout = R.layout.watchlist_widget_push_offline
}
