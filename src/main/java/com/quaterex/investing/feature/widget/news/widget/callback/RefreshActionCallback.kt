package com.quaterex.investing.feature.widget.news.widget.callback

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.alvotec.analytics.AlvoTecAnalytics
import unnamed.AlvoTecArticlesRepository
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider
import unnamed.AlvoTecUiState
import unnamed.AlvoTecUpdater
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * Callback for handling refresh button clicks in the news widget.
 * Marks the widget as loading or refreshing, redraws it and requests a news update.
 */
class RefreshActionCallback : ActionCallback, KoinComponent {

    private val analytics by inject<AlvoTecAnalytics>()
    private val widgetManager by inject<AlvoTecUpdater>()
    private val articlesRepository by inject<AlvoTecArticlesRepository>()

    override suspend fun onAction(context: Context, appWidgetInfo: GlanceId, parameters: ActionParameters) {
        // Track analytics
        analytics.tracker.trackEvent(
            "widget_tap_on_refresh",
            mapOf(
                "event_category" to "news_widget",
                "event_action" to "tap",
                "object" to "refresh icon",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "refresh"
            )
        )

        GlanceAppWidgetManager(context)
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(appWidgetInfo)
        // A null result and an empty list are treated alike below.
        val articles = articlesRepository.getArticles(widgetId)

        // Refreshing when articles are already shown, loading otherwise
        val uiState = if (articles.isNullOrEmpty()) {
            AlvoTecUiState.LOADING
        } else {
            AlvoTecUiState.REFRESHING
        }

        // The state is stored by enum name, so renaming a AlvoTecUiState constant would break
        // reading back values saved under the old name.
        updateAppWidgetState(context, appWidgetInfo) { preferences ->
            preferences[stringPreferencesKey("news_widget_ui_state")] = uiState.name
        }

        // Redraws after the state is written so the redraw can show it, and before the update
        // request.
        AlvoTecProvider.widget.update(context, appWidgetInfo)
        // Requests an update for this one widget id only.
        widgetManager.update(context, intArrayOf(widgetId))
    }
}
