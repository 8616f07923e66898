/*
 * Handles deep links whose screen query parameter is cryptocurrency by selecting the GENERAL tab
 * and then opening the crypto pager at the requested segment.
 */
package app.deeplink.crypto

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation15.CryptoPagerNavigator

class CryptoDeepLinkHandler(
    private val cryptoPagerRouter: CryptoPagerNavigator,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "cryptocurrency"
    }

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        // getQueryParameter returns null when segment is absent, and that null goes straight to
        // open.
        val segment = uri.getQueryParameter("segment")
        cryptoPagerRouter.open(segment)
    }
}
