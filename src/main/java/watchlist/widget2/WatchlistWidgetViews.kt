/*
 * Builds the RemoteViews for a watchlist home-screen widget in six states: placeholder, updating,
 * error, content, loading and add-instrument. Every builder inflates a fresh layout chosen by
 * getLayoutId and sets the visibility of all seven toggled views. Because of this, the result does
 * not depend on what the widget showed before. The watchlist title comes from the repository by
 * widget id, and visible text comes from the string provider by key. Only buildContentViews
 * attaches click PendingIntents, the list's remote adapter and the row-click template; the other
 * states set none.
 */
package watchlist.widget2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import app.core.AppSettings
import app.edition2.LanguageSettings
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetProvider
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetRemoteViewService
import widgetresources.WidgetIds
import widgetresources.WidgetLayouts
import widget.watchlist.WatchlistWidgetRepository

class WatchlistWidgetViews(
    private val sharedMetaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings,
    private val widgetSettingsRepository: WatchlistWidgetRepository,
    private val widgetIntentsFactory: WatchlistWidgetIntents,
) {
    /**
     * Theme and RTL flags pick one of four layouts. They are read on every build, so a settings
     * change applies at the next rebuild.
     */
    private fun getLayoutId(): Int {
        val isDarkTheme = appSettings.isDarkTheme()

        // Dark theme chooses between pushOfflineLayout for RTL and pushLayout otherwise, and light
        // theme between offlineLayout for RTL and defaultLayout. For example, a dark theme in an
        // RTL edition gives pushOfflineLayout.
        return when {
            isDarkTheme -> {
                if (languageManager.isRtlEdition()) {
                    WidgetLayouts.pushOfflineLayout
                } else {
                    WidgetLayouts.pushLayout
                }
            }
            else -> {
                if (languageManager.isRtlEdition()) {
                    WidgetLayouts.offlineLayout
                } else {
                    WidgetLayouts.defaultLayout
                }
            }
        }
    }

    /**
     * Needs no widget id because it reads nothing from the repository. The title is blanked, only
     * the refresh button and the choose-watchlist prompt are shown, and the prompt text is looked
     * up under Choose_watchlist.
     */
    fun buildPlaceholderViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, getLayoutId()).apply {
            setTextViewText(WidgetIds.watchlistName, "")
            setViewVisibility(WidgetIds.instrumentsList, View.GONE)
            setViewVisibility(WidgetIds.progressBar, View.GONE)
            setViewVisibility(WidgetIds.refreshButton, View.VISIBLE)
            setViewVisibility(WidgetIds.errorContainer, View.GONE)
            setViewVisibility(WidgetIds.addQuotesContainer, View.GONE)
            setViewVisibility(WidgetIds.addInstrumentButton, View.GONE)
            setViewVisibility(WidgetIds.chooseWatchlistContainer, View.VISIBLE)
            setTextViewText(WidgetIds.chooseWatchlistText, sharedMetaDataHelper.getStringByKey("Choose_watchlist"))
        }
    }

    fun buildUpdatingViews(context: Context, widgetId: Int, isUpdatingInProgress: Boolean): RemoteViews {
        return RemoteViews(context.packageName, getLayoutId()).apply {
            setTextViewText(WidgetIds.watchlistName, widgetSettingsRepository.getWatchlistName(widgetId))
            setViewVisibility(WidgetIds.errorContainer, View.GONE)
            setViewVisibility(WidgetIds.instrumentsList, View.VISIBLE)
            setViewVisibility(WidgetIds.addQuotesContainer, View.GONE)
            setViewVisibility(WidgetIds.addInstrumentButton, View.VISIBLE)
            setViewVisibility(WidgetIds.chooseWatchlistContainer, View.GONE)

            if (isUpdatingInProgress) {
                // INVISIBLE rather than GONE keeps the refresh button's layout space while it is
                // hidden.
                setViewVisibility(WidgetIds.refreshButton, View.INVISIBLE)
                setViewVisibility(WidgetIds.progressBar, View.VISIBLE)
                // With indeterminate set to true the bar animates, and the max of 100 and progress
                // of 1 are not displayed.
                setProgressBar(WidgetIds.progressBar, 100, 1, true)
            } else {
                setViewVisibility(WidgetIds.progressBar, View.GONE)
                setViewVisibility(WidgetIds.refreshButton, View.VISIBLE)
            }
        }
    }

    /**
     * Hides the list, the spinner and both add views, and shows the error container with the text
     * stored under checkout_error_occurred, while refresh stays visible.
     */
    fun buildErrorViews(context: Context, widgetId: Int): RemoteViews {
        return RemoteViews(context.packageName, getLayoutId()).apply {
            setTextViewText(WidgetIds.watchlistName, widgetSettingsRepository.getWatchlistName(widgetId))
            setViewVisibility(WidgetIds.instrumentsList, View.GONE)
            setViewVisibility(WidgetIds.progressBar, View.GONE)
            setViewVisibility(WidgetIds.refreshButton, View.VISIBLE)
            setViewVisibility(WidgetIds.errorContainer, View.VISIBLE)
            setViewVisibility(WidgetIds.addQuotesContainer, View.GONE)
            setViewVisibility(WidgetIds.addInstrumentButton, View.GONE)
            setViewVisibility(WidgetIds.chooseWatchlistContainer, View.GONE)
            setTextViewText(WidgetIds.errorText, sharedMetaDataHelper.getStringByKey("checkout_error_occurred"))
        }
    }

    /**
     * The list and add button are visible, the spinner is shown and refresh is hidden; unlike the
     * updating and loading states, no setProgressBar call is made here.
     */
    fun buildContentViews(context: Context, widgetId: Int): RemoteViews {
        return RemoteViews(context.packageName, getLayoutId()).apply {
            setTextViewText(WidgetIds.watchlistName, widgetSettingsRepository.getWatchlistName(widgetId))
            setViewVisibility(WidgetIds.errorContainer, View.GONE)
            setViewVisibility(WidgetIds.instrumentsList, View.VISIBLE)
            setViewVisibility(WidgetIds.progressBar, View.VISIBLE)
            setViewVisibility(WidgetIds.addQuotesContainer, View.GONE)
            setViewVisibility(WidgetIds.addInstrumentButton, View.VISIBLE)
            setViewVisibility(WidgetIds.chooseWatchlistContainer, View.GONE)
            setViewVisibility(WidgetIds.refreshButton, View.INVISIBLE)

            // Each tap is routed as an explicit Intent to WatchlistWidgetProvider with its own
            // action string, and the intents factory wraps it in a PendingIntent tied to widgetId.
            val addInstrumentIntent = Intent(context, WatchlistWidgetProvider::class.java).apply {
                action = "WIDGET_ACTION_ADD_INSTRUMENT_CLICK"
            }
            // The add button and the add-quotes container share one PendingIntent, so both taps
            // arrive with the add-instrument action.
            val openSearchIntent = widgetIntentsFactory.buildSearchPendingIntent(addInstrumentIntent, widgetId)
            setOnClickPendingIntent(WidgetIds.addInstrumentButton, openSearchIntent)
            setOnClickPendingIntent(WidgetIds.addQuotesContainer, openSearchIntent)

            val logoIntent = Intent(context, WatchlistWidgetProvider::class.java).apply {
                action = "WIDGET_ACTION_LOGO_CLICK"
            }
            setOnClickPendingIntent(WidgetIds.logo, widgetIntentsFactory.buildOpenAppPendingIntent(logoIntent, widgetId))

            val settingsIntent = Intent(context, WatchlistWidgetProvider::class.java).apply {
                action = "WIDGET_ACTION_SETTINGS_CLICK"
            }
            // The settings button and the choose-watchlist container likewise share one
            // PendingIntent carrying the settings action.
            val openSettingsIntent = widgetIntentsFactory.buildSettingsPendingIntent(settingsIntent, widgetId)
            setOnClickPendingIntent(WidgetIds.settingsButton, openSettingsIntent)
            setOnClickPendingIntent(WidgetIds.chooseWatchlistContainer, openSettingsIntent)

            val refreshIntent = Intent(context, WatchlistWidgetProvider::class.java).apply {
                action = "WIDGET_ACTION_REFRESH_CLICK"
            }
            setOnClickPendingIntent(WidgetIds.refreshButton, widgetIntentsFactory.buildRefreshPendingIntent(refreshIntent, widgetId))

            // The widget id is put in as an extra before the intent's own URI form becomes its
            // data. Intent equality ignores extras but compares data, so without this step the
            // intents for two widgets would match and the system could bind both lists to one
            // adapter.
            val serviceIntent = android.content.Intent(context, WatchlistWidgetRemoteViewService::class.java).apply {
                putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                data = Uri.parse(toUri(android.content.Intent.URI_INTENT_SCHEME))
            }
            setRemoteAdapter(WidgetIds.instrumentsList, serviceIntent)

            val templateIntent = android.content.Intent(context, WatchlistWidgetProvider::class.java).apply {
                action = "WIDGET_ACTION_LIST_CLICK"
            }
            // Rows of a collection view cannot carry their own PendingIntents. A row tap fires
            // this template only when the row sets a fill-in intent, which is merged into it.
            setPendingIntentTemplate(WidgetIds.instrumentsList, widgetIntentsFactory.buildOpenInstrumentPendingIntent(templateIntent, widgetId))
        }
    }

    /**
     * Shows only the title and an indeterminate spinner. The list, error, add and choose views are
     * GONE, and refresh is INVISIBLE, so it takes no taps.
     */
    fun buildLoadingViews(context: Context, widgetId: Int): RemoteViews {
        return RemoteViews(context.packageName, getLayoutId()).apply {
            setTextViewText(WidgetIds.watchlistName, widgetSettingsRepository.getWatchlistName(widgetId))
            setViewVisibility(WidgetIds.errorContainer, View.GONE)
            setViewVisibility(WidgetIds.addQuotesContainer, View.GONE)
            setViewVisibility(WidgetIds.addInstrumentButton, View.GONE)
            setViewVisibility(WidgetIds.chooseWatchlistContainer, View.GONE)
            setViewVisibility(WidgetIds.instrumentsList, View.GONE)
            setViewVisibility(WidgetIds.refreshButton, View.INVISIBLE)
            setViewVisibility(WidgetIds.progressBar, View.VISIBLE)
            setProgressBar(WidgetIds.progressBar, 100, 1, true)
        }
    }

    /**
     * Prompt state: the list and spinner are hidden, the add-quotes container shows the text
     * stored under add_quotes, and the add button and refresh stay visible.
     */
    fun buildAddInstrumentViews(context: Context, widgetId: Int): RemoteViews {
        return RemoteViews(context.packageName, getLayoutId()).apply {
            setTextViewText(WidgetIds.watchlistName, widgetSettingsRepository.getWatchlistName(widgetId))
            setViewVisibility(WidgetIds.instrumentsList, View.GONE)
            setViewVisibility(WidgetIds.progressBar, View.GONE)
            setViewVisibility(WidgetIds.refreshButton, View.VISIBLE)
            setViewVisibility(WidgetIds.errorContainer, View.GONE)
            setViewVisibility(WidgetIds.addQuotesContainer, View.VISIBLE)
            setViewVisibility(WidgetIds.addInstrumentButton, View.VISIBLE)
            setViewVisibility(WidgetIds.chooseWatchlistContainer, View.GONE)
            setTextViewText(WidgetIds.addQuotesText, sharedMetaDataHelper.getStringByKey("add_quotes"))
        }
    }
}
