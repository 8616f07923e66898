/*
 * Marks the feed as loading a page and hands off ArticleEvent.PageLoad, the action that
 * PageLoadedReducer handles.
 */
package app.news.reducers

import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer

internal class LoadingFlagReducer() :
    Reducer<ArticleEvent.PageLoadRequested, ArticlesState.Success, ArticleEvent, OpenEvent> {

    override val actionClass = ArticleEvent.PageLoadRequested::class

    /**
     * The flag goes up here, before any network work starts.
     */
    override suspend fun process(
        action: ArticleEvent.PageLoadRequested,
        state: ArticlesState.Success,
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> =
        state.copy(
            data = state.data.copy(isLoadingPage = true)
        ).toResult(ArticleEvent.PageLoad)
}
