/*
 * Returns the pro banner item only for the featured tab's screen, on page 1, while the visibility
 * manager reports collapsed; otherwise null.
 */
package news2

import app.feed.ListItem
import app.tabs.MainTab
import app.ui.expand.Expandable

class FeaturedProBannerChecker(
    private val proBannerVisibilityManager: Expandable,
) {
    fun getFeaturedProBanner(screenId: Int, page: Int): ListItem.ProBanner? =
        if (screenId == MainTab.FEATURED.screenId && page == 1 && proBannerVisibilityManager.isCollapsed) {
            ListItem.ProBanner
        } else {
            null
        }
}
