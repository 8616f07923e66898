/*
 * Removes the loaded article from saved items. When the removal succeeds, it clears the saved flag
 * in both the toolbar icon and the article model.
 */
package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.monitoring.Result
import app.mvi.Reducer
import saveditemsapi.SavedItemsManager
import app.toolbar2.MainTabsApi
import kotlin.reflect.KClass

/**
 * Remove saved article.
 */
class RemoveSaveArticleReducer(
    private val savedItemsManager: SavedItemsManager,
    private val mainTabsApi: MainTabsApi
) : Reducer<ArticleEvent.RemoveSavedArticle, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.RemoveSavedArticle> = ArticleEvent.RemoveSavedArticle::class
    override suspend fun process(
        action: ArticleEvent.RemoveSavedArticle,
        state: ArticleState.Loaded
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // deleteItem takes the article id in string form.
        val articleId = state.articleModel.articleId.toString()

        // On failure the state is passed on unchanged and the toolbar is not touched, so the
        // article still shows as saved.
        return when (savedItemsManager.deleteItem(articleId)) {
            is Result.Failure -> next(state)
            is Result.Success -> {
                // The toolbar icon is updated before the model, and only after the store confirms
                // the deletion.
                mainTabsApi.setSavedIcon(false)
                next(
                    state.copy(articleModel = state.articleModel.copy(isSaved = false))
                )
            }
        }
    }
}
