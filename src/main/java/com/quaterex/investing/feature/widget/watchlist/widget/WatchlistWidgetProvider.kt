/*
 * Handles the broadcasts of the home-screen watchlist widget. System lifecycle callbacks keep a
 * store of active widget ids in step with the launcher. Custom action strings either redraw one
 * widget's RemoteViews or start an activity built by intentFactory. Loading, empty, error and
 * refresh states patch the layout with partial updates and ask the list to reload. Full refreshes
 * replace the whole layout for every stored id and schedule a one-time update through
 * widgetNotifier.
 */
package com.quaterex.investing.feature.widget.watchlist.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.widget4.ClockProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resources.WidgetIds
import watchlist.widget.WatchlistWidgetManager
import watchlist.widget2.WatchlistWidgetIntents
import watchlist.widget2.WatchlistWidgetViews
import watchlist.widget3.WatchlistWidgetTracker
import widget.watchlist.WatchlistWidgetRepository

/**
 * Koin injects the dependencies lazily, so each one is resolved on first use inside a callback
 * rather than when the receiver is created.
 */
class WatchlistWidgetProvider : AppWidgetProvider(), KoinComponent {
    /*  Instances  */
    private val widgetNotifier: ClockProvider by inject()
    private val watchlistIdStore: WatchlistWidgetManager by inject()
    private val widgetRepository: WatchlistWidgetRepository by inject()
    private val intentFactory: WatchlistWidgetIntents by inject()
    private val watchlistActions: WatchlistWidgetTracker by inject()
    private val widgetRemoteViews: WatchlistWidgetViews by inject()
    private val appWidgetManager: AppWidgetManager by inject()

    /*  Public methods  */
    override fun onReceive(context: Context, intent: Intent?) {
        // super runs first, so the standard AppWidgetManager broadcasts still reach onUpdate,
        // onDeleted, onEnabled and onDisabled; the custom actions below are matched afterwards,
        // and any other action does nothing more.
        super.onReceive(context, intent)
        // Bundle.getInt yields 0 when the key is missing, so the id is null only when the intent
        // or its extras are null, and the null checks in the handlers cover just that case.
        val widgetAppId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)
        intent?.action?.also { action ->
            when (action) {
                "WIDGET_ACTION_FIRST_LOADING_STARTED" -> {
                    handleFirstLoadingStarted(context, widgetAppId)
                }

                "WIDGET_ACTION_NO_DATA" -> {
                    handleNoData(context, widgetAppId)
                }

                "WIDGET_ACTION_DATA_UPDATE" -> {
                    handleDataUpdate(context, widgetAppId)
                }

                "WIDGET_ACTION_INVALID_WATCHLIST" -> {
                    handleInvalidWatchlist(context, widgetAppId)
                }

                "WIDGET_ACTION_DATA_ERROR" -> {
                    handleDataError(context, widgetAppId)
                }

                "WIDGET_ACTION_CREATED_FROM_PIN_DIALOG" -> {
                    handleCreatedFromPinDialog(context, widgetAppId)
                }

                "WIDGET_ACTION_LOGO_CLICK" -> {
                    handleLogoClick(context, widgetAppId)
                }

                "WIDGET_ACTION_SETTINGS_CLICK" -> {
                    handleSettingsClick(context, widgetAppId)
                }

                "WIDGET_ACTION_REFRESH_CLICK" -> {
                    handleRefreshClick(context, widgetAppId)
                }

                "WIDGET_ACTION_ADD_INSTRUMENT_CLICK" -> {
                    handleAddInstrumentClick(context, widgetAppId)
                }

                "WIDGET_ACTION_REFRESH_WATCHLIST" -> {
                    // This action reads a watchlist id and name from the extras instead of a
                    // widget id.
                    handleRefreshWatchlist(context, intent.extras)
                }

                "WIDGET_ACTION_REFRESH_ALL" -> {
                    refreshAllWidgets(context, null)
                }

                "WIDGET_ACTION_LIST_CLICK" -> {
                    handleListClick(context, intent, widgetAppId)
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The ids passed here are only added to the store; refreshAllWidgets then redraws every
        // stored id, not just these.
        refreshAllWidgets(context, appWidgetIds)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.also {
            // Drops the deleted ids from the store so later full refreshes skip them.
            watchlistIdStore.removeWidgets(it.toTypedArray())
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Registers any instances that already exist when the first one is placed, then starts the
        // periodic update schedule.
        val widgetId = appWidgetManager.getAppWidgetIds(ComponentName(context, WatchlistWidgetProvider::class.java))
        watchlistIdStore.addWidgets(widgetId.toTypedArray())
        widgetNotifier.schedulePeriodicUpdate(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Runs after the last instance is removed, so every stored id is dropped at once.
        watchlistIdStore.clearWidgetIds()
    }

    /*  Private methods  */
    private fun handleFirstLoadingStarted(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        val rvs = widgetRemoteViews.buildLoadingViews(context, current)
        // A partial update changes only the views set in rvs and keeps the rest of the current
        // layout.
        appWidgetManager.partiallyUpdateAppWidget(current, rvs)
    }

    private fun handleInvalidWatchlist(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        val rvs = widgetRemoteViews.buildPlaceholderViews(context)
        // Unlike the no-data and error states, this one does not ask the list to reload.
        appWidgetManager.partiallyUpdateAppWidget(current, rvs)
    }

    private fun handleLogoClick(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        watchlistActions.trackWidgetAdded(current)
        val intent = intentFactory.createWidgetIntent(current)
        context.startActivity(intent)
    }

    private fun handleNoData(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        val remoteViews = widgetRemoteViews.buildAddInstrumentViews(context, current)
        appWidgetManager.partiallyUpdateAppWidget(current, remoteViews)
        // Asks the collection view WidgetIds.widgetList to fetch its items again, so its rows
        // match the new state.
        appWidgetManager.notifyAppWidgetViewDataChanged(current, WidgetIds.widgetList)
    }

    private fun handleDataUpdate(context: Context, widgetAppId: Int?) {
        if (widgetAppId == null) {
            // Without an id, this sends ACTION_APPWIDGET_UPDATE for all of this provider's
            // instances back to itself; super.onReceive routes it to onUpdate, which calls
            // refreshAllWidgets.
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, WatchlistWidgetProvider::class.java)
                    .putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_IDS,
                        appWidgetManager.getAppWidgetIds(ComponentName(context, WatchlistWidgetProvider::class.java))
                    )
            )
            return
        }
        val current = widgetAppId
        // Passes false, where a user refresh click passes true.
        val views = widgetRemoteViews.buildUpdatingViews(context, current, false)
        appWidgetManager.partiallyUpdateAppWidget(current, views)
        appWidgetManager.notifyAppWidgetViewDataChanged(current, WidgetIds.widgetList)
    }

    private fun handleDataError(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        val views = widgetRemoteViews.buildErrorViews(context, current)
        appWidgetManager.partiallyUpdateAppWidget(current, views)
        appWidgetManager.notifyAppWidgetViewDataChanged(current, WidgetIds.widgetList)
    }

    private fun handleSettingsClick(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        watchlistActions.trackWidgetRefreshed(current)
        val intent = intentFactory.createSettingsIntent(current)
        context.startActivity(intent)
    }

    private fun handleRefreshClick(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }

        watchlistActions.trackWidgetRemoved(current)
        val views = widgetRemoteViews.buildUpdatingViews(context, current, true)
        appWidgetManager.partiallyUpdateAppWidget(current, views)
        appWidgetManager.notifyAppWidgetViewDataChanged(current, WidgetIds.widgetList)
        // After redrawing, queues a one-time update for just this widget.
        widgetNotifier.scheduleOneTimeUpdate(context, intArrayOf(current))
    }

