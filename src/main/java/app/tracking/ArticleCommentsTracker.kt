/*
 * Sends a screen_view analytics event for a comments screen, packing content type, item id and
 * language id into one screen_key string.
 */
package app.tracking

import app.analytics4.AnalyticsModule
import app.comments.data.ContentType
import app.edition2.LanguageSettings

class ArticleCommentsTracker(
    private val analyticsModule: AnalyticsModule,
    private val languageManager: LanguageSettings
) {
    fun trackCommentsView(articleId: Long, commentType: ContentType) {
        // Each ContentType gets a label. For example, INSTRUMENT with id 42 and language 1 gives
        // "article_comments|instrument:42|lang:1".
        val type = when (commentType) {
            ContentType.NEWS_ARTICLE -> "news_article"
            ContentType.ANALYSIS_ARTICLE -> "analysis"
            ContentType.INSTRUMENT -> "instrument"
        }
        val langId = languageManager.getLangId()
        analyticsModule.sendEvent(
            eventName = "screen_view", params = mapOf(
                "screen_key" to "article_comments|$type:$articleId|lang:$langId"
            )
        )
    }
}
