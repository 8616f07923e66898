/*
 * Handles a click on an article in a successful search: it tracks the selection, stores the
 * clicked article, then keeps the state unchanged and emits an OpenArticle event with the article
 * id.
 */
package search2

import app.mvi.Reducer
import app.search.usecase.StoreSearchedArticleUseCase
import app.search3.ArticleAction
import app.search3.SearchAction as SearchEvent
import app.search3.SearchState
import search.analytics.SearchAnalyticsTracker

internal class ArticleClickedReducer(
    private val storeSearchedEventUseCase: StoreSearchedArticleUseCase,
    private val analytics: SearchAnalyticsTracker,
) : Reducer<SearchEvent.ArticleClicked, SearchState.Success, SearchEvent, ArticleAction> {
    override val actionClass = SearchEvent.ArticleClicked::class

    /**
     * Both side effects run in order inside also, and the state itself is passed on as is.
     */
    override suspend fun process(action: SearchEvent.ArticleClicked, state: SearchState.Success): Reducer.Result<SearchState.Success, SearchEvent, ArticleAction> = action.run { state.also {
        analytics.trackSearchResultSelected(searchSection = searchSection, id = data.id)
        // This runs after tracking, so the analytics call is made even if storing throws.
        storeSearchedEventUseCase.store(data)
    }.let { Reducer.Result(state = it, event = ArticleAction.OpenArticle(data.id)) } }
}
