/*
 * Runs when a PageLoad event arrives. It clears the page-loading flag and fetches the next page
 * for the list's screen. On success the new articles are merged, with ads, into the current data.
 * On failure the next page is set to null, which stops any further paging.
 */
package analysis.reducer

import app.analysis.articles.LoadArticlesPageUseCase
import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.monitoring.Result
import app.mvi.Reducer
import articles3.ArticlesAdMapper

/** Loads the next page and appends its articles (with their ads); a failed page ends the list. */
internal class ArticlesLoadReducer(
    private val useCase: LoadArticlesPageUseCase,
    private val mapper: ArticlesAdMapper,
) : Reducer<UiEvent.PageLoad, LoadState.Success, UiEvent, NavEvent> {

    override val actionClass = UiEvent.PageLoad::class

    override suspend fun process(
        action: UiEvent.PageLoad,
        state: LoadState.Success,
    ): Reducer.Result<LoadState.Success, UiEvent, NavEvent> {
        // Every path below uses this copy, so the loading flag is cleared whether the fetch
        // succeeds, fails or is skipped.
        val data = state.data.copy(isLoadingPage = false)
        // With no next page, only the cleared flag is saved and nothing is fetched.
        val nextPage = data.nextPage ?: return toResult(state.copy(data = data), null)
        return when (val result = useCase.load(data.screenId, nextPage)) {
            is Result.Success -> toResult(LoadState.Success(mapper.addAds(result.value, data)), null)
            is Result.Failure -> toResult(LoadState.Success(data.copy(nextPage = null)), null)
        }
    }
}
