/*
 * Opens the rate-us screen through the router for any link whose "screen" query parameter equals
 * "rate_us".
 */
package app.deeplink.ratesus

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.router.RateUsRouter

internal class RateUsDeepLinkHandler(
    private val router: RateUsRouter
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        router.show()
    }

    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "rate_us"
}
