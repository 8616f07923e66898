/*
 * Opens a news article screen by packing the navigation model into fragment arguments through
 * NavigationDataParser and handing the fragment to the container. Navigating by id alone builds a
 * model from the id and reuses the same path.
 */
package app.navigation7

import androidx.fragment.app.Fragment
import article.ui.NewsArticleFragment
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import news.navigation.NewsArticleNavigator
import analysis.container.FragmentNavigator

class NewsArticleRouterImpl(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: NavigationDataParser
) : NewsArticleNavigator {

    override fun navigateToArticle(navigationData: NewsArticleNavigationDataModel) {
        // Arguments must use the parser's format so the fragment can read them back with
        // fromBundle.
        val fragment: Fragment = NewsArticleFragment().apply {
            arguments = navigationDataParser.toBundle(navigationData)
        }
        containerHost.openFragment(fragment, true)
    }

    override fun navigateToArticleById(articleId: Long) {
        // Only the id is supplied, so the title is not passed on.
        navigateToArticle(NewsArticleNavigationDataModel(articleId))
    }
}
