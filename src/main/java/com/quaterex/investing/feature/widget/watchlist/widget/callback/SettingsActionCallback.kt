/*
 * Handles a tap on the widget's settings icon. It logs an analytics event through the tracker's
 * sendEvent and resolves the tapped widget's integer id. It then opens
 * WatchlistWidgetSettingsActivity directly with that id as an extra. Unlike the other callbacks,
 * it builds an explicit intent rather than going through WidgetNavigator.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.quaterex.investing.feature.widget.watchlist.ui.activity.WatchlistWidgetSettingsActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.glance.action.ActionParameters as ActionArguments
import widget.analytics.WatchlistWidgetAnalytics
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import androidx.glance.GlanceId as WidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetIdResolver

class SettingsActionCallback : WidgetActionCallback, KoinComponent {
    private val analytics: WatchlistWidgetAnalytics by inject()

    override suspend fun onAction(
        context: Context,
        actionParams: WidgetId,
        extras: ActionArguments,
    ) {
        analytics.tracker.sendEvent(
            "widget_tap_on_settings_icon",
            mapOf(
                "event_category" to "watchlist widget",
                "event_action" to "tap",
                "object" to "settings icon",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "open settings",
            ),
        )

        val widgetId = WidgetIdResolver(context).getAppWidgetId(actionParams)

        // Inside with(context), the startActivity call below is the context's own method.
        with(context) {
            val intent =
                Intent(context, WatchlistWidgetSettingsActivity::class.java).apply {
                    // The settings screen receives the platform's standard app widget id extra,
                    // which identifies the tapped widget.
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    // NEW_TASK is needed to start from this non-Activity context, and CLEAR_TASK
                    // opens the settings screen on a fresh task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            startActivity(intent)
        }
    }
}
