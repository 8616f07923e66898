/*
 * Sends a screen-view hit for the default-portfolio settings path on the current tracking session.
 */
package melderia

import app.analytics4.SessionProvider

internal class DefaultPortfolioTracker(private val trackingFactory: SessionProvider) {
    fun trackOpen() {
        trackingFactory.getCurrent()
            .setScreenPath("/settings/default-portfolio")
            .send()
    }
}
