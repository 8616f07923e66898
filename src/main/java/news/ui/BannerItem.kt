/*
 * Feed entry that places a banner of the given layout type.
 */
package news.ui

import app.ui2.LayoutType

data class BannerItem(
    val type: LayoutType
): FeedItem()
