/*
 * Closed set of feed entries: two stateless ad markers and an article with display fields and an
 * optional instruments list.
 */
package app.feed2

import kotlinx.collections.immutable.ImmutableList

sealed interface FeedItem {
    data object RowAd : FeedItem

    data object FooterAd : FeedItem

    /**
     * A null instruments list and an empty one are distinct values.
     */
    data class Article(
        val id: Long,
        val title: String,
        val date: String,
        val author: String,
        val image: String,
        val commentsCount: Int,
        val instruments: ImmutableList<InstrumentData>?,
    ) : FeedItem
}
