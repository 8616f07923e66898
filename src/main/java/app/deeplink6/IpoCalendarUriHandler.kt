/*
 * Handles screen=calendar_ipo URIs by selecting the GENERAL container tab and passing the IPO
 * pager router a category string.
 */
package app.deeplink6

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.CategorySelectListener

class IpoCalendarUriHandler(
    private val ipoCalendarPagerRouter: CategorySelectListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "calendar_ipo"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)

        ipoCalendarPagerRouter.onCategorySelected(uri.mapSegment())
    }

    /**
     * Returns plain strings rather than an enum. Only upcoming passes through as upcoming, and
     * every other or absent value becomes recent.
     */
    private fun Uri.mapSegment() = when (getQueryParameter("segment")) {
        "recent" -> "recent"
        "upcoming" -> "upcoming"
        else -> "recent"
    }
}
