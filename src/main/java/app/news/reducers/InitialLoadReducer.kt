/*
 * Answers a Reload from any state by switching to Loading and passing the Reload's navigation data
 * on in a ScreenLoad action, which ScreenLoadReducer handles.
 */
package app.news.reducers

import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer

class InitialLoadReducer : Reducer<ArticleEvent.Reload, ArticlesState, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.Reload::class

    override suspend fun process(action: ArticleEvent.Reload, state: ArticlesState) = result(
        state = ArticlesState.Loading,
        action = ArticleEvent.ScreenLoad(action.navData)
    )
}
