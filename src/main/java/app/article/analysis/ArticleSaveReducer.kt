/*
 * Reacts to a click on the author's profile in a loaded article by emitting an effect that opens
 * the author's bio, built from the full article model.
 */
package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Opens the author's bio.
 */
class ArticleSaveReducer : Reducer<ArticleEvent.AuthorProfileClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.AuthorProfileClicked> = ArticleEvent.AuthorProfileClicked::class
    override suspend fun process(
        action: ArticleEvent.AuthorProfileClicked,
        state: ArticleState.Loaded
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // The state is handed back unchanged; only the effect carries the navigation.
        return Reducer.Result(
            state,
            event = ArticleEffect.OpenAuthorBio(state.articleModel)
        )
    }
}
