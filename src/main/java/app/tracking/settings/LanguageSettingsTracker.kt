/*
 * Records a tracking event with the settings/language screen path when the language settings entry
 * is clicked.
 */
package app.tracking.settings

import app.analytics4.SessionProvider
import app.tracking.settings.SettingsTrackingHandler

class LanguageSettingsTracker(
    private val trackingFactory: SessionProvider,
) : SettingsTrackingHandler {
    override fun trackLanguageSettingsClick() {
        trackingFactory.getCurrent()
            .setScreenPath("settings/language")
            .track()
    }
}
