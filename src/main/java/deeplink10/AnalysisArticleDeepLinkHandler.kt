/*
 * Routes deep links whose screen query parameter names the article analysis screen to the article
 * navigation listener. It opens the article whose numeric id comes from the article_id parameter.
 */
package deeplink10

import android.net.Uri
import app.analysis.navigation.ArticleNavigationListener
import app.deeplinks.DeepLinkHandler

class AnalysisArticleDeepLinkHandler(
    private val analysisArticleRouter: ArticleNavigationListener
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        // A missing or non-numeric article_id makes this call do nothing.
        uri.getQueryParameter(ARTICLE_ID_QUERY_PARAM)?.toLongOrNull()?.let { analysisArticleRouter.openArticleById(it) }
    }

    override fun supports(uri: Uri): Boolean = uri.getQueryParameter(SCREEN_QUERY_PARAM) == ARTICLE_ANALYSIS_NAME

    private companion object {
        const val SCREEN_QUERY_PARAM = "screen"
        const val ARTICLE_ID_QUERY_PARAM = "article_id"
        const val ARTICLE_ANALYSIS_NAME = "article_analysis"
    }
}
