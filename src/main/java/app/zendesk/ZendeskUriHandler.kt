/*
 * Routes deep links whose screen query parameter equals help to the help center, shown on the
 * current activity. A missing parameter never matches.
 */
package app.zendesk

import android.net.Uri
import app.core2.ZendeskHelpCenter
import app.deeplinks.DeepLinkHandler
import app.styles.ActivityProvider

class ZendeskUriHandler(
    private val activityProvider: ActivityProvider,
    private val zendeskHelper: ZendeskHelpCenter,
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        // When no activity is available, the link is dropped and nothing is shown.
        activityProvider.activity?.let { activity ->
            zendeskHelper.showHelpCenter(activity)
        }
    }

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "help"
    }
}
