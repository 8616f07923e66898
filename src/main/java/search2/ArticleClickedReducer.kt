package search2

import app.mvi.Reducer
import app.search.usecase.StoreSearchedArticleUseCase
import search.ArticleAction
import search.SearchEvent
import search.SearchState
import search.analytics.SearchAnalyticsTracker

internal class ArticleClickedReducer(
    private val storeSearchedEventUseCase: StoreSearchedArticleUseCase,
    private val analytics: SearchAnalyticsTracker,
) : Reducer<SearchEvent.ArticleClicked, SearchState.Success, SearchEvent, ArticleAction> {
    override val actionClass = SearchEvent.ArticleClicked::class

    /**
     * State is returned unchanged; opening the article goes out only as a side effect.
     */
    override suspend fun SearchEvent.ArticleClicked.process(state: SearchState.Success) = state.apply {
        // Tracking runs before storing, so a failing store still records the selection.
        analytics.trackSearchResultSelected(searchSection = searchSection, articleId = article.id)
        storeSearchedEventUseCase.store(article)
    }.let { Reducer.Result(state = it, sideEffect = ArticleAction.OpenArticle(article.id)) }
}
