/*
 * Sends a screen_view event for an article, with its id in screen_key and again as separate
 * item_id and item_type params.
 */
package app.tracking

import app.analytics4.AnalyticsModule
import app.edition2.LanguageSettings

class ArticleViewTracker(
    private val analyticsModule: AnalyticsModule,
    private val languageManager: LanguageSettings
) {
    fun trackArticleView(articleId: Long) {
        val langId = languageManager.getLangId()

        // For example, id 7 with language 2 gives "article_comments|article:7|lang:2", and item_id
        // stays a Long.
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                "screen_key" to "article_comments|article:$articleId|lang:$langId",
                "item_id" to articleId,
                "item_type" to "article",
            )
        )
    }
}
