/*
 * Handles deep links whose screen query parameter equals editions by opening the editions language
 * preferences from the current activity. If the provider has no activity, handle does nothing.
 */
package app.editions2

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import editions.EditionsRouter
import app.styles.ActivityProvider

class EditionsDeepLinkHandler(
    private val activityProvider: ActivityProvider,
    private val editionsRouter: EditionsRouter
) : DeepLinkHandler {
    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "editions"
    }

    override fun handle(uri: Uri) {
        activityProvider.activity?.let { editionsRouter.openLanguagePreferences(it) }
    }
}
