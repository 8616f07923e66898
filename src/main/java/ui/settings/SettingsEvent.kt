/*
 * Settings screen events: a loading flag, a message string, or a payload-free restart request.
 */
package ui.settings

import app.util2.ExposedApi

sealed interface SettingsEvent {

    @ExposedApi
    data class OnShowLoading(val isLoading: Boolean) : SettingsEvent

    data class OnMessage(val message: String) : SettingsEvent

    data object OnRestartApp : SettingsEvent

}
