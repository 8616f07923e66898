/*
 * Handles a tap on the widget's logo. It logs an analytics event and relaunches the main activity
 * with no deep link. The only extra is the tapped widget's integer id, resolved from the Glance id
 * through GlanceAppWidgetManager before the intent is built.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.glance.action.ActionParameters as ActionArguments
import widget.analytics.WatchlistWidgetAnalytics
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import androidx.glance.GlanceId as WidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetIdResolver
import unnamed.WidgetNavigator

class LogoActionCallback : WidgetActionCallback, KoinComponent {
    private val analytics: WatchlistWidgetAnalytics by inject()
    private val widgetNavigator: WidgetNavigator by inject()

    override suspend fun onAction(
        context: Context,
        actionParams: WidgetId,
        extras: ActionArguments,
    ) {
        analytics.tracker.trackEvent(
            "widget_tap_on_logo",
            mapOf(
                "event_category" to "watchlist widget",
                "event_action" to "tap",
                "object" to "logo",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "move to app",
            ),
        )

        val widgetId = WidgetIdResolver(context).getAppWidgetId(actionParams)
        with(widgetNavigator) {
            val intent =
                context.createMainActivityIntent().apply {
                    // Uses the platform's standard app widget id extra, so the launched activity
                    // can tell which widget started it.
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    // CLEAR_TASK together with NEW_TASK replaces any running task of the activity
                    // instead of bringing it forward.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            context.startActivity(intent)
        }
    }
}
