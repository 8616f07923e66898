/*
 * Handles a tap on the watchlist widget's add-symbol control. It logs an analytics event, then
 * finds the watchlist stored for the tapped widget. It then relaunches the main activity with a
 * deep link to the search screen that carries that watchlist's id. Koin supplies the analytics,
 * navigator and repository lazily, on first use inside onAction.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.glance.action.ActionParameters as ActionArguments
import widget.analytics.WatchlistWidgetAnalytics
import watchlist.widget.WatchlistWidgetRepository
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import androidx.glance.GlanceId as WidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetIdResolver
import unnamed.WidgetNavigator

class AddInstrumentActionCallback : WidgetActionCallback, KoinComponent {
    private val analytics: WatchlistWidgetAnalytics by inject()
    private val widgetNavigator: WidgetNavigator by inject()
    private val watchlistRepository: WatchlistWidgetRepository by inject()

    override suspend fun onAction(
        context: Context,
        actionParams: WidgetId,
        extras: ActionArguments,
    ) {
        analytics.tracker.trackEvent(
            "watchlist_widget_tap_on_add_symbol",
            mapOf(
                "event_category" to "watchlist widget",
                "event_action" to "tap",
                "object" to "add symbol",
                "screen_type" to "widget",
                "first_level" to "none",
                "second_level" to "none",
                "screen_name" to "none",
                "ui_template" to "none",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "add symbol",
            ),
        )

        // Converts the Glance id into the platform's integer app widget id, which is the key
        // passed to the repository lookup.
        val widgetId = WidgetIdResolver(context).getAppWidgetId(actionParams)
        // When no watchlist is stored for this widget, the link still opens search but with
        // watchlist_id=-1.
        val watchlistId = watchlistRepository.getWidgetWatchlist(widgetId)?.watchlistId ?: -1L

        with(widgetNavigator) {
            val intent =
                context.createMainActivityIntent().apply {
                    data = Uri.parse("https://www.quotes.example/apps/?screen=search&watchlist_id=$watchlistId")
                    // Starting an activity from a non-Activity context needs NEW_TASK. CLEAR_TASK,
                    // which only works together with it, drops the activity's existing task so the
                    // link opens on a fresh stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            context.startActivity(intent)
        }
    }
}
