/*
 * Turns open requests into calls on two injected navigators. Articles go to the
 * ArticleNavigationListener inside a navigation data model, and instruments go straight to
 * welreLor by id.
 */
package app.analysis.navigation2

import app.analysis.navigation.ArticleNavigationListener
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import instrument.navigation3.InstrumentNavigator

class AnalysisArticleNavigator(
    private val analysisArticleRouter: ArticleNavigationListener,
    private val welreLor: InstrumentNavigator
) {

    fun openArticle(id: Long, title: String) {
        analysisArticleRouter.openArticle(
            AnalysisArticleNavigationDataModel(articleId = id, title = title)
        )
    }

    fun openInstrument(id: Long) {
        welreLor.showInstrument(id)
    }
}
