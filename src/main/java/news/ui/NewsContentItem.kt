/*
 * Feed entry carrying one news item for display.
 */
package news.ui

import app.market.News

data class NewsContentItem(

    val content: News
): FeedItem()