    // Refreshes every widget that shows the given watchlist; without a valid id all widgets are refreshed.
    private fun handleRefreshWatchlist(context: Context, bundle: Bundle?) {
        // getLong returns 0 for a missing key, so a missing id falls into the <= 0 branch and
        // refreshes every widget.
        val widgetWatchlistId = bundle?.getLong("WIDGET_INTENT_WATCHLIST_ID")
        val widgetName = bundle?.getString("WIDGET_INTENT_WATCHLIST_NAME")
        if (bundle == null || widgetWatchlistId == null || widgetWatchlistId <= 0) {
            refreshAllWidgets(context, null)
            return
        }

        // Widgets without settings map to 0 and never match a positive id. For example, with
        // watchlist id 7, widget 3 on watchlist 7 and widget 5 on watchlist 9, only widget 3 is
        // renamed and refreshed.
        val widgetIds = watchlistIdStore.getWidgetIds()
            .filter { (widgetRepository.getWidgetSettings(it)?.watchlistId ?: 0L) == widgetWatchlistId }
        widgetIds.forEach {
            // The name is stored before handleRefreshClick redraws the widget.
            widgetRepository.setWatchlistName(widgetId = it, watchlistNameExtra = widgetName)
            handleRefreshClick(context, it)
        }
    }

    private fun refreshAllWidgets(context: Context, appWidgetIds: IntArray?) {
        // A null array stands for every instance this provider currently has in the launcher.
        val ids = appWidgetIds ?: appWidgetManager.getAppWidgetIds(
            ComponentName(context, WatchlistWidgetProvider::class.java)
        )

        // Merging into the store first means the loop below also covers ids the store had not
        // recorded yet.
        watchlistIdStore.addWidgets(ids.toTypedArray())
        watchlistIdStore.getWidgetIds().forEach { appWidgetId ->
            val rvs = widgetRemoteViews.buildContentViews(context, appWidgetId)
            // updateAppWidget replaces the whole layout, unlike the partial updates in the state
            // handlers.
            appWidgetManager.updateAppWidget(appWidgetId, rvs)
            widgetNotifier.scheduleOneTimeUpdate(context, intArrayOf(appWidgetId))
        }
    }

    private fun handleListClick(context: Context, intent: Intent, widgetAppId: Int?) {
        // Without extras, nothing is opened.
        val bundle = intent.extras ?: return
        // Settings are null when the id is missing or the repository has none; the watchlist
        // intent is still built and started with null settings.
        val widgetSettings = widgetAppId?.let { widgetRepository.getWidgetSettings(it) }
        widgetSettings?.also {
            updateWatchlistExtras(it.watchlistId, bundle)
        }
        val intent = intentFactory.createWatchlistIntent(bundle, widgetSettings)
        context.startActivity(intent)
    }

    private fun updateWatchlistExtras(watchlistId: Long, bundle: Bundle) {
        watchlistActions.trackItemOpened(watchlistId, bundle)
    }

    private fun handleAddInstrumentClick(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        val widgetSettings = widgetRepository.getWidgetSettings(current)
        // Falls back to -1 when the widget has no settings, and that value goes to both the
        // tracking call and the portfolio intent.
        val portfolioId = widgetSettings?.watchlistId ?: -1L
        watchlistActions.trackWatchlistSelected(portfolioId)
        val intent = intentFactory.createPortfolioIntent(portfolioId)
        context.startActivity(intent)
    }

    private fun handleCreatedFromPinDialog(context: Context, widgetAppId: Int?) {
        val current = widgetAppId
        if (current == null) {
            return
        }
        // Opens the widget's settings screen right after it is pinned, without any tracking call.
        val intent = intentFactory.createSettingsIntent(current)
        context.startActivity(intent)
    }
}
