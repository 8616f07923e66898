/*
 * Handles deep links whose screen query parameter equals settings by passing the current activity
 * to the settings callback.
 */
package deeplink

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.styles.ActivityProvider
import ui.activity.ActivityCallback

class SettingsDeepLinkHandler(
    private val activityProvider: ActivityProvider,
    private val settingsRouter: ActivityCallback,
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "settings"
    }

    override fun handle(uri: Uri) {
        // Does nothing when no activity is currently available.
        activityProvider.activity?.let { settingsRouter.attach(it) }
    }
}
