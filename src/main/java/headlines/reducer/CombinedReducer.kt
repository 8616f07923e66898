/*
 * Gathers the given set of news reducers into one action processor over the articles state, event
 * and navigation types.
 */
package headlines.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class CombinedReducer(
    reducers: Set<Reducer<out NewsEvent, out ArticlesState, NewsEvent, NewsNavigation>>
) : ActionProcessor<ArticlesState, NewsEvent, NewsNavigation>(reducers)
