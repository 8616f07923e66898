/*
 * Asks the watchlist home-screen widgets to refresh by sending explicit broadcasts to
 * WatchlistWidgetProvider, either for all widgets or for one watchlist given by id and an optional
 * name. The action strings and extra keys form the contract the provider has to match.
 */
package app.watchlist.widget

import android.content.Context
import android.content.Intent
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetProvider
import widgets.WidgetRefresher

internal class WatchlistWidgetBroadcaster(
    private val context: Context,
) : WidgetRefresher {

    override fun refreshAll() {
        Intent(context, WatchlistWidgetProvider::class.java).apply {
            action = "WIDGET_ACTION_REFRESH_ALL"
            context.sendBroadcast(this)
        }
    }

    override fun refreshByWatchlistId(watchlistId: Long, watchlistName: String?) {
        Intent(context, WatchlistWidgetProvider::class.java).apply {
            action = "WIDGET_ACTION_REFRESH_WATCHLIST"
            putExtra("WIDGET_INTENT_WATCHLIST_ID", watchlistId)
            putExtra("WIDGET_INTENT_WATCHLIST_NAME", watchlistName)
            context.sendBroadcast(this)
        }
    }
}
