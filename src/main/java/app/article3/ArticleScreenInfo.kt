/*
 * Gives analytics screen data for one article: a key built from the article and language IDs, no
 * custom parameters, and a path built by the ArticleUrlBuilder it was given.
 */
package app.article3

import com.quaterex.investing.services.ads.ScreenAnalyticsParams

class ArticleScreenInfo(
    private val articleID: Long,
    private val langID: Int,
    private val builder: ArticleUrlBuilder,
    private val source: String?,
) : ScreenAnalyticsParams() {
    override fun getScreenKey(): String = "analysis_article|analysis:$articleID|lang:$langID"

    override fun getCustomParameters(): Map<String, String> = emptyMap()

    override fun getScreenPath(): String = ArticleUrlBuilder.screenPath(builder, source, articleID)
}
