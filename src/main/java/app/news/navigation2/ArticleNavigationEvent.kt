/*
 * Events the article screen emits: open an article from its navigation data, or follow a raw deep
 * link string.
 */
package app.news.navigation2

import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel

sealed interface ArticleNavigationEvent {
    data class OpenArticle(val data: NewsArticleNavigationDataModel) : ArticleNavigationEvent

    data class OpenDeepLink(val deepLink: String) : ArticleNavigationEvent
}
