/*
 * Sends settings-related user actions to analytics. The settings screen view is sent twice: once
 * as a "screen_view" event with a one-entry map to AnalyticsModule, and once as a screen hit
 * through the session object that SessionProvider.getCurrent() returns. The rate-us and always-on
 * actions go only through that session object, with category and action set before sendEvent is
 * called.
 */
package app.analytics28

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.util2.PairFactory

class SettingsTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    fun trackSettingsScreenView() {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                PairFactory.create(
                    "screen_key",
                    "settings"
                )
            )
        )
        // The second report of the same view uses the path-style screen name and custom dimension
        // 183, and is sent by sendScreen.
        trackingFactory.getCurrent()
            .setScreenName("/settings/")
            .addCustomDimension(183, "settings")
            .sendScreen()
    }

    fun trackManualRateUsOpened() {
        trackingFactory.getCurrent()
            .setCategory("Manual Rateus Mechanism")
            .setAction("From settings")
            .sendEvent()
    }

    /**
     * label is passed through unchanged, so each distinct caller value becomes its own event label
     * under the "Always On" action.
     */
    fun trackAlwaysOnSetting(label: String) {
        trackingFactory.getCurrent()
            .setCategory("Settings")
            .setAction("Always On")
            .setLabel(label)
            .sendEvent()
    }
}
