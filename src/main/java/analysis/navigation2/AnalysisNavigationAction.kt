/*
 * Sealed set of navigation requests from analysis screens: open an article from its navigation
 * data, or follow a deep-link string.
 */
package analysis.navigation2

import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel

sealed interface AnalysisNavigationAction {

    data class OpenArticle(val data: AnalysisArticleNavigationDataModel) : AnalysisNavigationAction

    data class OpenDeepLink(val deepLink: String) : AnalysisNavigationAction
}
