/*
 * Forwards the effects a flow emits to the navigator, turning each OpenArticle effect into opening
 * the analysis article with that effect's id.
 */
package app.search.ui

import kotlinx.coroutines.flow.FlowCollector
import app.search3.ArticleAction as SearchEffect
import app.comments.navigation.ArticleNavigator

internal class AnalysisCollector(
    private val listener: ArticleNavigator
) : FlowCollector<SearchEffect> {
    override suspend fun emit(effect: SearchEffect) {
        // Effects arrive one at a time on the collecting coroutine, so navigation happens in
        // emission order.
        when (effect) {
            is SearchEffect.OpenArticle -> {
                listener.openAnalysisArticle(effect.id)
            }
        }
    }
}
