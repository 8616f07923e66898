/*
 * Handles a tap on the watchlist widget's title by recording an analytics event, looking up the
 * watchlist saved for this widget and opening the app on a deep link built from that watchlist's
 * id. Its three collaborators are injected by Koin. When no watchlist is stored, the intent still
 * starts, just without a data URI.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.Analytics
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import unnamed.WidgetExtras
import unnamed.WidgetInfo
import unnamed.WidgetUpdater
import app.watchlist.data.WatchlistRepository
import unnamed.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TitleActionCallback : WidgetActionCallback, KoinComponent {
    private val analytics: Analytics by inject()
    private val navigator: Navigator by inject()
    private val watchlistRepository: WatchlistRepository by inject()

    /**
     * Wrapped in with(context) so the startActivity call at the end resolves against the given
     * context.
     */
    override suspend fun onAction(
        context: Context,
        widget: WidgetInfo,
        extras: WidgetExtras
    ) = with(context) {
        analytics.tracker.track(
            "widget_tap_on_title",
            mapOf(
                "event_category" to "watchlist widget",
                "event_action" to "tap",
                "object" to "title",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "move to watchlist"
            )
        )
        WidgetUpdater(context)
        val id = widget.appWidgetId
        // Looks up the stored watchlist by the Android app-widget id; a null result leaves the
        // deep link unset.
        val widgetEntity = watchlistRepository.watchlistStorage.getWatchlistById(id)
        val uriOpenInApp = widgetEntity?.id?.let {
            with(watchlistRepository.linkBuilder) {
                // Positive ids build a link to the detail screen of that watchlist, while zero or
                // negative ids build a link to the plain watchlist screen; for example 12 gives
                // watchlist_details and 0 gives watchlist.
                if (it > 0L) {
                    buildUrl(it, "watchlist_details")
                } else {
                    buildUrl(it, "watchlist")
                }
            }
        }
        val intent = navigator.createWidgetIntent(context).apply {
            uriOpenInApp?.let { data = Uri.parse(it) }
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            // Starting an activity from a non-activity context needs NEW_TASK, and CLEAR_TASK
            // replaces any task stack the app already has.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }
}
