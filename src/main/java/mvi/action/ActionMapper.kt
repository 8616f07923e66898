/*
 * Reducer for the LoadContent action. It renders the action's content to HTML through the injected
 * renderer and replaces whatever state existed with Loaded. The action's zoom is carried over, and
 * the model is marked as still loading.
 */
package mvi.action

import app.article.model.ArticleContentModel
import app.article.model.ArticleContentState
import app.article.model.ArticleContentEvent
import app.article.model.ArticleLoadState
import app.mvi.Reducer
import articlehtml.ArticleHtmlRenderer

class ActionMapper(private val contentMapper: ArticleHtmlRenderer) : Reducer<ArticleContentState.LoadContent, ArticleLoadState, ArticleContentState, ArticleContentEvent> {

    override val actionClass  = ArticleContentState.LoadContent::class


    /**
     * isLoading starts true here, and StateActionHandler clears it on ShowContent. No follow-up
     * action is returned.
     */
    override suspend fun process(action: ArticleContentState.LoadContent, state: ArticleLoadState): Reducer.Result<ArticleLoadState, ArticleContentState, ArticleContentEvent> =
        result(
            state = ArticleLoadState.Loaded(
                model = ArticleContentModel(
                    content = contentMapper.buildHtml(action.content),
                    zoom = action.zoom,
                    isLoading = true
                )
            ),
            action = null
        )


}
