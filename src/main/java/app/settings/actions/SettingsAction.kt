/*
 * Settings screen events. PremarketSettings carries the new toggle state and SettingsChanged
 * carries a watchlist id.
 */
package app.settings.actions

sealed interface SettingsAction {
    data object Reload : SettingsAction
    data object ApplySettings : SettingsAction
    data object SignIn : SettingsAction
    data class PremarketSettings(val enabled: Boolean) : SettingsAction
    data class SettingsChanged(val watchlistId: Long) : SettingsAction
    data object Close : SettingsAction
}
