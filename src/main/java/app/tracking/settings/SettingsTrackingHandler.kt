package app.tracking.settings

/**
 * Tracks clicks on the settings screens.
 */
interface SettingsTrackingHandler {
    fun trackLanguageSettingsClick()
}
