/*
 * Builds the analytics parameter map for a news article screen. It gives an anonymous
 * ScreenAnalyticsParams a derived path, a key holding the id and no custom parameters, then
 * returns its parameters.
 */
package newsarticle

import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import java.util.Locale

class NewsArticlePaths {

    /**
     * Builds screen tracking parameters for article analytics.
     */
    fun screenTrackingParams(source: String?, articleId: Long): Map<String, String> {
        return object : ScreenAnalyticsParams() {
            override fun getCustomParameters(): Map<String, String> = emptyMap()
            override fun getScreenPath(): String =
                buildScreenPath(source, articleId)
            override fun getScreenKey(): String =
                "news_article|news_article:$articleId"
        }.parameters
    }

    private fun buildScreenPath(source: String?, articleId: Long): String {
        // A null source counts as empty. Every "/news/" is removed, so "/news/markets" with id 42
        // gives "/news/markets/article-42/", while an empty path gives "/news/article-42/".
        val path = (source ?: "").replace("/news/", "")

        return if (path.isEmpty()) {
            String.format(Locale.US, "/%s/article-%s/", "news", articleId)
        } else {
            String.format(Locale.US, "/%s/%s/article-%s/", "news", path, articleId)
        }
    }
}
