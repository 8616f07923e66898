/*
 * Handles a click on a searched article: it tracks the click with its section, stores the article,
 * then returns the state unchanged with a one-off action that opens the article by id.
 */
package search.news.reducer

import app.mvi.Reducer
import app.search3.ArticleAction
import app.search3.SearchAction
import app.search3.SearchState
import search.news.analytics.SearchAnalytics
import app.search.usecase.StoreSearchedArticleUseCase

class ArticleClickedReducer(
    private val storeSearchedArticleUseCase: StoreSearchedArticleUseCase,
    private val analytics: SearchAnalytics
) : Reducer<SearchAction.ArticleClicked, SearchState, SearchAction, ArticleAction> {
    override val actionClass = SearchAction.ArticleClicked::class

    override suspend fun process(
        action: SearchAction.ArticleClicked,
        state: SearchState
    ): Reducer.Result<SearchState, SearchAction, ArticleAction> {
        analytics.trackArticleClicked(action.data, action.searchSection)
        // This suspends until the store finishes; if it throws, the open action below is never
        // returned.
        storeSearchedArticleUseCase.store(action.data)
        return Reducer.Result(state, null, ArticleAction.OpenArticle(action.data.id))
    }
}
