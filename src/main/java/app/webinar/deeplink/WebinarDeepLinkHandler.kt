/*
 * Opens webinar details from deep links whose "screen" query parameter is "webinar_details",
 * switching to the general tab first and tagging the navigation as coming from a deep link.
 */
package app.webinar.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.webinar2.NavigationListener
import com.quaterex.investing.api.webinar.details.NavigationData

class WebinarDeepLinkHandler(
    private val router: NavigationListener,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "webinar_details"
    }

    override fun handle(uri: Uri) {
        // A link without webinarId is dropped before any tab switch or navigation happens.
        val webinarId = uri.getQueryParameter("webinarId") ?: return
        containerHost.selectTab(ScreenCategory.GENERAL)
        router.onNavigate(
            data = NavigationData(
                webinarId = webinarId,
                entryPoint = "deep_link"
            )
        )
    }
}
