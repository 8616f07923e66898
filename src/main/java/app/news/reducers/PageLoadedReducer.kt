/*
 * Loads the next page of articles through the use case and merges it into the feed state.
 */
package app.news.reducers

import kotlinx.collections.immutable.toImmutableList
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.monitoring.Result
import app.mvi.Reducer
import news.articles2.LoadArticlesPageUseCase

internal class PageLoadedReducer(private val useCase: LoadArticlesPageUseCase) :
    Reducer<ArticleEvent.PageLoad, ArticlesState.Success, ArticleEvent, OpenEvent> {

    override val actionClass = ArticleEvent.PageLoad::class

    override suspend fun process(
        action: ArticleEvent.PageLoad,
        inputState: ArticlesState.Success,
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {
        // The loading flag is cleared first, so it ends up false on every return path, including
        // the early return and a failure.
        val state = inputState.copy(data = inputState.data.copy(isLoadingPage = false))
        // A null nextPage means there are no more pages to load, so the state is returned without
        // calling the use case.
        val nextPage = state.data.nextPage
            ?: return state.toResult()

        // On failure, nextPage is set to null, which stops any further page loads for this feed.
        return when (val result = useCase.load(state.data.screenId, nextPage)) {
            is Result.Failure -> state.copy(
                data = state.data.copy(
                    nextPage = null
                )
            ).toResult()
            is Result.Success -> {
                // On success, the new items are appended after the existing ones, and the next
                // page token is taken from the response.
                val pageData = result.value
                state.copy(
                    data = state.data.copy(
                        items = (state.data.items + pageData.items).toImmutableList(),
                        nextPage = pageData.nextPage
                    )
                ).toResult()
            }
        }
    }
}
