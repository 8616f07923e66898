/*
 * Records analytics for news articles through two paths. Most methods take the current session
 * from trackingFactory, set a category, action and label, and send one event. trackScreenView also
 * builds numbered dimensions and a Bundle from the article before sending a screen hit.
 * trackAnalysisScreenView instead sends a "screen_view" event through analyticsModule. The class
 * keeps no state of its own besides these two collaborators, so its calls can come in any order.
 */
package app.analytics6

import android.os.Bundle
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.article.event.NewsArticle
import java.net.URL

class ArticleAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    private fun extractPath(model: NewsArticle): String {
        return try {
            URL(model.newsLink).path
        } catch (e: Exception) {
            ""
        }
    }

    fun trackSaveArticle() {
        trackingFactory.getCurrent()
            .setCategory("Content Engagement")
            .setAction("Articles")
            .setLabel("Save Article")
            .sendEvent()
    }

    fun trackCommentsClick() {
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Comments")
            .sendEvent()
    }

    fun trackFooterSaveArticle() {
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Save Article")
            .sendEvent()
    }

    fun trackArticleError(articleId: Long) {
        trackingFactory.getCurrent()
            .setCategory("Apps Errors")
            .setAction("Error Message Presented")
            .setLabel("News - $articleId").sendEvent()
    }

    fun trackFooterShare() {
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Share")
            .sendEvent()
    }

    fun trackTextSizeChange() {
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Text Size Switcher")
            .sendEvent()
    }

    fun trackScreenView(model: NewsArticle) {
        // Key 120 is deliberately present with a null value, and HashMap keeps that null entry
        // when the map is copied at send time.
        val attributes = mutableMapOf<Int, String?>(
            118 to model.id.toString(),
            119 to model.type,
            121 to model.providerId,
            122 to model.provider,
            120 to null
        )
        val newsItemUrlPath = extractPath(model)
        val bundle = Bundle()
        // This is a substring match, so "/news/third-party-overview/77" also matches. In that case
        // the bundle gets the fixed path, and SCREEN_ID becomes that path. Otherwise the bundle
        // gets the raw path and SCREEN_ID stays empty.
        val screenId = if (newsItemUrlPath.contains("/news/third-party-overview")) {
            attributes[47] = model.provider
            bundle.putString("INTENT_SCREEN_URL", "/news/third-party-overview")
            "/news/third-party-overview"
        } else {
            bundle.putString("INTENT_SCREEN_URL", newsItemUrlPath)
            ""
        }

        bundle.putString("article_author_id", "NA")
        bundle.putString("provider_id", model.providerId)
        bundle.putString("item_type", model.type)
        bundle.putString("SCREEN_ID", screenId)
        bundle.putString("article_id", model.id.toString())

        // The screen path is always the raw extracted path, even when the bundle holds the fixed
        // third-party path.
        trackingFactory.getCurrent()
            .setScreenPath(newsItemUrlPath)
            .setDimensions(HashMap(attributes))
            .setEvent("content_screenView", bundle)
            .sendScreen()
    }

    fun trackAnalysisScreenView(articleId: Long, langId: Int) {
        // For example, articleId 42 and langId 1 give "analysis_article|analysis:42|lang:1".
        val screenKey = "analysis_article|analysis:$articleId|lang:$langId"
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey))
    }
}
