/*
 * Routes saved-item links to the right screen. Each method first selects a container tab through
 * containerHost and then passes the ID to the matching navigator. Both kinds of article open under
 * the NEWS tab with "Saved Items" as their origin label. Instruments open under MARKETS through
 * welreLor.
 */
package app.comments.navigation

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.analysis.navigation.ArticleNavigationListener
import news.navigation.NewsArticleNavigator
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import instrument.navigation3.InstrumentNavigator

class ArticleNavigator(
        private val welreLor: InstrumentNavigator,
        private val analysisArticleRouter: ArticleNavigationListener,
        private val newsArticleRouter: NewsArticleNavigator,
        private val containerHost: FragmentNavigator,
) {

    /**
     * The NEWS tab is selected before the router call. The analysis model carries the origin label
     * as screenPath, while the news model on the next method carries it as source.
     */
    fun openAnalysisArticle(articleId: Long) {
        containerHost.selectTab(ScreenCategory.NEWS)
        analysisArticleRouter.openArticle(
            AnalysisArticleNavigationDataModel(articleId, screenPath = "Saved Items")
        )
    }

    fun openNewsArticle(articleId: Long) {
        containerHost.selectTab(ScreenCategory.NEWS)
        newsArticleRouter.navigateToArticle(
            NewsArticleNavigationDataModel(articleId, source = "Saved Items")
        )
    }

    fun openInstrument(instrumentId: Long) {
        // Switch to Markets tab first, then show instrument there
        containerHost.selectTab(ScreenCategory.MARKETS)
        welreLor.showInstrument(instrumentId)
    }
}
