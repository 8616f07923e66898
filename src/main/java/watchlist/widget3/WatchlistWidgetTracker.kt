/*
 * Sends watchlist widget analytics events, most of them tagging whether the watchlist involved is
 * the default portfolio with "yes" or "no". Some events first look up widget settings by widget
 * id, and one parses navigation data from a Bundle; when either lookup returns null, no event is
 * sent. The labels come from small private extension functions, so every event uses the same
 * string values.
 */
package watchlist.widget3

import android.os.Bundle
import time.Clock
import portfolio.BindingType
import widget.analytics.WatchlistWidgetAnalytics
import widget.watchlist.WatchlistWidgetRepository
import widgetsettings.WatchlistEntry

class WatchlistWidgetTracker(
    private val defaultPortfolioRepository: BindingType,
    private val widgetSettingsRepository: WatchlistWidgetRepository,
    private val watchlistItemNavigationDataParser: Clock,
    private val watchlistWidgetAnalytics: WatchlistWidgetAnalytics
) {
    // Premarket flag: true is pre-market, false is after-hours, no flag is the regular session
    private fun Boolean?.toSessionLabel(): String = when (this) {
        true -> "pre"
        false -> "after"
        null -> "regular"
    }

    /**
     * Asks defaultPortfolioRepository whether this watchlist id is the default portfolio; for
     * example, 42 maps to "yes" only if the repository reports 42 as the default.
     */
    private fun Long.toDefaultLabel(): String =
        if (defaultPortfolioRepository.isDefaultPortfolio(this)) "yes" else "no"

    private fun Boolean.toFlagLabel(): String = if (this) "yes" else "no"

    fun trackWatchlistSelected(watchlistId: Long) {
        watchlistWidgetAnalytics.trackAddSymbolTap(watchlistId.toDefaultLabel())
    }

    fun trackItemOpened(watchlistId: Long, extras: Bundle) {
        // Nothing is tracked when parse returns null; otherwise the instrument id is sent as text
        // and premarket becomes a session label, so null gives "regular".
        watchlistItemNavigationDataParser.parse(extras)?.let { navData ->
            watchlistWidgetAnalytics.trackInstrumentTap(
                instrumentId = navData.id.toString(),
                isDefaultWatchlist = watchlistId.toDefaultLabel(),
                marketHours = navData.premarket.toSessionLabel()
            )
        }
    }

    fun trackWidgetAdded(widgetId: Int) {
        // When no settings exist for this widget id, no event is sent.
        widgetSettingsRepository.getWidgetSettings(widgetId)?.let { settings ->
            watchlistWidgetAnalytics.trackLogoTap(
                isDefaultWatchlist = settings.watchlistId.toDefaultLabel()
            )
        }
    }

    fun trackWidgetRemoved(widgetId: Int) {
        widgetSettingsRepository.getWidgetSettings(widgetId)?.let { settings ->
            watchlistWidgetAnalytics.trackRefreshTap(
                isDefaultWatchlist = settings.watchlistId.toDefaultLabel()
            )
        }
    }

    fun trackSettingsOpened() {
        watchlistWidgetAnalytics.trackRegistrationLoaded()
    }

    fun trackWidgetRefreshed(widgetId: Int) {
        widgetSettingsRepository.getWidgetSettings(widgetId)?.let { settings ->
            watchlistWidgetAnalytics.trackSettingsIconTap(
                isDefaultWatchlist = settings.watchlistId.toDefaultLabel()
            )
        }
    }

    fun trackWatchlistChanged(watchlistId: Long) {
        watchlistWidgetAnalytics.trackSaveWatchlistTap(
            isDefaultWatchlist = watchlistId.toDefaultLabel()
        )
    }

    /**
     * isPreMarketEnabled is mapped by toFlagLabel, so true becomes "yes" and false becomes "no".
     */
    fun trackWidgetSettings(watchlistWidgetSettings: WatchlistEntry) {
        watchlistWidgetAnalytics.trackWidgetInstalled(
            isPremarket = watchlistWidgetSettings.isPreMarketEnabled.toFlagLabel(),
            isDefaultWatchlist = watchlistWidgetSettings.watchlistId.toDefaultLabel()
        )
    }
}
