/*
 * Handles a tap on the settings icon of the news widget. It logs an analytics event through
 * sendEvent, resolves the platform id of the tapped widget and opens AlvoTecSettingsActivity
 * directly by class, with that id as an extra. Unlike the logo and article taps, it does not go
 * through the launch-intent provider.
 */
package com.quaterex.investing.feature.widget.news.widget.callback

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.quaterex.investing.feature.widget.news.ui.activity.AlvoTecSettingsActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.alvotec.analytics.AlvoTecAnalytics
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * Callback for handling settings button clicks in the news widget.
 * Opens AlvoTecSettingsActivity.
 */
class SettingsActionCallback : ActionCallback, KoinComponent {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val analytics by inject<AlvoTecAnalytics>()

    override suspend fun onAction(context: Context, appWidgetInfo: GlanceId, parameters: ActionParameters) {
        // Track analytics
        analytics.tracker.sendEvent(
            "widget_tap_on_settings_icon",
            mapOf(
                "event_category" to "news_widget",
                "event_action" to "tap",
                "object" to "settings icon",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "open settings"
            )
        )

        GlanceAppWidgetManager(context)
        // This is the integer id of the tapped widget instance, as AppWidgetManager knows it.
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(appWidgetInfo)

        // Open settings activity
        val intent = Intent(context, AlvoTecSettingsActivity::class.java).apply {
            // The activity receives the id under AppWidgetManager's standard extra key.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // Together with NEW_TASK, CLEAR_TASK starts the settings screen in a fresh task
            // instead of stacking it on an existing one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
}
