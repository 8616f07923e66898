/*
 * Sends analytics events through the injected AnalyticsModule as an event name plus a parameter
 * map. Screen views carry the name ScreenNames gives for an id. Article taps carry fixed labels
 * and four numbered description/value dimensions, computed from the tapped id and the shown list.
 */
package analytics7

import app.analytics4.AnalyticsModule
import app.feed2.FeedItem
import app.screens2.ScreenNames

class AnalyticsTracker(private val analyticsModule: AnalyticsModule) {

    fun trackScreenView(screenId: Int) {
        val params = mapOf("screen_key" to ScreenNames.getName(screenId))
        analyticsModule.sendEvent("screen_view", params)
    }

    fun trackArticleTapped(
        articleId: Long,
        itemsInList: List<FeedItem>,
    ) {
        val articles = itemsInList.filterIsInstance<FeedItem.Article>()
        // Only articles are counted. In [ad, A, B], tapping B gives index 1, position 2 and total
        // 2. An id not in the list gives index -1, so position 0.
        val index = articles.indexOfFirst { it.id == articleId }
        val position = index + 1 // 1-based
        val params = mapOf(
            "event_category" to "inv pro",
            "event_action" to "tap",
            "event_name" to "inv_pro_article_tapped",
            "object" to "article preview",
            // Dimension 2: number of articles in the list
            "event_cd_description2" to "total news preview",
            "event_cd_value2" to articles.size,
            // Dimension 3: article ID
            "event_cd_description3" to "content id",
            "event_cd_value3" to articleId,
            // Dimension 4: content type
            "event_cd_description4" to "content type",
            "event_cd_value4" to "analysis",
            // Dimension 5: posición dentro de la lista
            "event_cd_description5" to "position",
            "event_cd_value5" to position,
        )
        analyticsModule.sendEvent("inv_pro_article_tapped", params)
    }

}
