/*
 * Handles deep links whose "screen" parameter is "alert_center". It maps the "segment" parameter
 * to a ContentCategory, switches to the GENERAL tab and opens the notification center on that
 * category.
 */
package app.deeplink.routes

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.content.categories.ContentCategory
import app.deeplinks.DeepLinkHandler
import app.navigation15.NotificationCenterNavigator

class SegmentDeepLinkHandler(
    private val router: NotificationCenterNavigator,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        val segment = parseSegment(uri)
        if (segment != null) {
            containerHost.selectTab(ScreenCategory.GENERAL)
            router.open(segment)
        }
    }

    override fun supports(uri: Uri): Boolean {
        // getQueryParameter yields null when "screen" is absent, which makes the comparison false.
        val screen = uri.getQueryParameter("screen")
        return screen == "alert_center"
    }

    /**
     * Each value outside the four listed, such as "crypto" or a missing parameter, falls back to
     * INSTRUMENTS, the same result as "symbol".
     */
    private fun parseSegment(uri: Uri): ContentCategory? {
        // Extract the started segment key, so we can forward it to the AlertCenter
        // page, to make the desired segment selected.
        val result = when(uri.getQueryParameter("segment")) {
            "symbol" -> ContentCategory.INSTRUMENTS
            "economic_events" -> ContentCategory.ECONOMIC_EVENTS
            "earnings" -> ContentCategory.EARNINGS
            "authors" -> ContentCategory.AUTHORS
            else -> ContentCategory.INSTRUMENTS
        }
        return result
    }
}
