package app.search.ui

import kotlinx.coroutines.flow.FlowCollector
import model.SearchEffect
import navigation.ArticleNavigator

internal class AnalysisCollector(
    private val listener: ArticleNavigator
) : FlowCollector<SearchEffect> {
    /**
     * Each OpenArticle effect becomes navigation to that article by its id.
     */
    override suspend fun emit(effect: SearchEffect) {
        when (effect) {
            is SearchEffect.OpenArticle -> {
                listener.openArticleById(effect.articleId)
            }
        }
    }
}
