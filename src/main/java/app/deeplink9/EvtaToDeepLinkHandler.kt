/*
 * Handles deep links whose screen query parameter is top_brokers. It first switches the container
 * to the general tab and then opens the brokers screen through the tracker.
 */
package app.deeplink9

import navigation.AnalyticsTracker
import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler

class EvtaToDeepLinkHandler(
    private val evtaToRouter: AnalyticsTracker,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        evtaToRouter.openBrokers()
    }

    /**
     * A missing screen parameter yields null, so it is not supported.
     */
    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "top_brokers"
}
