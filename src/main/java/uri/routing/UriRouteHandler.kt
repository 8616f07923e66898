/*
 * Handles deep links whose screen query parameter is exactly fed_rate. It switches the container
 * to the GENERAL tab first and then calls open on the router.
 */
package uri.routing

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation15.FedRateMonitorNavigator

class UriRouteHandler(
    private val router: FedRateMonitorNavigator,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "fed_rate"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        router.open()
    }
}
