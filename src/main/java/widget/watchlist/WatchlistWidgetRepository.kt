/*
 * Stores each widget's watchlist settings in app preferences under a key built from the widget id.
 * The read methods fall back to defaults when settings are missing. Setting a name URL-decodes it
 * and updates only settings that already exist, so a widget's settings must be saved first.
 */
package widget.watchlist

import common.experiments.StringResourceProvider as MetaDataHelper
import app.preferences.storage.AppPreferences
import user.UserState
import widgetsettings.WatchlistEntry as WatchlistWidgetSettings
import java.net.URLDecoder

class WatchlistWidgetRepository(
    private val userState: UserState,
    private val prefsManager: AppPreferences,
    private val metaDataHelper: MetaDataHelper
) {

    /**
     * For example, widget 7 maps to "WATCHLIST_WIDGETS_SETTINGS_7".
     */
    private fun widgetSettingsKey(widgetId: Int) = "WATCHLIST_WIDGETS_SETTINGS_$widgetId"

    fun getWidgetSettings(widgetId: Int): WatchlistWidgetSettings? {
        return prefsManager.getObject(widgetSettingsKey(widgetId), null, WatchlistWidgetSettings::class.java)
    }

    fun isWidgetEnabled(widgetId: Int): Boolean {
        // A widget with no stored settings counts as enabled.
        return getWidgetSettings(widgetId)?.isPreMarketEnabled ?: true
    }

    fun getWatchlistName(widgetId: Int): String {
        return if (userState.isLoggedIn()) {
            // Logged-out users, missing settings and an empty stored name all fall back to the
            // default_watchlist string.
            getWidgetSettings(widgetId)?.watchlistName?.takeIf { it.isNotEmpty() }
                ?: metaDataHelper.getStringByKey("default_watchlist")
        } else {
            metaDataHelper.getStringByKey("default_watchlist")
        }
    }

    fun deleteWidgetSettings(widgetId: Int) {
        prefsManager.remove(widgetSettingsKey(widgetId))
    }

    fun saveWidgetSettings(widgetId: Int, watchlistWidgetSettings: WatchlistWidgetSettings) {
        prefsManager.putObject(widgetSettingsKey(widgetId), watchlistWidgetSettings)
    }

    fun setWatchlistName(widgetId: Int, watchlistNameExtra: String?) {
        // A null or blank name is ignored.
        watchlistNameExtra
            ?.takeIf { it.isNotBlank() }
            ?.let {
                try {
                    val decoded = URLDecoder.decode(it, "UTF-8")

                    // When no settings are saved for this widget, the decoded name is dropped,
                    // because this method never creates settings.
                    getWidgetSettings(widgetId)?.let { settings ->
                        saveWidgetSettings(widgetId, settings.copy(watchlistName = decoded))
                    }
                } catch (_: Exception) {
                    // A name that cannot be decoded leaves the settings unchanged
                }
            }
    }
}
