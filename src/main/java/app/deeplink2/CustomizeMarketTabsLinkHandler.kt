/*
 * Deep-link handler that claims URIs targeting the customize_market_tabs screen and responds by
 * calling the tracker with null.
 */
package app.deeplink2

import app.markets.AnalyticsTracker
import android.net.Uri
import app.deeplinks.DeepLinkHandler

class CustomizeMarketTabsLinkHandler(private val router: AnalyticsTracker) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        router.openPelbeTo(null)
    }

    override fun supports(uri: Uri): Boolean {
        // An absent screen parameter gives null, so such URIs are not supported.
        return uri.getQueryParameter("screen") == "customize_market_tabs"
    }
}
