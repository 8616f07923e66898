/*
 * Navigation requests from settings. Only the widget update carries data.
 */
package app.settings.actions

sealed interface NavigationAction {
    data class UpdateWidgetSettings(val widgetId: Int) : NavigationAction
    data object OpenSignInScreen : NavigationAction
    data object CloseSettingsScreen : NavigationAction
}
