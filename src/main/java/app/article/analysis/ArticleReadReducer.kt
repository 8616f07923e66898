/*
 * Reacts to a click on the author's-articles entry of a loaded article by emitting an effect that
 * opens that author's article list.
 */
package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Opens the list of the author's articles.
 */
class ArticleReadReducer : Reducer<ArticleEvent.AuthorArticlesClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.AuthorArticlesClicked> = ArticleEvent.AuthorArticlesClicked::class
    override suspend fun process(
        action: ArticleEvent.AuthorArticlesClicked,
        state: ArticleState.Loaded
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // The effect gets the whole article model rather than just an author id, and the state is
        // returned unchanged.
        return Reducer.Result(
            state,
            event = ArticleEffect.OpenAuthorArticles(state.articleModel)
        )
    }
}
