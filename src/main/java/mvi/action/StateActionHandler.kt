package mvi.action

import app.article.model.ArticleContentState
import app.article.model.ArticleContentUtils
import app.article.model.ArticleLoadState
import app.mvi.Reducer

class StateActionHandler : Reducer<ArticleContentState.ShowContent, ArticleLoadState.Loaded, ArticleContentState, ArticleContentUtils> {
    private val actionClass = ArticleContentState.ShowContent::class

    override fun getActionClass() = actionClass

    /**
     * Only accepts Loaded state. It clears isLoading while keeping content and zoom, ending the
     * loading phase LoadContent began.
     */
    override suspend fun process(action: ArticleContentState.ShowContent, state: ArticleLoadState.Loaded): Reducer.Result<ArticleLoadState.Loaded, ArticleContentState, ArticleContentUtils> = next(
        state = state.copy(model = state.model.copy(isLoading = false)),
        action = null
    )
}
