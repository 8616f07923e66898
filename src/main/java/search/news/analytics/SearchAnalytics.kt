/*
 * Sends one article tap from the news search results to two analytics backends: a category, action
 * and label hit through the current session's tracker, then a named event with fixed screen
 * parameters through the analytics module. Both reports carry the tapped section and the article
 * id.
 */
package search.news.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.search3.ArticleModel

/**
 * Reports a tap on an article of the search pager's news tab, with the section (recent searches,
 * popular, results) it was tapped in, as SearchAnalyticsTracker reports the analysis tab.
 */
class SearchAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    /**
     * searchSection goes unchanged into the hit's label and into event_cd_value2. The article id
     * goes as custom dimension 23 (as text) and as item_id.
     */
    fun trackArticleClicked(article: ArticleModel, searchSection: String) {
        // The builder comes from getCurrent() on every call. The tap counts as 1 in custom metric
        // 2.
        trackingFactory.getCurrent()
            .setCategory("Search")
            .setAction("News")
            .setLabel(searchSection)
            .setCustomDimension(23, article.id.toString())
            .setCustomMetric(2, 1f)
            .send()

        analyticsModule.sendEvent(
            "select_item_from_search_results",
            mapOf(
                "screen_key" to "search|search_type:news",
                "event_category" to "search",
                "event_action" to "tap",
                "object" to "search results",
                "screen_type" to "search",
                "first_level" to "search",
                "second_level" to "news",
                "screen_name" to "/search/news/",
                "screen_class" to "/search/news/",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "select item from search",
                "event_cd_description2" to "search sections",
                "event_cd_value2" to searchSection,
                "item_id" to article.id,
            )
        )
    }
}
