/*
 * Handles a "more analysis" click by leaving the state unchanged and emitting an OpenAnalysisPager
 * event.
 */
package app.news.reducers

import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer
import app.tabs.MainTab

internal class FeaturedStyleReducer :
    Reducer<ArticleEvent.MoreAnalysisClicked, ArticlesState.Success, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.MoreAnalysisClicked::class

    override suspend fun process(
        action: ArticleEvent.MoreAnalysisClicked,
        state: ArticlesState.Success,
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {

        // The pager argument is chosen from the screen: the FEATURED tab's screenId gives 33, and
        // any other screenId gives 38.
        return Reducer.Result(
            state,
            event =
            OpenEvent.OpenAnalysisPager(
                if (state.data.screenId == MainTab.FEATURED.screenId) 33 else 38
            ),
        )
    }
}
