/*
 * Supplies the RemoteViewsFactory that fills a watchlist widget's collection view. Each factory
 * gets its widget id, the shared data cache, the service itself as context, and the intent
 * factory.
 */
package com.quaterex.investing.feature.widget.watchlist.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService
import app.widget2.WidgetListFactory
import org.koin.android.ext.android.inject
import watchlist.widget.WidgetDataCache
import watchlist.widget2.WatchlistWidgetIntents

class WatchlistWidgetRemoteViewService : RemoteViewsService() {
    private val watchlistStore: WidgetDataCache by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val intentFactory: WatchlistWidgetIntents by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // The id is -1 only when the intent or its extras are null; a missing key inside existing
        // extras gives 0.
        val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID) ?: -1
        return WidgetListFactory(widgetId, watchlistStore, this, intentFactory)
    }
}
