/*
 * Builds article analytics data. Parameters come from wrapping this builder in an
 * ArticleScreenInfo, and the companion's screenPath lets that class reach the private path
 * formatter.
 */
package app.article3

import java.util.Locale

class ArticleUrlBuilder {
    fun buildParameters(source: String?, articleId: Long, langId: Int): Map<String, String> = ArticleScreenInfo(articleId, langId, this, source).parameters

    private fun buildScreenPath(source: String?, articleId: Long): String {
        // Every "/news/" is removed. A null source, or a source that is exactly "/news/", gives
        // the short form. For example, "/news/stocks" with ID 5 becomes "/analysis &
        // opinion/stocks/article-5/".
        val sublink = source?.replace("/news/", "") ?: ""
        return if (sublink.isEmpty()) {
            String.format(Locale.US, "/%s/article-%s/", "analysis & opinion", articleId)
        } else {
            String.format(Locale.US, "/%s/%s/article-%s/", "analysis & opinion", sublink, articleId)
        }
    }

    companion object {
        fun screenPath(
            builder: ArticleUrlBuilder,
            source: String?,
            articleId: Long,
        ) = builder.buildScreenPath(source, articleId)
    }
}
