/*
 * Reducer for ShowContent. On a Loaded state, it copies the model with isLoading set to false and
 * leaves content and zoom unchanged.
 */
package mvi.action

import app.article.model.ArticleContentState
import app.article.model.ArticleContentEvent
import app.article.model.ArticleLoadState
import app.mvi.Reducer

class StateActionHandler : Reducer<ArticleContentState.ShowContent, ArticleLoadState.Loaded, ArticleContentState, ArticleContentEvent> {
    override val actionClass = ArticleContentState.ShowContent::class


    /**
     * The incoming state must already be Loaded, as ActionMapper produces it. No follow-up action
     * is emitted.
     */
    override suspend fun process(action: ArticleContentState.ShowContent, state: ArticleLoadState.Loaded): Reducer.Result<ArticleLoadState.Loaded, ArticleContentState, ArticleContentEvent> = result(
        state = state.copy(model = state.model.copy(isLoading = false)),
        action = null
    )
}
