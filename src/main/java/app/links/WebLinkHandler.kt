/*
 * Deep link handler that claims http and https URIs and opens them in a custom tab on the current
 * activity.
 */
package app.links

import android.net.Uri
import app.customtab.CustomTabLauncher
import app.deeplinks.DeepLinkHandler
import app.styles.ActivityProvider

class WebLinkHandler(
    private val webViewRouter: CustomTabLauncher,
    private val activityProvider: ActivityProvider
) : DeepLinkHandler {
    override fun supports(uri: Uri): Boolean {
        // A URI with no scheme is not supported.
        return uri.scheme?.let {
            it == "http" || it == "https"
        } ?: false
    }

    override fun handle(uri: Uri) {
        // When activityProvider has no current activity, the link is not opened.
        activityProvider.activity?.let {
            webViewRouter.openInCustomTab(it,"",uri.toString())
        }
    }
}
