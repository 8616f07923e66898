package news.navigation

import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel

/**
 * Opens an article either from prepared navigation data or by its id alone.
 */
interface NewsArticleNavigator {
    fun navigateToArticle(navigationData: NewsArticleNavigationDataModel)
    fun navigateToArticleById(articleId: Long)
}
