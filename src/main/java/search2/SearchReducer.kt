package search2

import app.mvi.Reducer
import app.search.usecase.SearchUseCase
import search.ArticleAction
import search.SearchEvent
import search.SearchState

class SearchReducer(
    private val searchUseCase: SearchUseCase,
) : Reducer<SearchEvent.Search, SearchState, SearchEvent, ArticleAction> {
    override val actionClass = SearchEvent.Search::class

    /**
     * Earlier results are passed as domain only from Success; any other state searches with null.
     */
    override suspend fun SearchEvent.Search.process(state: SearchState) = SearchState.Success(
        data = searchUseCase.search(domain = (state as? SearchState.Success)?.data, key = key)
    ).let { result(it, null) }
}
