/*
 * Declares callbacks for opening an analysis article, either by its numeric id or by a navigation
 * data model.
 */
package app.analysis.navigation

import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel

interface ArticleNavigationListener {

    fun openArticleById(articleId: Long)
    fun openArticle(navigationData: AnalysisArticleNavigationDataModel)
}
