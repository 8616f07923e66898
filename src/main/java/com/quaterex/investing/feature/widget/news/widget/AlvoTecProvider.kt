/*
 * Home-screen widget provider that turns broadcasts into widget UI changes. onReceive maps custom
 * action strings to handlers that rebuild RemoteViews for one widget id through the view factory
 * and push them as partial updates. onUpdate and the refresh-all action register ids in the
 * repository and enqueue a one-time update per widget. The repository's id set is kept in step by
 * onEnabled, onDeleted and onDisabled, and onEnabled also schedules periodic updates. Koin injects
 * the collaborators lazily, so each one resolves on first use inside a callback.
 */
package com.quaterex.investing.feature.widget.news.widget

import app.alvotec.analytics.AlvoTecAnalytics
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import news.widget4.WidgetPendingIntentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import news.widget3.AlvoTecRepository
import resources.WidgetIds
import widget.news.work.AlvoTecScheduler
import news.widget.AlvoTecViewFactory

internal class AlvoTecProvider : AppWidgetProvider(), KoinComponent {

    private val widgetUpdater: AlvoTecScheduler by inject()
    private val widgetConfigStore: AlvoTecRepository by inject()
    private val pendingIntentFactory: WidgetPendingIntentFactory by inject()
    private val itemClickHandler: AlvoTecAnalytics by inject()
    private val remoteViewsBuilder: AlvoTecViewFactory by inject()
    private val appWidgetManager: AppWidgetManager by inject()

    /**
     * A null id does nothing; otherwise the pin event is tracked and the widget's tap
     * PendingIntent is fired at once.
     */
    private fun handleWidgetCreatedFromPin(widgetId: Int?) {
        widgetId?.let {
            itemClickHandler.trackWidgetAddedFromPinDialog()
            val pendingIntent = pendingIntentFactory.createTapPendingIntent(widgetId = widgetId)
            pendingIntent.send()
        }
    }

    /**
     * With an id, this shows the updating layout without progress and makes the list reload.
     * Without an id, it rebroadcasts a standard update carrying every bound id, which the base
     * class routes to onUpdate and so to updateWidgets.
     */
    private fun handleDataUpdate(context: Context, widgetId: Int?) {
        if (widgetId != null) {
            val remoteViews = remoteViewsBuilder.buildUpdatingViews(context, widgetId, isUpdatingInProgress = false)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
            // Triggers a data reload for the collection view with id WidgetIds.widgetList, so its
            // rows are fetched again after the layout change.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, WidgetIds.widgetList)
        } else {
            context.sendBroadcast(
                Intent(
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    null,
                    context,
                    AlvoTecProvider::class.java
                ).putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetManager.getAppWidgetIds(ComponentName(context, AlvoTecProvider::class.java))
                )
            )
        }
    }

    private fun handleFirstLoadingStarted(context: Context, widgetId: Int?) {
        if (widgetId != null) {
            // Only the progress layout is pushed here; the list data is not reloaded.
            val remoteViews = remoteViewsBuilder.buildProgressViews(context, widgetId)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
        }
    }

    private fun handleListClick(context: Context, intent: Intent) {
        // Without extras, nothing is tracked or launched; an absent item_id key reads as 0.
        intent.extras?.let { extras ->
            val itemId = extras.getLong("item_id")
            itemClickHandler.trackArticleOpened(articleId = itemId)

            val itemIntent = pendingIntentFactory.createIntentFromExtras(bundle = extras)
            context.startActivity(itemIntent)
        }
    }

    private fun handleLoadingError(context: Context, widgetId: Int?) {
        if (widgetId != null) {
            val remoteViews = remoteViewsBuilder.buildErrorViews(context, widgetId)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, WidgetIds.widgetList)
        }
    }

    private fun handleNoData(context: Context, widgetId: Int?) {
        if (widgetId != null) {
            val remoteViews = remoteViewsBuilder.buildEmptyViews(context, widgetId)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, WidgetIds.widgetList)
        }
    }

    /**
     * The in-progress layout is shown and the list is reloaded before an update job is enqueued
     * for this single widget.
     */
    private fun handleRefresh(context: Context, widgetId: Int?) {
        if (widgetId != null) {
            val remoteViews = remoteViewsBuilder.buildUpdatingViews(context, widgetId, isUpdatingInProgress = true)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, WidgetIds.widgetList)
            widgetUpdater.enqueueOneTimeUpdate(context, intArrayOf(widgetId))
        }
    }

    // Falls back to all ids bound to this provider when none are given
    private fun updateWidgets(context: Context, widgetsIds: IntArray? = null) {
        val ids = widgetsIds ?: appWidgetManager.getAppWidgetIds(
            ComponentName(context, AlvoTecProvider::class.java)
        )
        // The loop runs over what the repository returns after adding, not over ids, so the
        // repository's contents decide which widgets get rebuilt and enqueued.
        widgetConfigStore.addWidgets(widgetIds = ids.toTypedArray())
        widgetConfigStore.getWidgetIds().forEach { widgetId ->
            val remoteViews = remoteViewsBuilder.buildListViews(context, widgetId = widgetId)
            // A full update replaces the whole layout, unlike the partial updates that the state
            // handlers use.
            appWidgetManager.updateAppWidget(widgetId, remoteViews)
            widgetUpdater.enqueueOneTimeUpdate(context, intArrayOf(widgetId))
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        // A null array leaves the repository unchanged.
        appWidgetIds?.let { ids ->
            widgetConfigStore.removeWidgets(widgetIds = ids.toTypedArray())
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        // The platform calls this once the last instance of this provider is removed, so the whole
        // stored set is dropped.
        widgetConfigStore.clearWidgets()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        // This runs when the first instance is added; it seeds the repository with the ids bound
        // now and starts periodic work.
        val componentName = ComponentName(
            context,
            AlvoTecProvider::class.java
        )
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        widgetConfigStore.addWidgets(appWidgetIds.toTypedArray())

        widgetUpdater.schedulePeriodicUpdate(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base class first dispatches the standard widget actions to the overrides here, and
        // only then are the custom actions below matched.
        super.onReceive(context, intent)
        // getInt yields 0 for a missing key, so widgetId is null only when the intent or its
        // extras are null.
        val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)
        // Unknown actions fall through with no effect; the list click needs the whole intent, and
        // refresh-all ignores the id.
        when (intent?.action) {
            "WIDGET_ACTION_FIRST_LOADING_STARTED" -> handleFirstLoadingStarted(context, widgetId)
            "WIDGET_ACTION_DATA_UPDATE" -> handleDataUpdate(context, widgetId)
            "WIDGET_ACTION_LIST_CLICK" -> handleListClick(context, intent)
            "WIDGET_ACTION_CREATED_FROM_PIN_DIALOG" -> handleWidgetCreatedFromPin(widgetId)
            "WIDGET_ACTION_LOADING_ERROR" -> handleLoadingError(context, widgetId)
            "WIDGET_ACTION_REFRESH" -> handleRefresh(context, widgetId)
            "WIDGET_INTENT_NO_DATA" -> handleNoData(context, widgetId)
            "WIDGET_ACTION_REFRESH_ALL" -> updateWidgets(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // When the system passes null ids, updateWidgets falls back to every id bound to this
        // provider.
        updateWidgets(context, appWidgetIds)
    }
}
