/*
 * Handles deep links only when the screen query parameter equals feedback. Handling passes the
 * current activity to the launcher's preload and does nothing when no activity is available.
 */
package feedback

import android.app.Activity
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.styles.ActivityProvider
import navigation.PaywallLauncher

class FeedbackUriHandler(private val activityProvider: ActivityProvider, private val feedbackRouter: PaywallLauncher) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        activityProvider.activity?.apply {
            feedbackRouter.preload(this)
        }
    }

    override fun canHandle(uri: Uri): Boolean {
        return super.canHandle(uri)
    }

    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "feedback"
}
