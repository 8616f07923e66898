/*
 * Handles a tap on the news widget's logo. It logs an analytics event, resolves the platform
 * widget id of the tapped instance and starts the app's launch intent with that id attached. It
 * reads no action parameters, so every logo tap opens the app.
 */
package com.quaterex.investing.feature.widget.news.widget.callback

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LaunchIntentProvider
import app.alvotec.analytics.AlvoTecAnalytics
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * Callback for handling logo clicks in the news widget.
 * Opens the app.
 */
class LogoActionCallback : ActionCallback, KoinComponent {

    private val analytics by inject<AlvoTecAnalytics>()
    private val activityNavigator by inject<LaunchIntentProvider>()

    override suspend fun onAction(context: Context, appWidgetInfo: GlanceId, parameters: ActionParameters) {
        // Track analytics
        analytics.tracker.trackEvent(
            "widget_tap_on_logo",
            mapOf(
                "event_category" to "news_widget",
                "event_action" to "tap",
                "object" to "logo",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "move to app"
            )
        )

        GlanceAppWidgetManager(context)
        // Converts Glance's GlanceId into the integer id that AppWidgetManager uses.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(appWidgetInfo)

        // Open app
        val intent = activityNavigator.createIntent(context).apply {
            // The id is stored under the standard AppWidgetManager extra key, where the started
            // activity can read it.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK makes the activity the root of a fresh task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
}
