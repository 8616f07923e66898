/*
 * Handles deep links whose screen query parameter is legal, opening the matching legal screen in
 * the current activity.
 */
package app.legal.deeplink

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.styles.ActivityProvider
import legal.LegalScreensRouter

class LegalDeepLinkHandler(
    private val activityProvider: ActivityProvider,
    private val legalScreensRouter: LegalScreensRouter
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        // Only handle legal screens deep links
        val screen = uri.getQueryParameter("screen")
        return screen == "legal"
    }

    override fun handle(uri: Uri) {
        // Returns without navigating when no activity is available.
        val activity = activityProvider.activity ?: return
        val screen = uri.getQueryParameter("segment")
        // Chooses the screen from the segment parameter; for example segment=terms opens terms and
        // conditions, while unknown or missing values do nothing.
        when (screen) {
            "privacy" -> legalScreensRouter.openPrivacy(activity)
            "terms" -> legalScreensRouter.openTermsAndConditions(activity)
            "disclaimer" -> legalScreensRouter.openDisclaimer(activity)
            "selling" -> legalScreensRouter.openCcpa(activity)
        }
    }
}
