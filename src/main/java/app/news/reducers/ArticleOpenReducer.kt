/*
 * Turns a Refresh on an already loaded screen into a ScreenLoad action while the current list
 * stays on screen instead of a loading placeholder.
 */
package app.news.reducers

import app.feed.ArticleEvent
import app.feed.ArticlesNavigationData
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer

/**
 * Marks the screen as refreshing and loads it again.
 */
class ArticleOpenReducer : Reducer<ArticleEvent.Refresh, ArticlesState.Success, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.Refresh::class
    override suspend fun process(
        action: ArticleEvent.Refresh,
        state: ArticlesState.Success
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {
        // Only isRefreshing changes in the current data, and the ScreenLoad reuses this screen's
        // screenId and smlLink to fetch the same content again.
        val result = result(
            state = state.copy(data = state.data.copy(isRefreshing = true)),
            action = ArticleEvent.ScreenLoad(ArticlesNavigationData(state.data.screenId, state.data.smlLink))
        )

        return result
    }
}
