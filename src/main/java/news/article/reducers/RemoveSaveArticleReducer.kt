/*
 * Handles RemoveSavedArticle, which SaveArticleReducer chains when the article is already saved.
 * It deletes the saved item keyed by the article id as a string.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.monitoring.Result
import app.mvi.Reducer
import app.toolbar2.MainTabsApi
import saveditemsapi.SavedItemsManager
import kotlin.reflect.KClass

/**
 * Removes the article from the saved items; on failure it stays saved.
 */
class RemoveSaveArticleReducer(
    private val savedItemsManager: SavedItemsManager,
    private val mainTabsApi: MainTabsApi,
) : Reducer<ArticleEvent.RemoveSavedArticle, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.RemoveSavedArticle> = ArticleEvent.RemoveSavedArticle::class

    override suspend fun process(
        action: ArticleEvent.RemoveSavedArticle,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> =
        when (savedItemsManager.deleteItem(state.articleModel.id.toString())) {
            is Result.Failure -> next(state)
            is Result.Success -> {
                // Only after a successful delete do the tab icon and the state's isSaved flag turn
                // off, so both stay in step with the stored items.
                mainTabsApi.setSavedIcon(false)
                next(state.copy(articleModel = state.articleModel.copy(isSaved = false)))
            }
        }
}
