/*
 * Sealed navigation request type whose only case opens an article from its navigation data.
 */
package analysis.navigation2

import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel

sealed interface ArticleNavigationAction {

    data class OpenArticle(val data: AnalysisArticleNavigationDataModel) : ArticleNavigationAction
}
