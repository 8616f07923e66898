package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import saveditemsapi.SavedItemsManager
import app.database.entity.SavedItemType
import app.toolbar2.MainTabsApi
import kotlin.reflect.KClass

/**
 * Saves the analysis article.
 *
 *  - On success: shows the saved badge on the main tabs, marks the article as
 *    saved and follows up with the saved message and [ArticleEffect.OpenRateUs].
 *  - On failure: leaves the state unchanged.
 */
class SaveArticleReducer(
    private val analysisArticleAnalytics: ArticleAnalytics,
    private val savedItemsManager: SavedItemsManager,
    private val mainTabsApi: MainTabsApi,
) : Reducer<ArticleEvent.SaveArticle, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.SaveArticle> = ArticleEvent.SaveArticle::class

    /**
     * The save is keyed by the article id as a string with type ANALYSIS. On failure there is no
     * state change, no event and no effect.
     */
    override suspend fun process(
        action: ArticleEvent.SaveArticle,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> =
        when (savedItemsManager.updateItemCategory(state.articleModel.articleId.toString(), SavedItemType.ANALYSIS)) {
            is app.monitoring.Result.Failure -> result(state, null)
            is app.monitoring.Result.Success -> {
                // The badge is shown only after a successful save.
                mainTabsApi.setSavedIcon(true)
                analysisArticleAnalytics.trackSaveArticle()
                // Setting isSaved to true makes the next icon click in SaveArticleClickReducer
                // remove the article. ShowSavedSuccessMessage is then handled by TermsLoadReducer.
                Reducer.Result(
                    state.copy(articleModel = state.articleModel.copy(isSaved = true)),
                    ArticleEvent.ShowSavedSuccessMessage,
                    ArticleEffect.OpenRateUs,
                )
            }
        }
}
