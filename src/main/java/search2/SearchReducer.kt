package search2

import app.mvi.Reducer
import app.search.usecase.SearchUseCase
import app.search3.ArticleAction
import app.search3.SearchAction as SearchEvent
import app.search3.SearchState

class SearchReducer(
    private val searchUseCase: SearchUseCase,
) : Reducer<SearchEvent.Search, SearchState, SearchEvent, ArticleAction> {
    override val actionClass = SearchEvent.Search::class

    /**
     * Earlier results are passed as searchModel only from Success; any other state searches with null.
     */
    override suspend fun process(action: SearchEvent.Search, state: SearchState): Reducer.Result<SearchState, SearchEvent, ArticleAction> = action.run { SearchState.Success(
        data = searchUseCase.search(searchModel = (state as? SearchState.Success)?.data, query = key)
    ).let { Reducer.Result(it, null) } }
}
