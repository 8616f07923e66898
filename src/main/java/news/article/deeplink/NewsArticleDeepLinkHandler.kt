package news.article.deeplink

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import news.navigation.NewsArticleNavigator

/**
 * Opens a news article from a link of the form `?screen=article_news&article_id=<id>`
 * (the links that articlehtml.SpanLinkResolver builds).
 */
class NewsArticleDeepLinkHandler(
    private val newsArticleNavigator: NewsArticleNavigator
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        uri.getQueryParameter(ARTICLE_ID_QUERY_PARAM)?.toLongOrNull()?.let { newsArticleNavigator.navigateToArticleById(it) }
    }

    override fun supports(uri: Uri): Boolean = uri.getQueryParameter(SCREEN_QUERY_PARAM) == ARTICLE_NEWS_NAME

    private companion object {
        const val SCREEN_QUERY_PARAM = "screen"
        const val ARTICLE_ID_QUERY_PARAM = "article_id"
        const val ARTICLE_NEWS_NAME = "article_news"
    }
}
