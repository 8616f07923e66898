/*
 * Handles SaveArticle, which SaveArticleReducer chains for an unsaved article. It stores the
 * article id as a string under the NEWS category, and on success returns three things at once: the
 * saved state, the ShowSavedSuccessMessage action that ArticleTermsReducer handles, and the
 * OpenRateUs navigation event.
 */
package news.article.reducers

import app.analytics6.ArticleAnalytics
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.database.entity.SavedItemType
import app.monitoring.Result
import app.mvi.Reducer
import app.toolbar2.MainTabsApi
import saveditemsapi.SavedItemsManager
import kotlin.reflect.KClass

/**
 * Saves the article as a NEWS item. On success the save icon is set, the confirmation follows and
 * the rate-us prompt is offered; on failure nothing changes.
 */
class SaveArticleReducer2(
    private val analytics: ArticleAnalytics,
    private val savedItemsManager: SavedItemsManager,
    private val mainTabsApi: MainTabsApi,
) : Reducer<ArticleEvent.SaveArticle, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.SaveArticle> = ArticleEvent.SaveArticle::class

    override suspend fun process(
        action: ArticleEvent.SaveArticle,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> =
        when (savedItemsManager.updateItemCategory(state.articleModel.id.toString(), SavedItemType.NEWS)) {
            is Result.Failure -> next(state)
            is Result.Success -> {
                // The icon and analytics change only after the store reports success, so a failed
                // save leaves both untouched.
                mainTabsApi.setSavedIcon(true)
                analytics.trackSaveArticle()
                Reducer.Result(
                    state.copy(articleModel = state.articleModel.copy(isSaved = true)),
                    ArticleEvent.ShowSavedSuccessMessage,
                    ArticleNavigationEvent.OpenRateUs,
                )
            }
        }
}
