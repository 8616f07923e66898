/*
 * Opens the analysis article screen. A request that carries only an id is wrapped in a navigation
 * model and goes through the same path as a full model. The parser packs that model into the new
 * fragment's arguments before the fragment is handed to the container.
 */
package app.navigation.routers

import analysisarticle.AnalysisArticleFragment
import analysis.container.FragmentNavigator
import app.analysis.navigation.ArticleNavigationListener
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel

class AnalysisArticleNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: ArticleNavigationDataParser,
) : ArticleNavigationListener {

    override fun openArticleById(articleId: Long) {
        openArticle(AnalysisArticleNavigationDataModel(articleId))
    }

    override fun openArticle(navigationData: AnalysisArticleNavigationDataModel) {
        val fragment = AnalysisArticleFragment()
        fragment.arguments = navigationDataParser.toBundle(navigationData)
        containerHost.openFragment(fragment, true)
    }
}
