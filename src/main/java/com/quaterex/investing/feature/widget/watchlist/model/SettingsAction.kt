/*
 * Sealed set of actions for the watchlist widget settings flow, so a `when` over SettingsAction
 * can be exhaustive. Most actions carry the widget id they act on. Close, SignIn and
 * LoadGuestSetting carry no data.
 */
package com.quaterex.investing.feature.widget.watchlist.model

internal sealed interface SettingsAction {
    data class ScreenLoad(val widgetId: Int) : SettingsAction
    data class WatchlistItemSelected(val watchlistId: Long) : SettingsAction
    data class Reload(val widgetId: Int) : SettingsAction
    data class SaveSettingsClicked(val widgetId: Int) : SettingsAction
    data object Close : SettingsAction

    data object SignIn : SettingsAction

    data object LoadGuestSetting : SettingsAction
    data class ApplyUserSettings(val widgetId: Int) : SettingsAction
    data class LoadWatchlistsSettings(val widgetId: Int) : SettingsAction
    data class ApplyGuestSettings(val widgetId: Int) : SettingsAction

    /**
     * Carries the new pre-market toggle value rather than a widget id.
     */
    data class PremarketSettingsChanged(val enabled: Boolean) : SettingsAction
}
