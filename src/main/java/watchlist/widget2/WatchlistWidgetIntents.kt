package watchlist.widget2

import analysis.container.Screen2
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quaterex.investing.feature.widget.watchlist.ui.activity.WatchlistWidgetSettingsActivity
import app.retry.RetryPolicy
import time.Clock
import widgetsettings.WatchlistEntry
import watchlist.widget.WidgetAction

/**
 * Handles intent creation logic for Watchlist widget.
 * Responsible for creating PendingIntents and regular Intents for various widget actions.
 */
class WatchlistWidgetIntents(
    private val context: Context,
    private val watchlistItemNavigationDataParser: Clock,
    private val watchlistWidgetIntentFactory: RetryPolicy
) {

    /**
     * Request code that is unique per widget and action
     */
    private fun getUniqueRequestCode(widgetId: Int, action: WidgetAction): Int =
        "watchlist_${widgetId}_${action.ordinal}".hashCode()

    /**
     * Create search PendingIntent
     */
    fun buildSearchPendingIntent(searchIntent: Intent, widgetId: Int): PendingIntent? {
        // Mutates the caller's intent so the broadcast carries the widget id; the same holds for
        // the other build methods.
        searchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The request code differs per widget and action, so PendingIntents don't replace each
        // other. FLAG_UPDATE_CURRENT swaps the extras of an existing match for the new ones.
        return PendingIntent.getBroadcast(
            context,
            getUniqueRequestCode(widgetId, WidgetAction.SEARCH),
            searchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    
    /**
     * Create main app intent for the given widget
     */
    fun createWidgetIntent(widgetId: Int): Intent {
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK only
        // takes effect together with NEW_TASK and drops the existing task first.
        return watchlistWidgetIntentFactory.createWidgetSearchIntent(context).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
    
    /**
     * Create PendingIntent for opening the main app
     * Used for logo click
     */
    fun buildOpenAppPendingIntent(logoIntent: Intent, widgetId: Int): PendingIntent {
        logoIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return PendingIntent.getBroadcast(
            context,
            getUniqueRequestCode(widgetId, WidgetAction.OPEN_APP),
            logoIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    
    /**
     * Create PendingIntent for opening instrument screen
     */
    fun buildOpenInstrumentPendingIntent(watchlistIntent: Intent, widgetId: Int): PendingIntent {
        watchlistIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        watchlistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return PendingIntent.getBroadcast(
            context,
            getUniqueRequestCode(widgetId, WidgetAction.OPEN_INSTRUMENT),
            watchlistIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
                .let {
                    // From Android S, a PendingIntent must declare its mutability. FLAG_MUTABLE
                    // lets a sender merge fill-in extras into this intent. Before S,
                    // PendingIntents are mutable by default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        (it or PendingIntent.FLAG_MUTABLE)
                    else
                        it
                }
        )
    }
    
    /**
     * Create PendingIntent for manual refresh button
     */
    fun buildRefreshPendingIntent(refreshIntent: Intent, widgetId: Int): PendingIntent {
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return PendingIntent.getBroadcast(
            context,
            getUniqueRequestCode(widgetId, WidgetAction.REFRESH),
            refreshIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    
    /**
     * Create app intent for opening the watchlist with the given ID
     */
    fun createPortfolioIntent(watchlistId: Long): Intent {
        // The watchlist id is stored as a Long under "portfolio_id".
        return watchlistWidgetIntentFactory.createPortfolioSearchIntent(context).apply {
            putExtra("portfolio_id", watchlistId)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
    
    /**
     * Create settings intent for widget configuration
     * Opens widget settings activity for configuring widget preferences
     */
    fun createSettingsIntent(widgetId: Int): Intent {
        return Intent(context, WatchlistWidgetSettingsActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
    
    /**
     * Create PendingIntent for opening widget settings
     * Used for settings button on the widget
     */
    fun buildSettingsPendingIntent(settingsIntent: Intent, widgetId: Int): PendingIntent {
        settingsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return PendingIntent.getBroadcast(
            context,
            getUniqueRequestCode(widgetId, WidgetAction.OPEN_SETTINGS),
            settingsIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    
    /**
     * Create intent to open the watchlist from [widgetSettingsModel],
     * carrying the navigation data parsed from [bundle]
     */
    fun createWatchlistIntent(bundle: Bundle, widgetSettingsModel: WatchlistEntry?): Intent {
        // The bundle is merged last, so any key it holds overrides item_id, the portfolio extras,
        // "mmt" or the type set below.
        return watchlistWidgetIntentFactory.createWidgetSearchIntent(context).apply {
            // If parsing yields null, no item_id extra is added.
            watchlistItemNavigationDataParser.parse(bundle)?.let { data ->
                putExtra("item_id", data.id)
            }
            // A null entry leaves out both the portfolio name and id.
            widgetSettingsModel?.let { settings ->
                putExtra("args_portfolio_name", settings.watchlistName)
                putExtra("args_portfolio_id", settings.watchlistId)
            }
            putExtra("mmt", Screen2.PORTFOLIO.code)
            putExtra("ARGS_PORTFOLIO_TYPE", "WATCHLIST")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtras(bundle)
        }
    }
    
    /**
     * Create intent with navigation args for given instrument ID
     */
    fun createArgsIntent(instrumentId: Long, isPremarket: Boolean?): Intent {
        // A null isPremarket is passed through unchanged to the bundle builder.
        val navigationExtras: Bundle = watchlistItemNavigationDataParser.createBundle(instrumentId, isPremarket)
        // The intent has no component or action; it carries only the navigation extras.
        return Intent().apply {
            putExtras(navigationExtras)
        }
    }
}
