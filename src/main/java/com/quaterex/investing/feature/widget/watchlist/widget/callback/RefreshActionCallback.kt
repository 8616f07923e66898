/*
 * Handles a tap on the widget's refresh icon. It logs an analytics event and saves a loading or
 * refreshing state in the widget's Glance preferences. It then redraws the widget and finally asks
 * WidgetUpdater to update just this widget. The steps run strictly in that order: the preference
 * write finishes before watchlistWidget.update is called, and the updater is called last.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.glance.action.ActionParameters as ActionArguments
import androidx.datastore.preferences.core.stringPreferencesKey as StateKey
import unnamed.WatchlistStateStore
import widget.analytics.WatchlistWidgetAnalytics
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import androidx.glance.GlanceId as WidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetIdResolver
import unnamed.WidgetUiState
import unnamed.WidgetUpdater
import androidx.glance.appwidget.state.updateAppWidgetState as updateWidgetState
import unnamed.watchlistWidget

class RefreshActionCallback : WidgetActionCallback, KoinComponent {
    private val analytics: WatchlistWidgetAnalytics by inject()
    private val widgetUpdater: WidgetUpdater by inject()
    private val watchlistStateStore: WatchlistStateStore by inject()

    override suspend fun onAction(
        context: Context,
        actionParams: WidgetId,
        extras: ActionArguments,
    ) {
        analytics.tracker.trackEvent(
            "widget_tap_on_refresh",
            mapOf(
                "event_category" to "watchlist widget",
                "event_action" to "tap",
                "object" to "refresh icon",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "refresh",
            ),
        )

        val widgetId = WidgetIdResolver(context).getAppWidgetId(actionParams)

        // Refreshing when quotes are already shown, loading otherwise
        val hasQuotes =
            watchlistStateStore.widgetQuotes[widgetId]
                ?.isNotEmpty() ?: false
        // A widget with no entry in the store, or with an empty list, gets LOADING; one holding,
        // say, three quotes gets REFRESHING.
        val uiState = if (hasQuotes) WidgetUiState.REFRESHING else WidgetUiState.LOADING
        // Saved as the enum constant's name string, for example "REFRESHING", under a fixed string
        // key; anything reading it must use that same key name.
        updateWidgetState(context, actionParams) { preferences ->
            preferences.set(StateKey("watchlist_widget_ui_state"), uiState.name)
        }

        watchlistWidget.update(context, actionParams)

        // Given a one-element array holding only this widget's id, so no other watchlist widget is
        // passed in.
        widgetUpdater.updateWidgets(
            context,
            intArrayOf(widgetId),
        )
    }
}
